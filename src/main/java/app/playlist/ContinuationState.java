/*
 * Holds the suspended state of VodCache.loadCategoryItems. On resume, invokeSuspend stores the result in data,
 * sets the top bit of label and calls loadCategoryItems again with only this continuation.
 */
package app.playlist;

public final class ContinuationState extends U3.ContinuationImpl {
    public Object data;
    public boolean finished;
    public int label;
    public VodCache owner;
    public Playlist session;
    public VodCategory result;

    public ContinuationState(S3.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= Integer.MIN_VALUE;
        return VodCache.INSTANCE.loadCategoryItems(null, null, false, this);
    }
}
