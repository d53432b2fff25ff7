/*
 * Holds the suspension state of CharacterCreateViewModel.hasIncompleteRequired. On resume it
 * stores the delivered result, sets the high bit of label while keeping its low bits, and
 * re-enters that method with itself.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final CharacterCreateViewModel owner;

    public ContinuationState(CharacterCreateViewModel characterCreateViewModel, ContinuationImpl _super) {
        super(_super);
        this.owner = characterCreateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object invokeSuspend;
        this.result = obj;
        this.label |= 0x80000000;
        invokeSuspend = CharacterCreateViewModel.hasIncompleteRequired(this.owner, this);
        return invokeSuspend;
    }
}
