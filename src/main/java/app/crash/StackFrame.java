/*
 * Holds a library name and a function name as an immutable pair whose equality and hash cover both
 * fields, so equal frames act as equal map keys or set members.
 */
package app.crash;

import app.screens.ComposeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StackFrame {
    public final String lib;
    public final String fn;

    public StackFrame(String lib, String fn) {
        this.lib = lib;
        this.fn = fn;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StackFrame)) return false;
        StackFrame frame = (StackFrame) other;
        if (!Intrinsics.areEqual(this.lib, frame.lib)) return false;
        if (!Intrinsics.areEqual(this.fn, frame.fn)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Computes 31 times lib's hash plus fn's hash, which agrees with equals; both fields must
        // be non-null here.
        return this.fn.hashCode() + (this.lib.hashCode() * 31);
    }

    @Override public final String toString() {
        return ComposeUtils.appendAndBuild(new StringBuilder("Frame(lib=").append(this.lib).append(", fn="), this.fn, ")");
    }
}
