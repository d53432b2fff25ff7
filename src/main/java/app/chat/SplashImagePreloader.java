/*
 * Prefetches splash images and caches the splash list for SplashViewModel. For each SplashModel in
 * the emitted list it enqueues a Coil request on the singleton image loader. It then serialises
 * the whole list to JSON with GsonUtils and writes it to SPUtils preferences under getSplashKey.
 * Requests are only enqueued, so the preferences write does not wait for any download.
 */
package app.chat;

import com.example.ai.model.dto.SplashModel;

import java.util.Iterator;
import java.util.List;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SplashImagePreloader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted list stored by create; invokeSuspend casts it to a List of SplashModel.
     */
    public Object splashList;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SplashViewModel context;

    public SplashImagePreloader(kotlin.coroutines.Continuation continuation2, kotlinx.coroutines.CoroutineScope coroutineScope, SplashViewModel splashViewModel) {
        super(2, continuation2);
        this.scope = coroutineScope;
        this.context = splashViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        SplashImagePreloader splashImagePreloader = new SplashImagePreloader(continuation2, this.scope, this.context);
        splashImagePreloader.splashList = obj;
        return splashImagePreloader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashImagePreloader) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object json;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.splashList;
        Iterator it = list.iterator();
        SplashViewModel splashViewModel;
        // Enqueue every splash image so it is cached before it is shown
        while (true) {
            // splashViewModel is assigned before the exit test, so even an empty list leaves it
            // set for the preferences write below.
            boolean zHasNext = it.hasNext();
            splashViewModel = this.context;
            if (!zHasNext) {
                break;
            }
            SplashModel splashModel = (SplashModel) it.next();
            coil3.request.ImageRequest.Builder imageRequestBuilder = new coil3.request.ImageRequest.Builder(splashViewModel.getContext());
            imageRequestBuilder.data(splashModel.getImgUrl());
            // With the memory cache disabled and BlackholeDecoder discarding the decode, the
            // request only fetches the image so it can be cached, without keeping a decoded image
            // in memory.
            imageRequestBuilder.memoryCachePolicy(coil3.request.CachePolicy.DISABLED);
            imageRequestBuilder.decoderFactory(new coil3.decode.BlackholeDecoder.Factory());
            coil3.request.ImageRequest imageRequest = imageRequestBuilder.build();
            coil3.RealImageLoader imageLoader = (coil3.RealImageLoader) coil3.SingletonImageLoader.get(splashViewModel.getContext());
            imageLoader.enqueue(imageRequest);
        }
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            // Serialisation errors are caught and turned into a failed Result instead of
            // propagating.
            json = com.blankj.utilcode.util.GsonUtils.toJson(list);
        } catch (Throwable th) {
            kotlin.Result.Companion companion2 = kotlin.Result.Companion;
            json = kotlin.ResultKt.createFailure(th);
        }
        // A failed serialisation stores an empty string, so the previously stored list is
        // overwritten rather than kept.
        String str = (String) (app.compat.ResultShim.exceptionOrNull(json) != null ? "" : json);
        com.blankj.utilcode.util.SPUtils.getInstance("").put(splashViewModel.getSplashKey(), str, false);
        return Unit.INSTANCE;
    }
}
