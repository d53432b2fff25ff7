/*
 * Keeps routing state in RouteStore and works on it through static helpers and a few instance
 * methods. The constructor clears the shared interceptor map and registers InterceptorServiceImpl
 * with AnimatedVisibilityHolder, so building a holder drops any interceptors registered before it.
 * addInterceptor creates interceptor classes through their no-argument constructors and stores
 * them by priority. findService looks services up by canonical class name and builds each one
 * lazily, caching it on its entry. buildPostcard makes a Card for a path, and navigate turns a
 * Card into an Intent that a TaskDispatcher handles on the main thread.
 */
package app.dispatch2;

import app.ads.ClientHelper;

import coil3.ImageLoader.Builder;

import app.concurrent.RouteRegistry;

import app.error.FailureException;

import app.support.tensor.AnimatedVisibilityHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.example.ai.MainApp;
import com.wyjson.router.core.InterceptorServiceImpl;

import app.routing.Interceptor;
import app.routing.RouteService;
import com.wyjson.router.model.Card;
import app.postcard.ServiceEntry;
import app.routemap.InterceptorMap;
import app.helpers3.RouteStore;

public final class RechargeRouteHolder {

    /**
     * Declared volatile so that a new assignment is visible to other threads at once, without any
     * locking.
     */
    public static volatile RouteRegistry provider = RouteRegistry.getInstance();

    public static final ClientHelper lock = new ClientHelper(11);

    public static MainApp app;

    /**
     * Bound to the main looper; runOnMain posts to it when it is called from another thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RechargeRouteHolder() {
        // Interceptors added after construction are kept; any added before this point are lost.
        RouteStore.interceptors.clear();
        AnimatedVisibilityHolder.registerInterfaceFactory(InterceptorServiceImpl.class);
    }

    public static void addInterceptor(int priority, Class cls) {
        try {
            // The class needs a public no-argument constructor and must implement Interceptor. Any
            // failure, including a ClassCastException, is rethrown as a FailureException that
            // carries the original message.
            Interceptor interceptor = (Interceptor) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
            interceptor.getClass();
            InterceptorMap interceptors = RouteStore.interceptors;
            interceptors.put(priority, interceptor);
            ClientHelper helper = lock;
            interceptors.size();
            helper.getClass();
        } catch (Exception e) {
            throw new FailureException("[addInterceptor] " + e.getMessage());
        }
    }

    public static Card buildPostcard(String path) {
        Card postcard = new Card();
        postcard.flags = 0;
        postcard.setPath(path);
        postcard.bundle = new Bundle();
        return postcard;
    }

    public static String getCurrentPath2(Activity activity) {
        Bundle extras;
        try {
            // A missing extras bundle, and any other exception here, including the
            // FailureException thrown just below, ends as a RuntimeException prefixed with
            // "getCurrentPath()".
            extras = activity.getIntent().getExtras();
            if (extras == null) {
                throw new FailureException("method does not get bundle!");
            }
        } catch (Exception e) {
            throw new RuntimeException("getCurrentPath() " + e.getMessage());
        }
        // Returns null when the bundle has no go_router_current_path entry.
        return extras.getString("go_router_current_path");
    }

    public static RouteService findService(Class cls) {
        String canonicalName = cls.getCanonicalName();
        ServiceEntry entry = (ServiceEntry) RouteStore.services.get(canonicalName);
        ClientHelper helper = lock;
        // Returns null in two cases: nothing is registered under the canonical name, or the
        // registered class is not a subtype of cls.
        if (entry == null || !cls.isAssignableFrom(entry.serviceClass)) {
            helper.getClass();
            return null;
        }
        RouteService service = entry.instance;
        // The first successful lookup builds the service through its no-argument constructor and
        // stores it on the entry, and later lookups reuse that instance.
        if (service == null) {
            try {
                service = (RouteService) entry.serviceClass.getConstructor(new Class[0]).newInstance(new Object[0]);
                service.getClass();
                entry.instance = service;
            } catch (Exception e) {
                e.printStackTrace();
                // The stack trace is printed before the throw, and entry.instance stays null, so
                // the next findService call tries construction again.
                throw new FailureException("serviceClass constructor new instance failed!");
            }
        }
        helper.getClass();
        return service;
    }

    public final void navigate(Context context, Card postcard, Builder callback) {
        // postcard.target is the component class to start, and the Card's extras are copied into
        // the Intent.
        Intent intent = new Intent(context, postcard.target);
        intent.putExtras(postcard.getExtras());
        int flags = postcard.getFlags();
        // With a flag value of zero, the Intent's flags are left untouched.
        if (flags != 0) {
            intent.setFlags(flags);
        }
        // Starting an activity from a non-activity context needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The Intent, context, postcard and callback all go to the TaskDispatcher, which runOnMain
        // runs on the main thread.
        runOnMain(new TaskDispatcher(postcard, context, intent, callback, 0));
    }

    public final void runOnMain(Runnable runnable) {
        // From a background thread the runnable is posted and runs later. On the main thread it
        // runs synchronously before this method returns.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            this.mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
