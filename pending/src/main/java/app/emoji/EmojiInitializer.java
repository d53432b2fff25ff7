/*
 * Starts emoji metadata loading off the calling thread: load builds a pool with a single worker
 * and hands the pool, together with the router, to an EventDispatcher task.
 */
package app.emoji;

import app.dispatch2.EventDispatcher;

import app.helpers3.Router;

import app.emojicompat.MetadataLoader;
import app.emojicompat.NamedThreadFactory;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements MetadataLoader {

    public final Context context;

    public EmojiInitializer(Context context, int mode) {
        switch (mode) {
            // Mode 1 keeps only the application context, so a short-lived Activity context passed
            // in is not held. Every other mode keeps the context as given.
            case 1:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context;
                return;
        }
    }

    @Override
    public void load(Router router) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        // With zero core threads, at most one worker and core timeout allowed, the only thread
        // exits after 15 idle seconds, so an idle pool holds no thread.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new EventDispatcher(this, 4, router, threadPoolExecutor));
    }
}
