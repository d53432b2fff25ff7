/*
 * Continuation object for CharacterCreateViewModel.retry: when resumed, it records the result,
 * sets the top bit of label while keeping its lower bits, and calls retry again with itself.
 */
package app.chat;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CharacterCreateViewModel owner;

    public RetryContinuation(CharacterCreateViewModel characterCreateViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = characterCreateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CharacterCreateViewModel.retry(this.owner, this);
    }
}
