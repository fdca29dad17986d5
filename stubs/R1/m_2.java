// Stands in for media3's DefaultExtractorsFactory (minified R1.m_2): hands on to a real one.
package R1;

import android.net.Uri;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import java.util.List;
import java.util.Map;

public class m_2 implements ExtractorsFactory {
    /**
     * The wrapped factory keeps its default settings, and none of DefaultExtractorsFactory's
     * setters are here.
     */
    private final DefaultExtractorsFactory real = new DefaultExtractorsFactory();

    @Override
    public Extractor[] createExtractors() {
        return real.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return real.createExtractors(uri, responseHeaders);
    }
}
