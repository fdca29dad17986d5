// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance.
package androidx.compose.foundation.layout;

public final class e implements u.n_2, layoutscope.BoxContentScope, layout.ContentScope, scopes.FocusCardScope {
    public static final e a = new e();

    private e() {
    }
}
