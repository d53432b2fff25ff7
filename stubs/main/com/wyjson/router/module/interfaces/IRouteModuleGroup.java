// Stand-in for com.wyjson.router.module.interfaces.IRouteModuleGroup (GoRouter library, served by no
// registry): registers one route group when a path of it is first used.
package com.wyjson.router.module.interfaces;

public interface IRouteModuleGroup {
    void load();
}
