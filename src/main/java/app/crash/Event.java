/*
 * Value type for one recorded event. In the constructor, message goes through c4.k_2.e, while
 * category is stored as given.
 */
package app.crash;

import app.screens.ComposeUtils;

/** A recorded event with its time, category and message. */
public final class Event {
    public final long timeMs;
    public final String category;
    public final String message;

    public Event(long timeMs, String category, String message) {
        c4.k_2.e(message, "message");
        this.timeMs = timeMs;
        this.category = category;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        // Equality needs identical timeMs, with category and message then compared through
        // c4.k_2.a.
        if (this.timeMs != event.timeMs) {
            return false;
        }
        return c4.k_2.a(this.category, event.category) && c4.k_2.a(this.message, event.message);
    }

    @Override
    public final int hashCode() {
        // The hash combines timeMs, then category, then message with factor 31, so equal events
        // hash equally.
        return this.message.hashCode() + A.p_2.b(Long.hashCode(this.timeMs) * 31, 31, this.category);
    }

    @Override
    public final String toString() {
        // The label printed for timeMs is "atMs".
        StringBuilder sb = new StringBuilder("Event(atMs=");
        sb.append(this.timeMs);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", message=");
        return ComposeUtils.appendAndBuild(sb, this.message, ")");
    }
}
