/*
 * The content of the update row's scrolling notes (a LazyColumn): one item, the release notes of the
 * offered update (kind 14).
 */
package app.playlist;

public final class ScrollLambda implements b4.c_2 {
    public final int kind;
    public final UpdateInfo info;

    public ScrollLambda(int kind, UpdateInfo info) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final Object b(Object scope) {
        String notes = info.notes;
        v.g.N((v.g) scope, null, null, new Q.a_2(-1516577437, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, composer, changed) -> {
            U.Ui.leaf((androidx.compose.runtime.ComposerImpl) composer, "Text", null, notes);
            return N3.p_2.a;
        }, true), 3);
        return N3.p_2.a;
    }
}
