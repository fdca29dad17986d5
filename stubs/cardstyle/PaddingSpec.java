// Stand-in for androidx.compose.foundation.layout.PaddingValues under the renamer's readable name cardstyle.PaddingSpec.
package cardstyle;

public final class PaddingSpec {
    public final u.I_2 values;

    public PaddingSpec(u.I_2 values) {
        this.values = values;
    }
}
