// Stand-in for com.wyjson.router.enums.ParamType (GoRouter library, served by no registry).
package com.wyjson.router.enums;

public enum ParamType {
    Boolean, Byte, Short, Int, Long, Char, Float, Double, String, Serializable, Parcelable, Object
}
