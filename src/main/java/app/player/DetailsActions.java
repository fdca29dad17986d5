/*
 * A LazyColumn's content of plain text lines (kind 2: the troubleshooting report's log), one item a line.
 */
package app.player;

/**
 * Walks the list in order and adds one item per entry, each drawing that entry's text; b never
 * reads kind.
 */
public final class DetailsActions implements b4.c_2 {
    public final int kind;
    public final java.util.List lines;

    public DetailsActions(int kind, java.util.List lines) {
        this.kind = kind;
        this.lines = lines;
    }

    @Override
    public final Object b(Object scope) {
        for (int i = 0; i < lines.size(); i++) {
            // String.valueOf shows a null entry as "null", and each pass keeps its own copy for
            // its item to draw.
            String line = String.valueOf(lines.get(i));
            // The index in the key keeps equal lines apart: two "ok" lines get keys "line:0" and
            // "line:1".
            v.g.N((v.g) scope, "line:" + i, null, new Q.a_2(-1974684745, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, c, changed) -> {
                U.Ui.leaf((androidx.compose.runtime.ComposerImpl) c, "Text", null, line);
                return N3.p_2.a;
            }, true), 3);
        }
        return N3.p_2.a;
    }
}
