// Stand-in for com.wyjson.router.interfaces.IService (GoRouter library, served by no registry).
// init() has an empty default here because the app's services do not declare it.
package com.wyjson.router.interfaces;

public interface IService {
    default void init() {
    }
}
