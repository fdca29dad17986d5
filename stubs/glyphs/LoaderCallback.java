// Stands in for androidx.emoji2's MetadataRepoLoaderCallback (readable label): the callback and its executor.
package glyphs;

import java.util.concurrent.Executor;

public class LoaderCallback {
    public final Object callback;
    public final Executor executor;

    public LoaderCallback(Object callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
