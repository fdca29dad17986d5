// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned under the renamer's readable name layoutscope.SpacedArrangement.
package layoutscope;

public class SpacedArrangement extends layout.SpacedArrangement {
    public SpacedArrangement(String name) {
        super(name);
    }
}
