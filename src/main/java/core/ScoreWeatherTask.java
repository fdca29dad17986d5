/*
 * Restart lambda of HomeWidgetsKt.compactHomeWidgets: redraws it with the modifier, weather flag and
 * changed flags captured when the scope ended (bit 1 set through I.d_2.f0, as ScreenComposable does).
 */
package core;

import androidx.compose.runtime.ComposerImpl;
import com.alsavia.tytv.ui.HomeWidgetsKt;

public final class ScoreWeatherTask implements b4.Function2 {
    public final ui.Modifier modifier;
    public final boolean hasWeather;
    public final int changedFlags;
    public final int kind;

    public ScoreWeatherTask(ui.Modifier modifier, boolean hasWeather, int changedFlags, int kind) {
        this.modifier = modifier;
        this.hasWeather = hasWeather;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        HomeWidgetsKt.compactHomeWidgets(modifier, hasWeather, (ComposerImpl) obj, I.d_2.f0(changedFlags | 1));
        return N3.Unit.INSTANCE;
    }
}
