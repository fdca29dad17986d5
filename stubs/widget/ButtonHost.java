// Stands in for androidx.emoji2's DefaultEmojiCompatConfig (readable label widget.ButtonHost): the system emoji font provider's config.
package widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.provider.FontRequest;
import android.provider.FontsContract;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ButtonHost {
    private ButtonHost() {
    }

    /** The config of the emoji font provider that a system app installs, or null when there is none. */
    public static fonts.FontConfig findConfig(Context context) {
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo info : pm.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider == null || (provider.applicationInfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            try {
                List<byte[]> certs = new ArrayList<>();
                for (Signature s : pm.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures) {
                    certs.add(s.toByteArray());
                }
                FontRequest request = new FontRequest(provider.authority, provider.packageName,
                        "emojicompat-emoji-font", Collections.singletonList(certs));
                return new fonts.FontConfig(new ProviderLoader(context, request));
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
        }
        return null;
    }

    /** Fetches the provider's font on the loader's executor; a failed fetch reaches the callback. */
    static final class ProviderLoader extends glyphs.FontMetadataLoader {
        final Context context;
        final FontRequest request;

        ProviderLoader(Context context, FontRequest request) {
            this.context = context;
            this.request = request;
        }

        @Override
        public void load(glyphs.LoaderCallback callback) {
            callback.executor.execute(() -> {
                try {
                    FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
                    if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK || result.getFonts().length == 0) {
                        throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                    }
                } catch (Throwable t) {
                    ((loading.LoadCallback) callback.callback).onFailed(t);
                }
            });
        }
    }
}
