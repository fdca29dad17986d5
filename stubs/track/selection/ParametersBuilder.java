// Stands in for media3's DefaultTrackSelector.Parameters.Builder (readable label): the defaults for a context.
package track.selection;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public class ParametersBuilder {
    public final DefaultTrackSelector.Parameters.Builder real;

    public ParametersBuilder(android.content.Context context) {
        real = new DefaultTrackSelector.Parameters.Builder(context);
    }
}
