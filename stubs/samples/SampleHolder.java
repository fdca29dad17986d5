// Stands in for media3's queued sample group (readable label): its time and the samples at that time.
package samples;

import java.util.ArrayList;

public class SampleHolder {
    public long timeUs;
    public final ArrayList samples = new ArrayList();
}
