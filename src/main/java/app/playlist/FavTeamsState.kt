/*
 * The favourite sports teams of the active profile, as the keys PlaylistPrefs last stored.
 */
package app.playlist

object FavTeamsState {
    @JvmField val teams: o4.P_2<Set<String>> = o4.F_2.b(emptySet())
}

/** The restore job's entry to the followed teams. */
object FavoriteTeams {
    fun setIds(ids: Collection<*>) {
        FavTeamsState.teams.value = ids.mapTo(LinkedHashSet()) { it as String }
    }
}
