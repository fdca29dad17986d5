/*
 * One channel's link to the guide: the guide id it takes programmes from and how it was found.
 */
package app.playlist

class EpgMatch(@JvmField val epgId: String, @JvmField val kind: SourceKind)
