// Stand-in for com.wyjson.router.enums.RouteType (GoRouter library, served by no registry).
package com.wyjson.router.enums;

public enum RouteType {
    ACTIVITY, FRAGMENT
}
