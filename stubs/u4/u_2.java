// Stands in for okhttp3.MediaType (minified u4.u_2); c is the type/subtype pattern.
package u4;

import java.util.regex.Pattern;

public class u_2 {
    public static final Pattern c = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
    public final okhttp3.MediaType real;

    public u_2(okhttp3.MediaType real) {
        this.real = real;
    }
}
