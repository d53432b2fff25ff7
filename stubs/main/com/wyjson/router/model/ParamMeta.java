// Stand-in for com.wyjson.router.model.ParamMeta (GoRouter library, served by no registry): one
// declared route parameter.
package com.wyjson.router.model;

import com.wyjson.router.enums.ParamType;

public class ParamMeta {
    private final String name;
    private final ParamType type;
    private final boolean required;

    public ParamMeta(String name, ParamType type, boolean required) {
        this.name = name;
        this.type = type;
        this.required = required;
    }

    public String getName() {
        return name;
    }

    public ParamType getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }
}
