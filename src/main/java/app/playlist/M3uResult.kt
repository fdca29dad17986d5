/*
 * A parsed channel list: the channels, the guide URLs the playlist names, and whether the
 * channel cap cut it short. The Xtream client returns the same shape as ChannelListing.
 */
package app.playlist

data class ChannelListing @JvmOverloads constructor(
    @JvmField val channels: List<Channel>,
    @JvmField val epgUrls: List<String>,
    @JvmField val truncated: Boolean = false,
)

typealias M3uResult = ChannelListing
