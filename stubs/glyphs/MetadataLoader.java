// Stands in for androidx.emoji2's MetadataRepoLoader (readable label): load(callback).
package glyphs;

public interface MetadataLoader {
    void load(LoaderCallback callback);
}
