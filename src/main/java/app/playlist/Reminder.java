/*
 * Value object for one programme reminder: channel key, start time, title and channel name, plus
 * two alias fields that the card reads. getKey builds the identity that Reminders uses to find,
 * toggle and remove entries, and Reminders.parseReminders builds instances from stored
 * tab-separated lines.
 */
package app.playlist;

/** A saved reminder for an upcoming programme. */
public final class Reminder {
    public final String channelKey;
    public final long start;
    public final String title;
    public final String channelName;
    /** start and channelName under the names the reminder card reads. */
    public final long startTime;
    public final String subtitle;
    public Reminder(String channelKey, long start, String title, String channelName) {
        c4.k_2.e(channelKey, "channelKey");
        c4.k_2.e(title, "title");
        c4.k_2.e(channelName, "channelName");
        this.channelKey = channelKey;
        this.start = start;
        this.startTime = start;
        this.title = title;
        this.channelName = channelName;
        this.subtitle = channelName;
    }
    /**
     * Channel key and start joined by a bar, for example "k|1000"; title and name are left out, so
     * two reminders on the same channel and start share one key.
     */
    public String getKey() {
        return channelKey + "|" + start;
    }
    /**
     * Covers the four constructor fields; startTime and subtitle are copies of start and
     * channelName.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Reminder)) return false;
        Reminder that = (Reminder) other;
        if (!c4.k_2.a(channelKey, that.channelKey)) return false;
        if (start != that.start) return false;
        if (!c4.k_2.a(title, that.title)) return false;
        if (!c4.k_2.a(channelName, that.channelName)) return false;
        return true;
    }
    @Override public int hashCode() {
        int result = channelKey.hashCode();
        result = 31 * result + Long.hashCode(start);
        result = 31 * result + title.hashCode();
        result = 31 * result + channelName.hashCode();
        return result;
    }
    @Override public String toString() {
        return "Reminder(channelKey=" + channelKey + ", start=" + start + ", title=" + title + ", channelName=" + channelName + ")";
    }
}
