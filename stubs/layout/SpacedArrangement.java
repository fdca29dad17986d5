// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under the renamer's readable name layout.SpacedArrangement.
package layout;

public class SpacedArrangement extends u.f_2 implements Spacing, ArrangementSpec {
    public SpacedArrangement(String name) {
        super(name);
    }
}
