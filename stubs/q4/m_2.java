// Stands in for kotlinx.coroutines.internal.MainDispatcherLoader (minified): a = the main dispatcher.
package q4;

import android.os.Handler;
import android.os.Looper;

public final class m_2 {
    public static final m4.d_2 a = new m4.d_2(new Handler(Looper.getMainLooper()));
}
