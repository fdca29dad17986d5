// Stands in for media3's OkHttpDataSource.Factory (minified v1.a_2): l the user agent, h() a real OkHttpDataSource.
package v1;

import androidx.media3.datasource.okhttp.OkHttpDataSource;

public class a_2 implements u1.g {
    private final okhttp3.Call.Factory callFactory;
    public String l;

    public a_2(okhttp3.Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public u1.h_2 h() {
        return new u1.h_2.Real(new OkHttpDataSource.Factory(callFactory).setUserAgent(l).createDataSource());
    }
}
