/*
 * Holds an immutable snapshot of thread counts grouped by name prefix, built by
 * ThreadMonitor.countThreads, with equality over all six fields.
 */
package app.crash;

public final class ThreadCounts {

    public final int total;

    public final int tytv;

    public final int okhttp;

    public final int exoPlayer;

    public final int dispatcher;

    /**
     * Covers both unmatched names and threads counted in total but missing from the name list.
     * When built by countThreads, the five bucket fields always sum to total.
     */
    public final int other;

    public ThreadCounts(int total, int tytv, int okhttp, int exoPlayer, int dispatcher, int other) {
        this.total = total;
        this.tytv = tytv;
        this.okhttp = okhttp;
        this.exoPlayer = exoPlayer;
        this.dispatcher = dispatcher;
        this.other = other;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadCounts)) {
            return false;
        }
        ThreadCounts that = (ThreadCounts) other;
        if (this.total != that.total || this.tytv != that.tytv || this.okhttp != that.okhttp || this.exoPlayer != that.exoPlayer || this.dispatcher != that.dispatcher || this.other != that.other) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with multiplier 31:
        // ((((total*31+tytv)*31+okhttp)*31+exoPlayer)*31+dispatcher)*31+other. With total=1 and
        // all else 0, the hash is 31^5 = 28629151; large values wrap through int overflow.
        int result = Integer.hashCode(this.total) * 31;
        result = (Integer.hashCode(this.tytv) + result) * 31;
        result = (Integer.hashCode(this.okhttp) + result) * 31;
        result = (Integer.hashCode(this.exoPlayer) + result) * 31;
        result = (Integer.hashCode(this.dispatcher) + result) * 31;
        return Integer.hashCode(this.other) + result;
    }

    @Override
    public final String toString() {
        // The output starts with "Counts(", not with the class name.
        StringBuilder sb = new StringBuilder("Counts(total=");
        sb.append(this.total);
        sb.append(", tytv=");
        sb.append(this.tytv);
        sb.append(", okhttp=");
        sb.append(this.okhttp);
        sb.append(", exoPlayer=");
        sb.append(this.exoPlayer);
        sb.append(", dispatcher=");
        sb.append(this.dispatcher);
        sb.append(", other=");
        sb.append(this.other);
        sb.append(")");
        return sb.toString();
    }
}
