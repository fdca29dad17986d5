// Stand-in for androidx.compose.foundation.layout.FlowRowScope (real name; u.E_2 is the minified one).
package androidx.compose.foundation.layout;

public interface FlowRowScope {
}
