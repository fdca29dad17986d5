// Stand-in for androidx.compose.ui.layout.ContentScale.
package r0;

public interface J_2 {
}
