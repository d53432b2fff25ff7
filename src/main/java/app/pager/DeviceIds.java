/*
 * Holds four lazily computed strings, each from a ConfigValueSupplier chosen by number, plus a
 * device id that is looked up directly.
 */
package app.pager;

import app.ui.chat.ConfigValueSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class DeviceIds {
    /**
     * Kotlin's default lazy is synchronized, so each supplier runs at most once, on the first
     * getValue, and later reads return the stored string.
     */
    public static final Lazy<String> newId = LazyKt.lazy((Function0) new ConfigValueSupplier(5));
    public static final Lazy<String> gaid = LazyKt.lazy((Function0) new ConfigValueSupplier(4));
    public static final Lazy<String> deviceToken = LazyKt.lazy((Function0) new ConfigValueSupplier(6));
    public static final Lazy<String> thirdValue = LazyKt.lazy((Function0) new ConfigValueSupplier(7));

    public static String drmId() {
        return (String) thirdValue.getValue();
    }

    /**
     * Not cached here; each call asks DeviceUtils again.
     */
    public static String deviceId() {
        return com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId();
    }
}
