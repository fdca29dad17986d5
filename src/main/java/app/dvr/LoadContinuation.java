/*
 * Serves as the resumption state for SourceChecker.checkSources: invokeSuspend stores the resumed
 * value in result, sets the sign bit of label, and calls checkSources again with this object.
 */
package app.dvr;

import c4.r_2;

import U3.c_2;

public final class LoadContinuation extends c_2 {
    public r_2 L$0;
    public Object result;
    public int label;
    public final SourceChecker this$0;

    public LoadContinuation(SourceChecker sourceChecker, c_2 continuation) {
        super(continuation);
        this.this$0 = sourceChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkSources(null, this);
    }
}
