// Stands in for media3's Format.Builder (minified p1.m_2): a id, m sample MIME type, e selection flags, d language,
// G accessibility channel, p initialization data.
package p1;

import java.util.List;

public class m_2 {
    public String a, m, d;
    public int e;
    public int G = androidx.media3.common.Format.NO_VALUE;
    public List p;
}
