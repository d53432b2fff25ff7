/*
 * Loads drawables for AsyncDrawable placeholders by running image requests as coroutines, and
 * cancels them on demand. load builds a request for the drawable's destination, sets a
 * MultiTypeHolder as its target, launches it in the runner's scope and may record the resulting
 * job in pending. cancel removes that record and cancels the job if it is still active. An
 * AtomicBoolean shared between load and the target decides whether the job gets recorded.
 */
package app.emoji;

import app.imageloader.RequestExecution;
import app.imageloader.ImageRequestRunner;

import app.imagerequest.RequestBuilder;
import app.imagerequest.ImageRequest;
import app.imagerequest.JobDisposable;

import app.coroutines.ActiveJob;
import app.coroutines.AppCoroutineScope;
import app.coroutines.LaunchedJob;

import app.deeplink.MultiTypeHolder;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.drawables.AsyncDrawable;
import app.drawables.AsyncDrawableLoader;

public final class EmojiLoadManager extends AsyncDrawableLoader {

    /**
     * Maps each drawable to the job of its running request. An entry exists only from the moment
     * load records it until cancel removes it.
     */
    public final HashMap<AsyncDrawable, JobDisposable> pending;

    public final EmojiInitializer owner;

    public final ImageRequestRunner dispatcher;

    public EmojiLoadManager(EmojiInitializer bundledEmojiCompatConfig, ImageRequestRunner coroutinesExecutor) {
        this.pending = new HashMap<>(2);
        this.owner = bundledEmojiCompatConfig;
        this.dispatcher = coroutinesExecutor;
    }

    @Override
    public final void cancel(AsyncDrawable emojiMetadata) {
        // The entry is removed first, so a second cancel for the same drawable finds nothing and
        // does nothing.
        JobDisposable task = (JobDisposable) this.pending.remove(emojiMetadata);
        if (task != null) {
            this.owner.getClass();
            ActiveJob activeJob = task.job;
            if (activeJob.isActive()) {
                activeJob.cancel(null);
            }
        }
    }

    @Override
    public final void load(AsyncDrawable emojiMetadata) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(this, 1, emojiMetadata, atomicBoolean);
        RequestBuilder builder = new RequestBuilder(this.owner.context);
        builder.data = emojiMetadata.destination;
        ImageRequest request = builder.build();
        // The first request is rebuilt to attach the target and to clear the lifecycle, size
        // resolver and scale it had resolved.
        RequestBuilder targetBuilder = new RequestBuilder(request, request.context);
        targetBuilder.target = multiTypeHolder;
        targetBuilder.resolvedLifecycle = null;
        targetBuilder.resolvedSizeResolver = null;
        targetBuilder.resolvedScale = null;
        ImageRequest targetRequest = targetBuilder.build();
        ImageRequestRunner runner = this.dispatcher;
        runner.getClass();
        LaunchedJob job = AppCoroutineScope.launch(runner.scope, null, new RequestExecution(runner, targetRequest, null), 3);
        JobDisposable disposable = new JobDisposable(job);
        // The flag is shared with the MultiTypeHolder target. If it is already set when launch
        // returns, the job is not stored in pending; otherwise the flag is set here and the job is
        // recorded.
        if (!atomicBoolean.get()) {
            atomicBoolean.set(true);
            this.pending.put(emojiMetadata, disposable);
        }
    }
}
