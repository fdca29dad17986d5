/*
 * Value holder for one version string, with equality, hash code and toString all based on that
 * field. As a ContentItem subclass it can be passed wherever a ContentItem is expected.
 */
package app.playlist;

import app.screens.ComposeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UpToDate extends ContentItem {
    public final String version;

    public UpToDate(String version) {
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UpToDate) && Intrinsics.areEqual(this.version, ((UpToDate) other).version);
    }

    @Override
    public final int hashCode() {
        return this.version.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendAndBuild(new StringBuilder("UpToDate(version="), this.version, ")");
    }
}
