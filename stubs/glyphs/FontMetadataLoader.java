// Stands in for androidx.emoji2's FontRequestEmojiCompatConfig loader (readable label): lock, executor.
package glyphs;

import java.util.concurrent.Executor;

public abstract class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
}
