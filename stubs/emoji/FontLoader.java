// Stands in for androidx.emoji2's EmojiCompatInitializer background loader (readable label emoji.FontLoader): the context it loads for.
package emoji;

import android.content.Context;

public class FontLoader {
    public final Context context;

    public FontLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
