/*
 * Defers one of two jobs for an EventManager to whichever thread runs it, and the constructor
 * overload fixes the job through kind. Kind 0 does nothing beyond a null check on the target. Kind
 * 1 registers a j_2 object with ConsentRegistry for each of eleven ConsentType values. Nothing
 * else reads kind, so the constructor used decides the whole behavior.
 */
package app.analytics2;

import events.EventManager;

public final class ConfigureRunnable implements Runnable {

    /**
     * The one-argument constructor sets 0 and the two-argument one sets 1; run treats any value
     * other than 0 as the registration job.
     */
    public final int kind;

    public final EventManager target;

    public ConfigureRunnable(EventManager eventManager) {
        this.kind = 0;
        this.target = eventManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventManager eventManager = this.target;
        switch (this.kind) {
            case 0:
                // getClass() on a null target throws NullPointerException, so running with a null
                // EventManager fails here instead of silently doing nothing.
                eventManager.getClass();
                return;
            default:
                eventManager.getClass();
                // Each onFeature call pairs a fresh j_2, built with its own integer argument, with
                // one ConsentType; 16 through 26 are each used once but not in ConsentType order,
                // so keep each pair together when editing.
                ConsentRegistry consentRegistry = ConsentRegistry.INSTANCE;
                ConsentRegistry.onFeature(new com.google.firebase.inappmessaging.internal.j_2(16), ConsentType.AAM);
                ConsentRegistry.onFeature(new com.google.firebase.inappmessaging.internal.j_2(19), ConsentType.RestrictiveDataFiltering);
                ConsentRegistry.onFeature(new com.google.firebase.inappmessaging.internal.j_2(20), ConsentType.PrivacyProtection);
                ConsentRegistry.onFeature(new com.google.firebase.inappmessaging.internal.j_2(21), ConsentType.EventDeactivation);
                ConsentRegistry.onFeature(new com.google.firebase.inappmessaging.internal.j_2(22), ConsentType.IapLogging);
                ConsentRegistry.onFeature(new com.google.firebase.inappmessaging.internal.j_2(23), ConsentType.ProtectedMode);
                ConsentRegistry.onFeature(new com.google.firebase.inappmessaging.internal.j_2(24), ConsentType.MACARuleMatching);
                ConsentRegistry.onFeature(new com.google.firebase.inappmessaging.internal.j_2(25), ConsentType.BlocklistEvents);
                ConsentRegistry.onFeature(new com.google.firebase.inappmessaging.internal.j_2(26), ConsentType.FilterRedactedEvents);
                ConsentRegistry.onFeature(new com.google.firebase.inappmessaging.internal.j_2(17), ConsentType.FilterSensitiveParams);
                ConsentRegistry.onFeature(new com.google.firebase.inappmessaging.internal.j_2(18), ConsentType.CloudBridge);
                return;
        }
    }

    /**
     * Choosing this overload is what sets kind to 1 and selects the consent registration path in
     * run.
     */
    public ConfigureRunnable(EventManager eventManager, EmptyValue marker) {
        this.kind = 1;
        this.target = eventManager;
    }
}
