/*
 * Holds a ComponentName for SystemJobService, built from the application context, along with the
 * given u_2 value and a log tag made by tagWithPrefix.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.Logger;
import androidx.work.u_2;

public final class SystemJobInfoConverter {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;
    public final u_2 b;

    public SystemJobInfoConverter(Context context, u_2 value) {
        this.b = value;
        // The component name takes its package from this application context.
        Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, (Class<?>) SystemJobService.class);
    }
}
