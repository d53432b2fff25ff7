/*
 * Uses an AtomicReference as a disposable handle in two ways chosen by mode. In mode 0 it holds a
 * Runnable that dispose swaps out with getAndSet(null) and runs, so at most one call runs it. In
 * other modes it holds a DisposableItem handled through DisposableHelper. As a CompletableObserver
 * it takes the upstream item once in onSubscribe and marks itself DISPOSED on completion or error.
 */
package app.rx.disposables;

import exceptions.ErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

import app.ui.compose.ServiceLocator;

import disposal.DisposableHelper;

import observers.CompletableObserver;

public final class DisposableReference extends AtomicReference implements DisposableItem, CompletableObserver {
    // 0 holds a Runnable that is run once on dispose; other values hold a DisposableItem
    public final int mode;

    /**
     * Wraps a Runnable in mode 0; a null argument makes the handle count as disposed from the
     * start.
     */
    public DisposableReference(Object obj) {
        super(obj);
        mode = 0;
    }

    @Override
    public void onSubscribe(DisposableItem item) {
        DisposableHelper.setOnce(this, item);
    }

    public boolean isDisposed() {
        switch (mode) {
            case 0:
                return get() == null;
            default:
                return DisposableHelper.isDisposed((DisposableItem) get());
        }
    }

    /**
     * Swaps in the new item by compare-and-set and disposes the previous one; once the reference
     * holds DISPOSED, the new item is disposed instead of stored.
     */
    public void replace(DisposableItem item) {
        while (true) {
            DisposableItem current = (DisposableItem) get();
            if (current == DisposableHelper.DISPOSED) {
                break;
            }
            do {
                if (compareAndSet(current, item)) {
                    if (current != null) {
                        current.dispose();
                    }
                    return;
                }
            } while (get() == current);
        }
        if (item != null) {
            item.dispose();
        }
    }

    public DisposableReference(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0:
                // The get() check avoids the atomic swap when already cleared; getAndSet lets only
                // one caller receive the Runnable.
                if (get() != null) {
                    Object andSet = getAndSet(null);
                    if (andSet != null) {
                        ((Runnable) andSet).run();
                    }
                }
                return;
            case 1:
                DisposableHelper.dispose(this);
                return;
            default:
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override
    public void onComplete() {
        // Only marks the reference DISPOSED; the upstream item it held is replaced, not disposed.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        // The error is passed to ServiceLocator.onError wrapped in an
        // ErrorNotImplementedException.
        ServiceLocator.onError(new ErrorNotImplementedException(e));
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0:
                // In mode 0, disposed means get() == null, so after dispose this prints
                // RunnableDisposable(disposed=true, null).
                return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf((Object) get()) + ")";
            default:
                return super.toString();
        }
    }
}
