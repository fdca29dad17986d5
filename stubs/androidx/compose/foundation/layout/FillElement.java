// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth/Height/Size); sizes are not measured.
package androidx.compose.foundation.layout;

public final class FillElement implements U.o_2, U.Modifier {
    public final String name;

    FillElement(String name) {
        this.name = name;
    }
}
