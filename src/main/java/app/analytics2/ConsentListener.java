/*
 * Single-method callback that is told whether consent is now granted.
 */
package app.analytics2;

public interface ConsentListener {

    void onConsentChanged(boolean granted);
}
