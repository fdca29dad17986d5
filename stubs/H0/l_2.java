// Stand-in for androidx.compose.ui.text.font.FontFamily.
package H0;

public class l_2 {
}
