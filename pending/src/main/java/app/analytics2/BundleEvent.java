/*
 * Adds no behavior of its own and passes a name string and a Bundle straight to BundleRecord.
 */
package app.analytics2;

import android.os.Bundle;

import bundles.BundleRecord;

public final class BundleEvent extends BundleRecord {
    public BundleEvent(String str, Bundle bundle) {
        super(str, bundle);
    }
}
