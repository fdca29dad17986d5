// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical under the renamer's readable name layout.Spacing.
package layout;

public interface Spacing extends u.O_2, u.b_2 {
}
