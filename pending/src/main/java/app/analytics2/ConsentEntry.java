/*
 * Immutable pairing of a ConsentListener with the ConsentType it was registered for; the
 * constructor sets both fields once.
 */
package app.analytics2;

public final class ConsentEntry {

    public final ConsentListener listener;

    public final ConsentType type;

    public ConsentEntry(ConsentListener consentListener, ConsentType consentType) {
        this.listener = consentListener;
        this.type = consentType;
    }
}
