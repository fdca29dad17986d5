/*
 * Immutable value holding one playback session's counts, start-latency figures, stall share and
 * watch time. equals compares every field, with Double.compare for the doubles, and hashCode
 * combines the same fields with multipliers of 31.
 */
package app.epg;

/** A playback session's figures: tunes, failures, start latencies, stalls and watch time. */
public final class StreamSummary {
	public final int tunes;
	public final int failed;
	public final long medianStartMs;
	public final long p90StartMs;
	public final double startSpreadMs;
	public final double stalledPct;
	public final double watchedMin;

	public StreamSummary(int tunes, int failed, long medianStartMs, long p90StartMs, double startSpreadMs, double stalledPct, double watchedMin) {
		this.tunes = tunes;
		this.failed = failed;
		this.medianStartMs = medianStartMs;
		this.p90StartMs = p90StartMs;
		this.startSpreadMs = startSpreadMs;
		this.stalledPct = stalledPct;
		this.watchedMin = watchedMin;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof StreamSummary)) {
			return false;
		}
		StreamSummary other = (StreamSummary) o;
		if (tunes != other.tunes) {
			return false;
		}
		if (failed != other.failed) {
			return false;
		}
		if (medianStartMs != other.medianStartMs) {
			return false;
		}
		if (p90StartMs != other.p90StartMs) {
			return false;
		}
		// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
		// how Double.hashCode treats those values, so equal objects hash the same.
		if (Double.compare(startSpreadMs, other.startSpreadMs) != 0) {
			return false;
		}
		if (Double.compare(stalledPct, other.stalledPct) != 0) {
			return false;
		}
		return Double.compare(watchedMin, other.watchedMin) == 0;
	}

	@Override
	public int hashCode() {
		// The field order here matches equals; changing one without the other breaks lookups in
		// hash-based collections.
		int result = Integer.hashCode(tunes) * 31;
		result = (Integer.hashCode(failed) + result) * 31;
		result = (Long.hashCode(medianStartMs) + result) * 31;
		result = (Long.hashCode(p90StartMs) + result) * 31;
		result = (Double.hashCode(startSpreadMs) + result) * 31;
		result = (Double.hashCode(stalledPct) + result) * 31;
		return Double.hashCode(watchedMin) + result;
	}

	@Override
	public String toString() {
		return "Summary(tunes=" + tunes + ", failed=" + failed + ", medianStartMs=" + medianStartMs + ", p90StartMs=" + p90StartMs
				+ "" + startSpreadMs + ", stalledPct=" + stalledPct + ", watchedMin=" + watchedMin + ")";
	}
}
