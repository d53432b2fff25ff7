/*
 * Keeps the state of a suspended SearchDaoBodies.insertAllWithClear call: the dao and items it
 * works on, the value it resumes with, and a label. invokeSuspend stores that value and re-enters
 * the function with this object.
 */
package app.data.dao;

import com.example.ai.model.po.ISearchItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SearchItemsContinuation extends ContinuationImpl {
    public SearchDaos dao;
    public ISearchItem[] items;
    public Object result;
    public int label;

    public SearchItemsContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return SearchDaoBodies.insertAllWithClear(null, null, this);
    }
}
