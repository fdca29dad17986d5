// Stands in for media3's TrackGroupArray (readable label under source): length, get(i).
package source;

public class TrackGroupArray {
    private final Object[] groups;
    public final int length;

    public TrackGroupArray(Object... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(int index) {
        return (T) groups[index];
    }
}
