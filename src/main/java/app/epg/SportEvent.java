/*
 * Immutable value for one league event: id, league, name, start and end times, state, and lists of
 * networks, sessions and matches. equals checks the fields one at a time and returns false on the
 * first mismatch. hashCode folds the same fields in the same order with multipliers of 31.
 */
package app.epg;

import java.util.List;
import java.util.Objects;

/** A league's event with its timing, state, networks, sessions and matches. */
public final class SportEvent {
	public final String eventId;
	public final League league;
	public final String name;
	public final long start;
	public final long end;
	public final String state;
	public final List networks;
	public final List sessions;
	public final List matches;

	public SportEvent(String eventId, League league, String name, long start, long end, String state, List networks, List sessions, List matches) {
		this.eventId = eventId;
		this.league = league;
		this.name = name;
		this.start = start;
		this.end = end;
		this.state = state;
		this.networks = networks;
		this.sessions = sessions;
		this.matches = matches;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SportEvent)) {
			return false;
		}
		SportEvent other = (SportEvent) o;
		if (!Y3.l_2.a(eventId, other.eventId)) {
			return false;
		}
		if (!Y3.l_2.a(league, other.league)) {
			return false;
		}
		if (!Y3.l_2.a(name, other.name)) {
			return false;
		}
		if (start != other.start) {
			return false;
		}
		if (end != other.end) {
			return false;
		}
		if (!Y3.l_2.a(state, other.state)) {
			return false;
		}
		if (!Y3.l_2.a(networks, other.networks)) {
			return false;
		}
		if (!Y3.l_2.a(sessions, other.sessions)) {
			return false;
		}
		return Y3.l_2.a(matches, other.matches);
	}

	@Override
	public int hashCode() {
		// eventId, league, networks, sessions and matches must be non-null, since their hashCode
		// is called directly. name and state go through Objects.hashCode, which gives 0 for null.
		int result = eventId.hashCode() * 31;
		result = (league.hashCode() + result) * 31;
		result = (Objects.hashCode(name) + result) * 31;
		result = (Long.hashCode(start) + result) * 31;
		result = (Long.hashCode(end) + result) * 31;
		result = (Objects.hashCode(state) + result) * 31;
		result = (networks.hashCode() + result) * 31;
		result = (sessions.hashCode() + result) * 31;
		return matches.hashCode() + result;
	}

	@Override
	public String toString() {
		return "SportEvent(id=" + eventId + ", league=" + league + ", name=" + name + ", start=" + start + ", end=" + end
				+ ", state=" + state + ", networks=" + networks + ", sessions=" + sessions + ", matches=" + matches + ")";
	}
}
