// Stand-in for com.wyjson.router.core.Warehouse (GoRouter library, served by no registry): the
// router's tables.
package com.wyjson.router.core;

import com.wyjson.router.interfaces.IInterceptor;
import com.wyjson.router.interfaces.IService;
import com.wyjson.router.model.CardMeta;
import com.wyjson.router.module.interfaces.IRouteModuleGroup;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class Warehouse {
    public static final Map<String, CardMeta> routes = new ConcurrentHashMap<>();
    public static final Map<String, IRouteModuleGroup> routeGroups = new ConcurrentHashMap<>();
    public static final Map<String, Class<? extends IService>> services = new ConcurrentHashMap<>();
    public static final Map<String, IService> serviceInstances = new ConcurrentHashMap<>();
    // Sorted by ordinal, so the interceptors run in ascending priority.
    public static final Map<Integer, IInterceptor> interceptors = new TreeMap<>();
}
