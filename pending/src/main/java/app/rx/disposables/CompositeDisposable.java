/*
 * Collects DisposableItem objects so they can be disposed together, in an open hash set when mode
 * is 0 or a linked list otherwise, both kept in the untyped resources field. Each mutation checks
 * the volatile disposed flag once without the lock and again inside synchronized(this), so calls
 * after disposal skip the lock. An item added after disposal is disposed at once and add returns
 * false. dispose sets the flag and detaches the container under the lock, then disposes every item
 * outside it and rethrows the collected failures. remove disposes an item only when delete
 * actually found it.
 */
package app.rx.disposables;

import hashing.OpenHashSet;

import tasks.DisposableCallback;

import errorutil.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import errors.Exceptions;

import exceptions.CompositeException;

import validation.ObjectHelper;

public final class CompositeDisposable implements DisposableItem {
    /**
     * Set only inside synchronized(this) and never cleared; volatile so the unlocked pre-checks
     * see the change.
     */
    public volatile boolean disposed;
    /**
     * An OpenHashSet in mode 0 or a LinkedList otherwise, created on the first add and set to null
     * by dispose.
     */
    public Object resources;
    // 0 keeps the items in an open hash set, any other value in a linked list
    public final int mode;

    public CompositeDisposable(int mode) {
        this.mode = mode;
    }

    /**
     * Returns true once stored; if already disposed, disposes the item immediately and returns
     * false, so it is never left alive in a dead composite.
     */
    private final boolean addToHashSet(DisposableItem item) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    OpenHashSet set = (OpenHashSet) this.resources;
                    if (set == null) {
                        set = new OpenHashSet(5, (byte) 0);
                        // Sizes the new set by hand: numberOfLeadingZeros(15) is 28, so i = 1 << 4
                        // = 16 slots, mask 15 and maxSize (int)(0.75 * 16) = 12.
                        int i = 1 << (32 - Integer.numberOfLeadingZeros(15));
                        set.mask = i - 1;
                        set.maxSize = (int) (0.75F * i);
                        set.keys = new Object[i];
                        this.resources = set;
                    }
                    set.add(item);
                    return true;
                }
            }
        }
        item.dispose();
        return false;
    }

    /**
     * Removes the item without disposing it; throws on null, and returns false when disposed, when
     * no set exists yet, or when probing reaches an empty slot before an equal key.
     */
    private final boolean deleteFromHashSet(DisposableItem item) {
        ObjectHelper.requireNonNull(item, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (!this.disposed) {
                OpenHashSet set = (OpenHashSet) this.resources;
                if (set != null) {
                    Object[] objArr = (Object[]) set.keys;
                    int mask = set.mask;
                    // golden-ratio hash spreading, then linear probing
                    int hash = item.hashCode() * -1640531527;
                    // Example: if the spread hash is 0x00010003, then hash ^ (hash >>> 16) =
                    // 0x00010002, and with mask 15 the probe starts at slot 2.
                    int index = (hash ^ hash >>> 16) & mask;
                    Object obj = objArr[index];
                    if (obj != null) {
                        if (!obj.equals(item)) {
                            Object obj2;
                            do {
                                // Moves to the next slot and wraps through the mask, e.g. 15 goes
                                // to 0; the loop stops only at a null slot or an equal key.
                                index = (index + 1) & mask;
                                obj2 = objArr[index];
                                if (obj2 == null) {
                                    return false;
                                }
                            } while (!obj2.equals(item));
                            // removeEntry gets the table, the found index and the mask rather than
                            // the key itself.
                            set.removeEntry(objArr, index, mask);
                        } else {
                            set.removeEntry(objArr, index, mask);
                        }
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Only the caller that flips disposed under the lock gets the set; every later call returns at
     * once.
     */
    private final void disposeHashSet() {
        if (this.disposed) {
            return;
        }
        OpenHashSet set;
        List list;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            set = (OpenHashSet) this.resources;
            list = null;
            // Detaching under the lock and disposing afterwards means the items' dispose calls run
            // without holding this monitor.
            this.resources = null;
        }
        if (set != null) {
            // Walks the raw key array; the instanceof check also skips empty null slots.
            for (Object obj : (Object[]) set.keys) {
                if (obj instanceof DisposableItem) {
                    try {
                        ((DisposableItem) obj).dispose();
                    } catch (Throwable th) {
                        // Fatal throwables escape through throwIfFatal; other failures are
                        // collected so the remaining items are still disposed.
                        Exceptions.throwIfFatal(th);
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add(th);
                    }
                }
            }
            if (list != null) {
                // A single failure is rethrown through wrapOrThrow; two or more are bundled into
                // one CompositeException.
                if (list.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
                }
                throw new CompositeException(list);
            }
        }
    }

    /**
     * Mode 0 uses the hash set; other modes follow the same double-checked pattern with a
     * LinkedList, which keeps insertion order and allows duplicates.
     */
    public final boolean add(DisposableItem item) {
        switch (this.mode) {
            case 0:
                return addToHashSet(item);
            default:
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List list = (LinkedList) this.resources;
                            if (list == null) {
                                list = new LinkedList<>();
                                this.resources = list;
                            }
                            list.add(item);
                            return true;
                        }
                    }
                }
                item.dispose();
                return false;
        }
    }

    /**
     * Removes without disposing; in list mode LinkedList.remove drops only the first equal entry,
     * so an item added twice needs two deletes.
     */
    public final boolean delete(DisposableItem item) {
        switch (this.mode) {
            case 0:
                return deleteFromHashSet(item);
            default:
                {
                    boolean isDisposed = this.disposed;
                    boolean removed = false;
                    if (!isDisposed) {
                        synchronized (this) {
                            if (!this.disposed) {
                                LinkedList list = (LinkedList) this.resources;
                                if (list != null && list.remove(item)) {
                                    removed = true;
                                }
                            }
                        }
                    }
                    return removed;
                }
        }
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                disposeHashSet();
                return;
            // List mode mirrors disposeHashSet, disposing items in insertion order after the list
            // is detached.
            default:
                if (!this.disposed) {
                    List list2;
                    List list;
                    synchronized (this) {
                        if (this.disposed) {
                            return;
                        }
                        this.disposed = true;
                        list2 = (LinkedList) this.resources;
                        list = null;
                        this.resources = null;
                    }
                    if (list2 != null) {
                        for (DisposableItem item : (List<DisposableItem>) list2) {
                            try {
                                item.dispose();
                            } catch (Throwable th) {
                                Exceptions.throwIfFatal(th);
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                list.add(th);
                            }
                        }
                        if (list != null) {
                            if (list.size() == 1) {
                                throw ExceptionHelper.wrapOrThrow((Throwable) list.get(0));
                            }
                            throw new CompositeException(list);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Both branches do the same thing: an item that delete did not find is left undisposed and
     * false is returned.
     */
    public final boolean remove(DisposableItem item) {
        switch (this.mode) {
            case 0:
                {
                    boolean removed;
                    if (delete(item)) {
                        item.dispose();
                        removed = true;
                    } else {
                        removed = false;
                    }
                    return removed;
                }
            default:
                {
                    boolean removed;
                    if (delete(item)) {
                        item.dispose();
                        removed = true;
                    } else {
                        removed = false;
                    }
                    return removed;
                }
        }
    }
}
