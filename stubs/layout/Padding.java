// Stand-in for androidx.compose.foundation.layout.PaddingValues under the renamer's readable name layout.Padding.
package layout;

public interface Padding {
}
