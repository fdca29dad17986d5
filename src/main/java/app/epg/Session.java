/*
 * Immutable value for one session with a start time, a label and a state. equals compares all
 * three fields, and hashCode folds them together with multipliers of 31.
 */
package app.epg;

/** A labelled session with its start time and state. */
public final class Session {
	public final long start;

	public final String label;

	public final String state;

	public Session(long start, String label, String state) {
		this.label = label;
		this.start = start;
		this.state = state;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Session)) {
			return false;
		}
		Session other = (Session) o;
		if (!Y3.l_2.a(label, other.label)) {
			return false;
		}
		if (start != other.start) {
			return false;
		}
		return Y3.l_2.a(state, other.state);
	}

	@Override
	public int hashCode() {
		// label and state must be non-null, because their hashCode is called directly. For
		// example, label "a" and start 0 give (97*31+0)*31 = 93217 before the hash of state is
		// added.
		int result = (label.hashCode() * 31 + Long.hashCode(start)) * 31;
		return state.hashCode() + result;
	}

	@Override
	public String toString() {
		return "Session(label=" + label + ", start=" + start + ", state=" + state + ")";
	}
}
