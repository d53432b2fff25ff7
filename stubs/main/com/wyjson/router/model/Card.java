// Stand-in for com.wyjson.router.model.Card (GoRouter library, served by no registry): one navigation
// request; the with* extras go into the Intent that go() starts.
package com.wyjson.router.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.wyjson.router.GoRouter;
import com.wyjson.router.callback.GoCallback;
import com.wyjson.router.enums.RouteType;
import com.wyjson.router.exception.RouterException;
import com.wyjson.router.interfaces.IJsonService;

public final class Card extends CardMeta {
    private Uri uri;
    private Bundle mBundle;
    private int flags = 0;
    private boolean greenChannel;
    private String action;
    private Context context;
    private Throwable interceptorException;
    private int timeout = 300;

    public Card(Uri uri) {
        if (uri == null || uri.getPath() == null || uri.getPath().isEmpty()) {
            throw new RouterException("uri Parameter is invalid!");
        }
        this.uri = uri;
        setPath(uri.getPath());
        this.mBundle = new Bundle();
    }

    public Card(String path, Bundle bundle) {
        setPath(path);
        this.mBundle = bundle == null ? new Bundle() : bundle;
    }

    public Uri getUri() {
        return uri;
    }

    public Object go() {
        return GoRouter.getInstance().go(null, this, -1, null);
    }

    public Object go(Context context) {
        return GoRouter.getInstance().go(context, this, -1, null);
    }

    public Object go(Context context, GoCallback callback) {
        return GoRouter.getInstance().go(context, this, -1, callback);
    }

    public Object go(Context context, int requestCode) {
        return GoRouter.getInstance().go(context, this, requestCode, null);
    }

    public void setCardMeta(RouteType type, Class<?> pathClass) {
        setType(type);
        setPathClass(pathClass);
    }

    public Bundle getExtras() {
        return mBundle;
    }

    public Card withFlags(int flag) {
        this.flags = flag;
        return this;
    }

    public Card addFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    public int getFlags() {
        return flags;
    }

    /** Objects travel as JSON through the registered IJsonService. */
    public Card withObject(String key, Object value) {
        IJsonService jsonService = GoRouter.getInstance().getService(IJsonService.class);
        if (jsonService == null) {
            throw new RouterException("To use withObject() method, you need to implement IJsonService");
        }
        mBundle.putString(key, jsonService.toJson(value));
        return this;
    }

    public Card withString(String key, String value) {
        mBundle.putString(key, value);
        return this;
    }

    public Card withBoolean(String key, boolean value) {
        mBundle.putBoolean(key, value);
        return this;
    }

    public Card withInt(String key, int value) {
        mBundle.putInt(key, value);
        return this;
    }

    public String getAction() {
        return action;
    }

    public Card withAction(String action) {
        this.action = action;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        if (context == null) {
            throw new RouterException("Context cannot be empty, Call 'GoRouter.setApplication(...)' in application.");
        }
        this.context = context;
    }

    public boolean isGreenChannel() {
        return greenChannel;
    }

    /** Skips every interceptor for this card. */
    public Card greenChannel() {
        this.greenChannel = true;
        return this;
    }

    public Throwable getInterceptorException() {
        return interceptorException;
    }

    public void setInterceptorException(Throwable interceptorException) {
        this.interceptorException = interceptorException;
    }

    public int getTimeout() {
        return timeout;
    }

    public Card setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }
}
