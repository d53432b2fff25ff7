// Stand-in for com.wyjson.router.utils.TypeWrapper (GoRouter library, served by no registry): the
// generic type of an anonymous subclass, handed to IJsonService.parseObject.
package com.wyjson.router.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeWrapper<T> {
    protected final Type type;

    protected TypeWrapper() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
