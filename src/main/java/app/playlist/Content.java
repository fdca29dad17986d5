/*
 * Holds a program's title, description and categories without channel or timing. Equality and
 * hashing cover all three fields, so equal descriptions compare and hash alike.
 */
package app.playlist;

import app.util.PrefsWriter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Content {
    public final List<String> categories;
    public final String desc;
    public final String title;

    public Content(String title, String desc, List<String> categories) {
        this.title = title;
        this.desc = desc;
        this.categories = categories;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Content)) {
            return false;
        }
        Content content = (Content) obj;
        return Intrinsics.areEqual(this.title, content.title) && Intrinsics.areEqual(this.desc, content.desc) && Intrinsics.areEqual(this.categories, content.categories);
    }

    @Override
    public int hashCode() {
        // Requires a non-null title, since title.hashCode is called directly.
        return this.categories.hashCode() + PrefsWriter.hashString(this.title.hashCode() * 31, 31, this.desc);
    }

    @Override
    public String toString() {
        return "Content(title=" + this.title + ", desc=" + this.desc + ", categories=" + this.categories + ")";
    }
}
