package app.chat;

import com.example.ai.model.dto.SplashModel;

import java.util.Iterator;
import java.util.List;

import app.dispatch3.JsonUtils;
import app.dispatch3.PreferenceStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Takes the fetched splash list, queues each image for loading, then saves the list as JSON under
 * the splash key.
 */
public final class SplashImagePreloader extends x9.j_2 implements Function2 {
    public Object splashList;
    public final ab.E_2 scope;
    public final SplashViewModel context;

    public SplashImagePreloader(v9.a_2 continuation2, ab.E_2 coroutineScope, SplashViewModel splashViewModel) {
        super(2, continuation2);
        this.scope = coroutineScope;
        this.context = splashViewModel;
    }

    @Override
    public final v9.a_2 create(Object obj, v9.a_2 continuation2) {
        SplashImagePreloader splashImagePreloader = new SplashImagePreloader(continuation2, this.scope, this.context);
        splashImagePreloader.splashList = obj;
        return splashImagePreloader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashImagePreloader) create(obj, (v9.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object json;
        w9.a_2 coroutineSingletons = w9.a_2.COROUTINE_SUSPENDED;
        r9.q_2.b(obj);
        List list = (List) this.splashList;
        Iterator it = list.iterator();
        SplashViewModel splashViewModel;
        // Enqueue every splash image so it is cached before it is shown
        while (true) {
            boolean zHasNext = it.hasNext();
            splashViewModel = this.context;
            if (!zHasNext) {
                break;
            }
            SplashModel splashModel = (SplashModel) it.next();
            u4.d_2 imageRequestBuilder = new u4.d_2(splashViewModel.app);
            imageRequestBuilder.c = splashModel.getImgUrl();
            // One cache policy is disabled for these requests; the loader only warms whatever the
            // request still allows.
            imageRequestBuilder.j = u4.b_2.DISABLED;
            imageRequestBuilder.f = new h4.f_2();
            u4.g_2 imageRequest = imageRequestBuilder.a();
            e4.w_2 imageLoader = (e4.w_2) e4.z_2.a(splashViewModel.app);
            e4.r_2 enqueueTask = new e4.r_2(imageLoader, imageRequest, null);
            // Each enqueue runs in the image loader's own scope, so this loop does not wait for
            // downloads.
            ab.G_2.f(imageLoader.b, null, enqueueTask, 3);
        }
        try {
            r9.o_2.a_2 companion = r9.o_2.b;
            json = JsonUtils.toJson(list);
        } catch (Throwable th) {
            r9.o_2.a_2 companion2 = r9.o_2.b;
            json = r9.q_2.a(th);
        }
        // If serialization fails an empty string is stored, overwriting any previously saved
        // splash list.
        String str = (String) (r9.o_2.a(json) != null ? "" : json);
        PreferenceStore.getInstance("").putString(splashViewModel.splashKey, str, false);
        return Unit.INSTANCE;
    }
}
