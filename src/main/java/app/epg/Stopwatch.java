/*
 * Records timings for one labelled run using times read from the injected clock. start must be
 * called first, because stop does nothing unless running is set.
 */
package app.epg;

import app.imagecache.ServiceFactory;

/** Timings for one labelled run, read from an injected clock. */
public final class Stopwatch {
	public final ServiceFactory clock;
	public long firstMs;
	public String label;
	public long startMs;
	public int count;
	public long totalMs;
	public boolean running;
	public int events;
	public long pausedAt;
	public long lastMs;
	public int pauses;
	public String state;

	public Stopwatch(ServiceFactory clock) {
		this.clock = clock;
		this.label = "";
		this.state = "";
	}

	/** Resets all figures and starts timing a new run. */
	public void start(String label, String state) {
		this.label = label;
		this.state = state;
		long now = ((Number)clock.a()).longValue();
		this.startMs = now;
		this.firstMs = 0L;
		this.pausedAt = 0L;
		this.count = 0;
		this.totalMs = 0L;
		this.events = 0;
		this.pauses = 0;
		this.lastMs = now;
		this.running = true;
	}

	public void stop() {
		if (!this.running) {
			return;
		}
		long now = ((Number) clock.a()).longValue();
		// Zero means "not yet set", so only the first stop records firstMs.
		if (this.firstMs == 0) {
			this.firstMs = now;
		}
		long j2 = this.pausedAt;
		if (j2 > 0) {
			// The open pause is added to totalMs: pausedAt 1000 and now 4000 add 3000, and
			// pausedAt is reset to zero.
			this.totalMs = (now - j2) + this.totalMs;
			this.pausedAt = 0L;
		}
	}
}
