/*
 * What SportsNamesStore reads off one channel's name: a separator line or a sports slot, the event
 * title and detail found in it, the sport and the normalized name. Rows carry it as their info.
 */
package app.playlist

data class ItemClickLambda(
    @JvmField val separator: Boolean,
    @JvmField val sports: Boolean,
    @JvmField val eventTitle: String?,
    @JvmField val detail: String?,
    @JvmField val sport: Candidate?,
    @JvmField val normalizedName: String?,
)
