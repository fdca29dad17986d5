/*
 * Describes a storage volume for recordings by its root directory, a label and a removable flag,
 * with value equality over all three fields.
 */
package app.dvr;

import c4.k_2;

import java.io.File;

public final class DvrVolume {
    public final String label;
    public final boolean removable;
    public final File root;

    public DvrVolume(File root, String label, boolean removable) {
        k_2.e(label, "label");
        this.root = root;
        this.label = label;
        this.removable = removable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DvrVolume)) {
            return false;
        }
        DvrVolume dvrVolume = (DvrVolume) other;
        // root is compared with equals, so it must be non-null for comparisons to work.
        if (!this.root.equals(dvrVolume.root)) {
            return false;
        }
        if (!k_2.a(this.label, dvrVolume.label)) {
            return false;
        }
        if (this.removable != dvrVolume.removable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Runs root's hash times 31 and label through A.p_2.b, then adds the hash of removable.
        return Boolean.hashCode(this.removable) + A.p_2.b(this.root.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        return "DvrVolume(root=" + this.root + ", label=" + this.label + ", removable=" + this.removable + ")";
    }
}
