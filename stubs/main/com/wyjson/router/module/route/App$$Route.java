// Stand-in for com.wyjson.router.module.route.App$$Route, the route module that GoRouter's annotation
// processor generates for the app (served by no registry; RouteModuleCenter loads it by name): it
// registers the app's JSON service, its interceptors and, through app/router/RouteRegistrar, the page
// routes. The interceptors' ordinals are lost; the order here is: the routeFrom breadcrumb first, then
// home beneath the page (and the splash closed), then the login gate, then the VIP gate.
package com.wyjson.router.module.route;

import app.router.RouteRegistrar;

import com.example.ai.bean.JsonService;
import com.example.ai.bean.LoggedInInterceptor;
import com.example.ai.bean.RouteFromInterceptor;
import com.example.ai.bean.SplashFilterInterceptor;
import com.example.ai.bean.VipCheckInterceptor;
import com.wyjson.router.GoRouter;
import com.wyjson.router.module.interfaces.IRouteModule;

public class App$$Route implements IRouteModule {
    @Override
    public void load() {
        GoRouter router = GoRouter.getInstance();
        router.addService(JsonService.class);
        router.addInterceptor(1, RouteFromInterceptor.class);
        router.addInterceptor(2, SplashFilterInterceptor.class);
        router.addInterceptor(3, LoggedInInterceptor.class);
        router.addInterceptor(4, VipCheckInterceptor.class);
        new RouteRegistrar(this).registerRoutes();
    }
}
