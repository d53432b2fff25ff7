// Stand-in for com.wyjson.router.interfaces.IJsonService (GoRouter library, served by no registry):
// the JSON service that carries object parameters.
package com.wyjson.router.interfaces;

import java.lang.reflect.Type;

public interface IJsonService extends IService {
    String toJson(Object instance);

    <T> T parseObject(String input, Type typeOfT);
}
