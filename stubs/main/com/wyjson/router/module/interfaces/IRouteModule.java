// Stand-in for com.wyjson.router.module.interfaces.IRouteModule (GoRouter library, served by no
// registry): a generated module that registers its services, interceptors and route groups.
package com.wyjson.router.module.interfaces;

public interface IRouteModule {
    void load();
}
