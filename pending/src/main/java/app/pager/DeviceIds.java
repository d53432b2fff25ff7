package app.pager;

import app.ui.chat.ConfigValueSupplier;

import core.Lazies;
import core.Lazy;

public abstract class DeviceIds {
    /**
     * Each value is computed on first access only and then reused for the life of the process.
     */
    public static final Lazy firstValue = Lazies.lazy(new ConfigValueSupplier(5));
    public static final Lazy label = Lazies.lazy(new ConfigValueSupplier(4));
    public static final Lazy secondValue = Lazies.lazy(new ConfigValueSupplier(6));
    public static final Lazy thirdValue = Lazies.lazy(new ConfigValueSupplier(7));

    public static String getLabel() {
        return (String) thirdValue.getValue();
    }
}
