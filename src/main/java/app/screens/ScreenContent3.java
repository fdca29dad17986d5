/*
 * Composable wrapper that provides LocalScoreConfig as a flag saying whether a screen is present.
 * Inside that binding it composes ScreenContent2 with the remaining captured values. The drawer is
 * forwarded only when screen is null; a non-null screen replaces it with null and sets the flag to
 * true.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Screen;

public final class ScreenContent3 implements functions.Function2 {
    public final functions.Function1 $onBack;
    public final functions.Function1 $onSearch;
    public final functions.Function1 $onSettings;
    public final functions.Function1 $onProfile;
    /**
     * Only whether it is null is used here; the Screen itself is not passed on, while nextScreen
     * is.
     */
    public final Screen $screen;
    public final Screen $nextScreen;
    public final functions.Function2 $content;
    public final functions.Function2 $header;
    public final functions.Function2 $footer;
    public final runtime.MutableValue $loadingState;
    public final runtime.MutableValue $errorState;
    public final runtime.MutableValue $selectedState;
    public final runtime.MutableValue $scrollState;
    public final runtime.MutableValue $tabState;
    public final runtime.MutableValue $menuState;
    public final app.player.LivePlayer $drawer;
    public final functions.Function1 $onRetry;
    public final functions.Function1 $onClose;

    public ScreenContent3(Screen screen, app.player.LivePlayer drawer, Screen nextScreen, functions.Function2 content, functions.Function1 onBack, functions.Function1 onSearch, functions.Function1 onSettings, functions.Function1 onProfile, functions.Function2 header, functions.Function2 footer, functions.Function1 onRetry, functions.Function1 onClose, runtime.MutableValue loadingState, runtime.MutableValue errorState, runtime.MutableValue selectedState, runtime.MutableValue scrollState, runtime.MutableValue tabState, runtime.MutableValue menuState) {
        this.$screen = screen;
        this.$drawer = drawer;
        this.$nextScreen = nextScreen;
        this.$content = content;
        this.$onBack = onBack;
        this.$onSearch = onSearch;
        this.$onSettings = onSettings;
        this.$onProfile = onProfile;
        this.$header = header;
        this.$footer = footer;
        this.$onRetry = onRetry;
        this.$onClose = onClose;
        this.$loadingState = loadingState;
        this.$errorState = errorState;
        this.$selectedState = selectedState;
        this.$scrollState = scrollState;
        this.$tabState = tabState;
        this.$menuState = menuState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // When the low two bits of changed equal 2 and impl.C() is true, only impl.P() runs, and
        // neither the binding nor the child is composed.
        if ((((Number) changed).intValue() & 3) == 2 && impl.C()) {
            impl.P();
        } else {
            Screen screen = this.$screen;
            app.player.LivePlayer drawer;
            // Example: a non-null screen gives drawer null and hasScreen true, while a null screen
            // gives the captured drawer and hasScreen false. So a true flag always comes with a
            // null drawer.
            if (screen != null) {
                drawer = null;
            } else {
                drawer = this.$drawer;
            }

            boolean hasScreen;
            if (screen != null) {
                hasScreen = true;
            } else {
                hasScreen = false;
            }

            runtime.LocalBinding binding = ScoreListKt.LocalScoreConfig.provides(hasScreen);
            // ScreenContent2 also gets hasScreen as its first argument, so its content sees the
            // flag both directly and through LocalScoreConfig. Its argument order differs from
            // this class's constructor.
            recomposer.ComposeNodeHelper.provideLocal(binding, lambdas.ComposableLambdas.create(1248891856, new ScreenContent2(hasScreen, this.$nextScreen, this.$content, this.$onBack, this.$onSearch, this.$onSettings, this.$onProfile, this.$header, this.$footer, drawer, this.$onRetry, this.$onClose, this.$loadingState, this.$errorState, this.$selectedState, this.$scrollState, this.$tabState, this.$menuState), impl), impl, 56);
        }

        return base.Unit.INSTANCE;
    }
}
