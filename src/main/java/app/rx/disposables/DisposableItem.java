/*
 * Minimal disposal contract with one method, implemented by the composite and reference holders.
 */
package app.rx.disposables;

public interface DisposableItem {

    void dispose();
}
