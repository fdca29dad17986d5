// Stand-in for androidx.compose.foundation.ScrollState under the renamer's readable name scrolling.ScrollPosition (nothing scrolls without measuring).
package scrolling;

public final class ScrollPosition {
}
