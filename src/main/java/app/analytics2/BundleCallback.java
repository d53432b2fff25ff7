/*
 * Callback that receives a Bundle together with a FacebookException result in one call.
 */
package app.analytics2;

import android.os.Bundle;

import com.facebook.FacebookException;

public interface BundleCallback {

    void onBundleReady(Bundle bundle, FacebookException result);
}
