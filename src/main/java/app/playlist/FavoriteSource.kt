/*
 * Where a favourite change came from: the quick toggle on a channel, or a favourites list edit.
 */
package app.playlist

enum class FavoriteSource { Quick, List }
