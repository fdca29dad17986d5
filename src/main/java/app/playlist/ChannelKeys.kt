/*
 * The parts of a channel key ("playlistId|streamUrl") that Rekeyer.resolveRekey reads.
 */
package app.playlist

object ChannelKeys {
    /** "scheme://host/[live|movie|series/]user/pass/id[.ext]": an Xtream stream url. */
    private val xtreamStream = Regex("^(https?://[^/]+)/((?:live|movie|series)/)?[^/]+/[^/]+/(\\d+)(\\.\\w+)?$")

    @JvmStatic fun prefixOf(key: String): String = key.substringBefore('|')

    @JvmStatic fun suffixOf(key: String): String = key.substringAfter('|', "")

    /** The stream id of an Xtream stream url ("http://h/u/p/1234.ts" gives "1234"), or null. */
    @JvmStatic fun streamIdOf(url: String): String? = xtreamStream.find(url)?.groupValues?.get(3)

    /** A key whose url names its stream by id, so that every login of the panel reaches the same stream. */
    @JvmStatic fun isSharedKey(key: String): Boolean = streamIdOf(suffixOf(key)) != null

    /** The key with its stream url rebuilt for the login that formats holds for its playlist. */
    @JvmStatic
    fun rekey(key: String, formats: Map<*, *>): String {
        val format = formats[prefixOf(key)] as KeyFormat? ?: return key
        val m = xtreamStream.find(suffixOf(key)) ?: return key
        val (_, _, kind, id, ext) = m.groupValues
        return prefixOf(key) + "|" + format.host + "/" + kind + format.username + "/" + format.password + "/" + id + ext
    }

    @JvmStatic fun convert(url: String, old: KeyFormat, new: KeyFormat?): String = UrlRemap.rewrite(url, old, new)

    @JvmStatic fun nameKey(name: String, group: String): String = Rekeyer.alnumLower(name) + "|" + group.trim().lowercase()
}
