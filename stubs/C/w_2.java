// Stands in for media3's DefaultDataSource.Factory (minified C.w_2): local files, assets and content through the
// real DefaultDataSource, network through the given factory.
package C;

import android.content.Context;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

public class w_2 implements u1.g {
    private final DefaultDataSource.Factory real;

    public w_2(Context context, DataSource.Factory upstream) {
        real = new DefaultDataSource.Factory(context, upstream);
    }

    @Override
    public u1.h_2 h() {
        return new u1.h_2.Real(real.createDataSource());
    }
}
