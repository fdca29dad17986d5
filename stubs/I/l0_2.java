// Stands in for an R8-merged lambda class of Compose/Kotlin (minified I.l0_2); kind 1: channels grouped by their group.
package I;

public final class l0_2 implements kotlin.collections.Grouping<Object, Object> {
    private final int kind;
    private final Iterable<Object> source;

    public l0_2(int kind, Iterable<Object> source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public java.util.Iterator<Object> sourceIterator() {
        return source.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return ((app.playlist.Channel) element).group;
    }
}
