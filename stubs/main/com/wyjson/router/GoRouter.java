// Stand-in for com.wyjson.router.GoRouter (GoRouter library, served by no registry): the route table,
// services and interceptors, and go() that runs the interceptors and starts the target activity.
package com.wyjson.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import com.wyjson.router.callback.GoCallback;
import com.wyjson.router.callback.InterceptorCallback;
import com.wyjson.router.core.InterceptorServiceImpl;
import com.wyjson.router.core.RouteCenter;
import com.wyjson.router.core.RouteModuleCenter;
import com.wyjson.router.core.Warehouse;
import com.wyjson.router.core.interfaces.IInterceptorService;
import com.wyjson.router.exception.NoFoundRouteException;
import com.wyjson.router.exception.RouterException;
import com.wyjson.router.interfaces.IInterceptor;
import com.wyjson.router.interfaces.IService;
import com.wyjson.router.model.Card;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class GoRouter {
    public static final String ROUTER_CURRENT_PATH = "go_router_current_path";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private static volatile ThreadPoolExecutor executor = new ThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors() + 1, Runtime.getRuntime().availableProcessors() + 1,
            30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    private static Application mApplication;

    private GoRouter() {
        Warehouse.interceptors.clear();
        addService(InterceptorServiceImpl.class);
    }

    private static class InstanceHolder {
        private static final GoRouter mInstance = new GoRouter();
    }

    public static GoRouter getInstance() {
        return InstanceHolder.mInstance;
    }

    public static void setApplication(Application application) {
        mApplication = application;
    }

    /** Loads the generated route modules (the registrations a build plugin would list). */
    public static synchronized void autoLoadRouteModule(Application application) {
        setApplication(application);
        RouteModuleCenter.load(application);
    }

    public boolean isRouteRegisterMode() {
        return RouteModuleCenter.isRegisterByPlugin();
    }

    public static synchronized void setExecutor(ThreadPoolExecutor tpe) {
        executor = tpe;
    }

    public ThreadPoolExecutor getExecutor() {
        return executor;
    }

    /** A later service implementing the same interface replaces the earlier one. */
    public void addService(Class<? extends IService> service) {
        Warehouse.services.put(service.getInterfaces()[0].getCanonicalName(), service);
        Warehouse.serviceInstances.remove(service.getInterfaces()[0].getCanonicalName());
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<? extends T> service) {
        String key = service.getCanonicalName();
        Class<? extends IService> cls = Warehouse.services.get(key);
        if (cls == null || !service.isAssignableFrom(cls)) {
            return null;
        }
        IService instance = Warehouse.serviceInstances.get(key);
        if (instance == null) {
            try {
                instance = cls.getConstructor().newInstance();
            } catch (Exception e) {
                throw new RouterException("serviceClass constructor new instance failed!");
            }
            instance.init();
            Warehouse.serviceInstances.put(key, instance);
        }
        return (T) instance;
    }

    /** Interceptors run in ascending ordinal order; adding an ordinal twice fails. */
    public void addInterceptor(int ordinal, Class<? extends IInterceptor> interceptor) {
        try {
            if (Warehouse.interceptors.containsKey(ordinal)) {
                throw new RouterException("More than one interceptors use same ordinal [" + ordinal + "]");
            }
            IInterceptor instance = interceptor.getConstructor().newInstance();
            instance.init();
            Warehouse.interceptors.put(ordinal, instance);
        } catch (Exception e) {
            throw new RouterException("[addInterceptor] " + e.getMessage());
        }
    }

    public Card build(String path) {
        return new Card(path, null);
    }

    public Card build(Uri uri) {
        return new Card(uri);
    }

    public String getCurrentPath(Activity activity) {
        return RouteCenter.getCurrentPath(activity);
    }

    public Object go(Context context, Card card, int requestCode, GoCallback callback) {
        card.setContext(context == null ? mApplication : context);
        card.setInterceptorException(null);
        try {
            RouteCenter.assembleRouteCard(card);
        } catch (NoFoundRouteException e) {
            if (callback != null) {
                runInMainThread(() -> callback.onLost(card));
            }
            return null;
        }
        if (callback != null) {
            runInMainThread(() -> callback.onFound(card));
        }
        IInterceptorService interceptorService = getService(IInterceptorService.class);
        if (interceptorService != null && !card.isGreenChannel()) {
            interceptorService.doInterceptions(card, new InterceptorCallback() {
                @Override
                public void onContinue(Card card) {
                    goActivity(card.getContext(), card, requestCode, callback);
                }

                @Override
                public void onInterrupt(Card card, Throwable exception) {
                    if (callback != null) {
                        runInMainThread(() -> callback.onInterrupt(card, exception));
                    }
                }
            });
        } else {
            goActivity(card.getContext(), card, requestCode, callback);
        }
        // Always null here; GoRouter returns the new Fragment for a fragment route.
        return null;
    }

    private void goActivity(Context context, Card card, int requestCode, GoCallback callback) {
        Intent intent = new Intent(context, card.getPathClass());
        intent.putExtras(card.getExtras());
        if (card.getFlags() != 0) {
            intent.setFlags(card.getFlags());
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (card.getAction() != null && !card.getAction().isEmpty()) {
            intent.setAction(card.getAction());
        }
        runInMainThread(() -> {
            if (requestCode >= 0) {
                if (!(context instanceof Activity)) {
                    throw new RouterException("Must use [go(activity, ...)] to support [startActivityForResult]!");
                }
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, null);
            } else {
                ActivityCompat.startActivity(context, intent, null);
            }
            if (callback != null) {
                callback.onArrival(card);
            }
        });
    }

    private void runInMainThread(Runnable runnable) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            mHandler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
