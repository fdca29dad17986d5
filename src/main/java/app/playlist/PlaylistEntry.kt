/*
 * The backup and cache code's name for a saved playlist.
 */
package app.playlist

typealias PlaylistEntry = Playlist
