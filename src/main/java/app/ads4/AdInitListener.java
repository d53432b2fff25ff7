/*
 * Sets a controller's flag to true once ads initialization reports that the first adapter is
 * ready.
 */
package app.ads4;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.collections.CollectionsKt;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final S6.MainController owner;

    public AdInitListener(S6.MainController networkInitState) {
        this.owner = networkInitState;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {

        // Only the first value of the adapter status map is checked. An empty map gives null,
        // which never equals READY, so the flag is left alone. Nothing here ever sets the flag to
        // false.
        AdapterStatus adapterStatus = (AdapterStatus) kotlin.collections.CollectionsKt.firstOrNull((Iterable) status.getAdapterStatusMap().values());
        if ((adapterStatus != null ? adapterStatus.getInitializationState() : null) == AdapterStatus.State.READY) {
            this.owner.getFlag().setValue(Boolean.TRUE);
        }
    }
}
