// Stands in for the class R8 placed MainActivity's perf-log flag in (set once the perf_log extra turns slow-dispatch logging on).
package l0;

public final class PerfLog {
    public static volatile boolean enabled;

    private PerfLog() {
    }
}
