// Stand-in for androidx.compose.foundation.lazy.LazyListScope (real name; v.g holds the work).
package androidx.compose.foundation.lazy;

public interface LazyListScope extends v.g {
}
