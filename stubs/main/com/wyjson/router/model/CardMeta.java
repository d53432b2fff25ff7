// Stand-in for com.wyjson.router.model.CardMeta (GoRouter library, served by no registry): a route's
// path, target class and declared parameters; commitActivity() enters it in the route table.
package com.wyjson.router.model;

import com.wyjson.router.core.RouteCenter;
import com.wyjson.router.enums.ParamType;
import com.wyjson.router.enums.RouteType;
import com.wyjson.router.exception.RouterException;

import java.util.HashMap;
import java.util.Map;

public class CardMeta {
    private String path;
    private String group;
    private RouteType type;
    private Class<?> pathClass;
    private Map<String, ParamMeta> paramsType;

    protected CardMeta() {
    }

    public CardMeta(String path, RouteType type, Class<?> pathClass, Map<String, ParamMeta> paramsType) {
        setPath(path);
        this.type = type;
        this.pathClass = pathClass;
        this.paramsType = paramsType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        if (path == null || path.isEmpty()) {
            throw new RouterException("path Parameter is invalid!");
        }
        int end = path.indexOf('/', 1);
        if (!path.startsWith("/") || end <= 1) {
            throw new RouterException("Extract the path[" + path + "] group failed, the path must be start with '/' and contain more than 2 '/'!");
        }
        this.path = path;
        this.group = path.substring(1, end);
    }

    public String getGroup() {
        return group;
    }

    public RouteType getType() {
        return type;
    }

    void setType(RouteType type) {
        this.type = type;
    }

    public Class<?> getPathClass() {
        return pathClass;
    }

    void setPathClass(Class<?> pathClass) {
        this.pathClass = pathClass;
    }

    public Map<String, ParamMeta> getParamsType() {
        if (paramsType == null) {
            paramsType = new HashMap<>();
        }
        return paramsType;
    }

    public void commitActivity(Class<?> cls) {
        if (cls == null) {
            throw new RouterException("Cannot commit empty!");
        }
        RouteCenter.addCardMeta(new CardMeta(path, RouteType.ACTIVITY, cls, paramsType));
    }

    public CardMeta putString(String key, String name, boolean required) {
        return put(key, name, ParamType.String, required);
    }

    public CardMeta putBoolean(String key, String name, boolean required) {
        return put(key, name, ParamType.Boolean, required);
    }

    public CardMeta putObject(String key, String name, boolean required) {
        return put(key, name, ParamType.Object, required);
    }

    private CardMeta put(String key, String name, ParamType type, boolean required) {
        getParamsType().put(key, new ParamMeta(name == null || name.isEmpty() ? key : name, type, required));
        return this;
    }
}
