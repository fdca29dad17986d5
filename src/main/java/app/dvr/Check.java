/*
 * Value object for one check result: whether something is missing, a byte count and a duration in
 * milliseconds. equals and hashCode cover all three fields.
 */
package app.dvr;

public final class Check {
        public final boolean missing;
        public final long bytes;
        public final long durationMs;

        /**
         * Parameter order is bytes, durationMs, missing, which differs from the field order used
         * by equals, hashCode and toString; swapping the two longs still compiles.
         */
        public Check(long bytes, long durationMs, boolean missing) {
            this.missing = missing;
            this.bytes = bytes;
            this.durationMs = durationMs;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Check)) return false;
            Check that = (Check) other;
            if (this.missing != that.missing) return false;
            if (this.bytes != that.bytes) return false;
            return this.durationMs == that.durationMs;
        }

        @Override
        public final int hashCode() {
            // Combines missing, bytes and durationMs with multiplier 31, so objects that are equal
            // under equals always hash equally.
            int result = Boolean.hashCode(missing);
            result = 31 * result + Long.hashCode(bytes);
            result = 31 * result + Long.hashCode(durationMs);
            return result;
        }

        @Override
        public final java.lang.String toString() {
            return "Check(" +
                    "missing=" + missing + ", " +
                    "bytes=" + bytes + ", " +
                    "durationMs=" + durationMs +
                    ')';
        }
}
