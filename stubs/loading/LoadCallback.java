// Stands in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback (readable label loading.LoadCallback).
package loading;

public abstract class LoadCallback {
    public abstract void onFailed(Throwable error);
}
