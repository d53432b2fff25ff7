// Stand-in for com.wyjson.router.core.RouteModuleCenter (GoRouter library, served by no registry):
// registers the generated route modules, as the library's build plugin does, by class name.
package com.wyjson.router.core;

import android.app.Application;

import com.wyjson.router.exception.RouterException;
import com.wyjson.router.module.interfaces.IRouteModule;

public class RouteModuleCenter {
    private static final String[] MODULES = {"com.wyjson.router.module.route.App$$Route"};

    private static boolean registerByPlugin;

    public static boolean isRegisterByPlugin() {
        return registerByPlugin;
    }

    /**
     * Ignores application and loads a fixed list; without its plugin, the library scans the app's
     * classes for modules.
     */
    public static synchronized void load(Application application) {
        for (String className : MODULES) {
            try {
                ((IRouteModule) Class.forName(className).getConstructor().newInstance()).load();
                registerByPlugin = true;
            } catch (RouterException e) {
                throw new RouterException("[register] " + e.getMessage());
            } catch (ReflectiveOperationException e) {
                throw new RouterException("register class error:" + className + " " + e);
            }
        }
    }
}
