// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under the renamer's readable name layout.ArrangementSpec.
package layout;

public interface ArrangementSpec extends u.O_2, u.b_2 {
}
