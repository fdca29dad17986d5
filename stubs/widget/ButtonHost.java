// Stands in for androidx.emoji2's DefaultEmojiCompatConfig (readable label widget.ButtonHost): hands on to the real one.
package widget;

import android.content.Context;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

public final class ButtonHost {
    private ButtonHost() {
    }

    /** The config of the emoji font provider that a system app installs, or null when there is none. */
    public static fonts.FontConfig findConfig(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new fonts.FontConfig(new EmojiLoader(config));
    }

    /** Loads the provider's emoji font through emoji2 on the loader's executor; a failed load reaches the callback. */
    static final class EmojiLoader extends glyphs.FontMetadataLoader {
        final FontRequestEmojiCompatConfig config;

        EmojiLoader(FontRequestEmojiCompatConfig config) {
            this.config = config;
        }

        @Override
        public void load(glyphs.LoaderCallback callback) {
            config.setLoadingExecutor(callback.executor);
            EmojiCompat.init(config).registerInitCallback(new EmojiCompat.InitCallback() {
                @Override
                public void onFailed(Throwable error) {
                    ((loading.LoadCallback) callback.callback).onFailed(error);
                }
            });
        }
    }
}
