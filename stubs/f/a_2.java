// Stands in for androidx.activity.result.ActivityResult (minified f.a_2): j result code, k data.
package f;

import android.content.Intent;

public class a_2 {
    public final int j;
    public final Intent k;

    public a_2(int resultCode, Intent data) {
        j = resultCode;
        k = data;
    }
}
