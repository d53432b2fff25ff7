/*
 * Static one-line wrappers around platform calls: setting a playback metrics player version,
 * building a scroll capture target, marking a job expedited, requesting package checksums with
 * either of two listener types, and reading the log session constant.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

import com.google.android.gms.internal.ads.zzatw;
import com.google.android.gms.internal.ads.zzaxv;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class AndroidApis {
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.5.0-alpha01");
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList certificates, zzatw listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Partial checksums are excluded and the required-types argument is fixed at 8. Results go
        // to the given listener, and a missing package raises NameNotFoundException.
        packageManager.requestChecksums(packageName, false, 8, certificates, listener);
    }

    public static void requestPackageChecksumsV2(PackageManager packageManager, String packageName, ArrayList certificates, zzaxv listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Makes the same request as the method above; only the listener's type differs.
        packageManager.requestChecksums(packageName, false, 8, certificates, listener);
    }

    public static void ensureLogSessionId() {
        // Reads the constant and discards it; getClass would throw if it were null.
        LogSessionId.LOG_SESSION_ID_NONE.getClass();
    }
}
