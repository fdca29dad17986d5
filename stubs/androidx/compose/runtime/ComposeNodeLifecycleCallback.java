// Stands in for androidx.compose.runtime.ComposeNodeLifecycleCallback: b() is onRelease.
package androidx.compose.runtime;

public interface ComposeNodeLifecycleCallback {
    void b();
}
