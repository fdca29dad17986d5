/*
 * Base URL of the weather feed the weather rail reads; blank means the built-in source.
 */
package app.playlist

object WeatherBase {
    @Volatile @JvmField var baseUrl: String = ""
}
