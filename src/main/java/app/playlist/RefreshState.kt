/*
 * How a playlist load ended: RefreshedState for freshly fetched channels, LoadedFromCache when
 * the saved channels stood in, LoadDeferred when the load was put off. count is the channel count.
 */
package app.playlist

interface AccountResult {
    fun itemCount(): Int
}

abstract class RefreshState : AccountResult {
    abstract fun count(): Int
    override fun itemCount(): Int = count()
}

data class LoadedFromCache(val count: Int, val reason: String) : RefreshState() {
    override fun count(): Int = count
}

data class LoadDeferred(val count: Int) : RefreshState() {
    override fun count(): Int = count
}
