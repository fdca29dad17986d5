// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequester (minified, in package y; nothing scrolls).
package y;

public class c_2 {
}
