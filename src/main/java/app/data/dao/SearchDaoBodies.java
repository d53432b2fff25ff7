/*
 * Runs clear-then-insert for the search items as a hand-written coroutine state machine.
 * insertAllWithClear either wraps the caller's completion in a new SearchItemsContinuation or
 * resumes one it handed out, and the label picks the step. Label 0 saves dao and items and calls
 * clear. Label 1 restores them after clear resumes. Both then go on to insertAll under label 2,
 * and label 2 only returns Unit.
 */
package app.data.dao;

import com.example.ai.model.po.ISearchItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Bodies of SearchDaos' suspend functions, written out as state machines that resume through
 * SearchItemsContinuation.
 */
public final class SearchDaoBodies {

    /**
     * There are no instances; the class only holds a static body.
     */
    private SearchDaoBodies() {
    }

    /**
     * The body of SearchDaos.insertAllWithClear: clear(), then insertAll(items). A resumed
     * continuation (label with the top bit set) carries the saved dao and items, so it is called
     * with nulls.
     */
    public static Object insertAllWithClear(SearchDaos dao, ISearchItem[] items, Continuation<? super Unit> completion) {
        SearchItemsContinuation c;
        // Any completion without the resume flag belongs to the caller, so it gets wrapped rather
        // than reused.
        if (completion instanceof SearchItemsContinuation && (((SearchItemsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (SearchItemsContinuation) completion;
            // Removing the flag leaves the plain step number; for example, MIN_VALUE + 1 becomes
            // 1.
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SearchItemsContinuation(completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(c.result);
                c.dao = dao;
                c.items = items;
                c.label = 1;
                // The label is set to 1 before calling clear so that a suspended clear resumes at
                // case 1; if clear finishes at once, the break goes straight on to insertAll.
                if (dao.clear(c) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If clear failed, its exception is rethrown here and insertAll is never reached.
                ResultKt.throwOnFailure(c.result);
                dao = c.dao;
                items = c.items;
                break;
            case 2:
                ResultKt.throwOnFailure(c.result);
                return Unit.INSTANCE;
            default:
                // Any label other than 0, 1 or 2 means the continuation is in no known state.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The saved references are dropped before the last call, since step 2 needs neither.
        c.dao = null;
        c.items = null;
        c.label = 2;
        // With the label at 2, a suspended insertAll resumes at case 2, which only checks the
        // result and returns Unit.
        if (dao.insertAll(items, c) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
