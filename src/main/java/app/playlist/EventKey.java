/*
 * Value key for a programme's sports check. Two keys are equal only when title, description,
 * category list and flag all match, so one programme can hold separate cached answers for sports
 * and non-sports channels.
 */
package app.playlist;

import app.screens.ComposeUtils;

import java.util.List;

public final class EventKey {
    public final String title;
    public final String desc;
    public final List categories;
    /**
     * Set by SportsLabelCache to whether the channel was judged a sports channel.
     */
    public final boolean flag;

    public EventKey(String title, String desc, List list, boolean flag) {
        this.title = title;
        this.desc = desc;
        this.categories = list;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventKey)) {
            return false;
        }
        EventKey eventKey = (EventKey) obj;
        if (!c4.k_2.a(this.title, eventKey.title)) {
            return false;
        }
        if (!c4.k_2.a(this.desc, eventKey.desc)) {
            return false;
        }
        if (!c4.k_2.a(this.categories, eventKey.categories)) {
            return false;
        }
        return this.flag == eventKey.flag;
    }

    @Override
    public final int hashCode() {
        // title is dereferenced directly, so a null title throws here even though equals tolerates
        // it. Categories are hashed through the list's own hashCode.
        return ComposeUtils.mixHash(A.p_2.b(this.title.hashCode() * 31, 31, this.desc), 31, this.categories) + Boolean.hashCode(this.flag);
    }

    @Override
    public final String toString() {
        return "Key(title=" + this.title + ", desc=" + this.desc + ", categories=" + this.categories + ", flag=" + this.flag + ")";
    }
}
