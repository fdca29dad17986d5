// Stands in for okhttp3.EventListener (minified u4.o_2): c = call start, a = call end, b = call failed.
package u4;

import java.io.IOException;

public abstract class o_2 extends okhttp3.EventListener {
    public void a(y4.j_2 call) {
    }

    public void b(y4.j_2 call, IOException e) {
    }

    public void c(y4.j_2 call) {
    }

    @Override
    public void callStart(okhttp3.Call call) {
        c(new y4.j_2(call));
    }

    @Override
    public void callEnd(okhttp3.Call call) {
        a(new y4.j_2(call));
    }

    @Override
    public void callFailed(okhttp3.Call call, IOException e) {
        b(new y4.j_2(call), e);
    }
}
