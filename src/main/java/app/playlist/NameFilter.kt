/*
 * Name checks for channel lists: separators that are read as spaces, adult names, and names kept
 * out of the sports and home rails.
 */
package app.playlist

object NameFilter {
    @JvmField val separators = Regex("[|_\\-:./\\[\\]()]+")
    @JvmField val adultPattern = Regex("(?i)\\b(xxx|porn\\w*|adults? only|18\\s*\\+|erotic\\w*|playboy|hustler|brazzers)\\b")
    private val excluded = Regex("(?i)\\b(for adults|after dark|adult)\\b")

    fun looksAdult(name: String): Boolean = adultPattern.containsMatchIn(name)

    /** Adult wording that looksAdult lets through, except the "adult swim" channel. */
    fun looksExcluded(name: String): Boolean =
        excluded.containsMatchIn(name) && !Regex("(?i)\\badult\\s*swim\\b").containsMatchIn(name)
}
