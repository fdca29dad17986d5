// Stands in for okhttp3.OkHttpClient (readable label under cache): the client a standby connection uses.
package cache;

public class StreamStore extends u4.w_2 {
    public StreamStore(u4.HttpClientBuilder builder) {
        super(builder);
    }
}
