package app.playlist

import android.content.SharedPreferences
import app.screens.PollingJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.WeatherServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeatherRepositoryTest {
    /** The weather_base / weather_loc job: the home widget's poll finds the set place and reads its conditions in the place's unit. */
    @Test
    fun pollReadsTheWeatherOfTheSetPlaceFromTheSetFeed() {
        WeatherServer.start().use { feed ->
            feed.addPlace("Lyon", "Auvergne-Rhone-Alpes", "FR", 45.75, 4.85, 12.4, 15.0, 6.0, 61, true)
            feed.addPlace("Austin", "Texas", "US", 30.27, -97.74, 25.0, 30.0, 18.0, 0, true)
            AppState.init(RuntimeEnvironment.getApplication())
            (AppState.prefs().store as SharedPreferences).edit().putString("weatherLoc", "Austin, TX").putString("weatherBase", feed.baseUrl).commit()
            WeatherBase.baseUrl = feed.baseUrl // as MainActivity handles the weather_base extra: the setting and the live value

            runBlocking {
                val poll = launch { PollingJob(false, null).run(this) }
                withTimeout(10_000) { while (WeatherRepository.weather.value == null) yield() }
                poll.cancelAndJoin()
            }

            val now = WeatherRepository.weather.value!!
            assertEquals("Austin", now.place)
            assertEquals(77, now.temperature)
            assertEquals("F", now.unit)
            assertEquals("Clear", now.condition())
        }
    }

    /** "City, ST" picks that state's place, also where an earlier place's state name holds the code ("in" in Virginia). */
    @Test
    fun aStateCodeTakesItsOwnStateNotOneWhoseNameHoldsIt() {
        WeatherServer.start().use { feed ->
            feed.addPlace("Richmond", "Virginia", "US", 37.54, -77.44, 30.0, 32.0, 20.0, 0, true)
            feed.addPlace("Richmond", "Indiana", "US", 39.83, -84.89, 10.0, 12.0, 5.0, 0, true)
            AppState.init(RuntimeEnvironment.getApplication())
            (AppState.prefs().store as SharedPreferences).edit().putString("weatherLoc", "Richmond, IN").putString("weatherBase", feed.baseUrl).commit()
            WeatherBase.baseUrl = feed.baseUrl
            WeatherRepository.weatherCache.value = null

            runBlocking {
                val poll = launch { PollingJob(false, null).run(this) }
                withTimeout(10_000) { while (WeatherRepository.weather.value == null) yield() }
                poll.cancelAndJoin()
            }

            val now = WeatherRepository.weather.value!!
            WeatherRepository.weatherCache.value = null // the other test polls for its own reading
            assertEquals(50, now.temperature)
        }
    }
}
