// Compose stand-in: androidx.compose.ui.text.platform's TypefaceDirtyTrackerLinkedList (readable label): a resolve result, its typeface now, the earlier tracker.
package typefaces;

public class TypefaceTracker {
    public final Object result;
    public final Object next;
    public final Object value;

    public TypefaceTracker(Object result, Object next) {
        this.result = result;
        this.next = next;
        this.value = result instanceof androidx.compose.runtime.State ? ((androidx.compose.runtime.State) result).getValue() : result;
    }
}
