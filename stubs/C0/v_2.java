// Stands in for androidx.compose.ui.text.PlatformParagraphStyle (minified C0.v_2): the default platform paragraph style.
package C0;

public final class v_2 {
}
