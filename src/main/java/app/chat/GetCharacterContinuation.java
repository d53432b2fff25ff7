/*
 * Holds the suspension state of isUnlockAvailable on ChatListViewModel2. Resuming stores the
 * result, sets the sign bit of label while keeping its lower bits, and calls isUnlockAvailable
 * again with this object and null.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetCharacterContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public final ChatListViewModel2 repository;
    public int label;

    public GetCharacterContinuation(ChatListViewModel2 characterRepository2,
                                    ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = characterRepository2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.repository.isUnlockAvailable(null, this);
    }
}
