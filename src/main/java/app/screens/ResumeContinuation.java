/*
 * Resumption record for MultiViewManager.awaitCondition. On resume it stores the result, sets the
 * top bit of label and calls awaitCondition again with itself.
 */
package app.screens;

public final class ResumeContinuation extends coroutines.ContinuationBase {
    public functions.Function0 $condition;
    public functions.Function2 $action;
    public long $checkInterval;
    public Object result;
    public int label;
    public final MultiViewManager manager;

    public ResumeContinuation(MultiViewManager manager, coroutines.ContinuationBase completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For example, label 1 becomes 0x80000001; the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.manager.awaitCondition(null, null, this);
    }
}
