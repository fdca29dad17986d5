/*
 * Loads the cached program guide as a coroutine body. create and invoke build a fresh instance and
 * run invokeSuspend, which decodes a binary file into a map from channel id to a list of Program
 * records. The file holds an int version and a channel count, then for each channel its id and a
 * program count, then for each program its title, start, stop, subtitle, description and a
 * byte-counted category list. Counts are checked against bounds taken from the file length before
 * anything is allocated, and any Exception during reading leaves the guide unpublished.
 */
package app.playlist;

import android.support.v4.media.session.RuntimeHelpers;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EpgCacheLoader extends U3.SuspendLambda implements b4.Function2 {
    public EpgCacheLoader(int i, S3.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final S3.Continuation create(Object obj, S3.Continuation continuation) {
        // The 2 matches the two-argument Function2 this class implements; obj is ignored, so
        // created instances differ only in their continuation.
        return new EpgCacheLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EpgCacheLoader) create(obj, (S3.Continuation) obj2)).invokeSuspend(N3.Unit.a);
    }

    // Reads the cached guide from "epg.bin" (format version 2), publishes it and then marks loading as done.
    @Override
    public final Object invokeSuspend(Object obj) {
        RuntimeHelpers.h0(obj);
        File dir = AppState.dir;
        File f = new File(dir, "epg.bin");
        // maxMemory is in bytes, so shifting by 20 gives whole MiB. A 256 MiB heap keeps
        // descriptions to 200 characters, a 512 MiB heap keeps 300, and a result of 0 also falls
        // outside 1..383 and keeps 300.
        int maxMemoryMb = (int) (Runtime.getRuntime().maxMemory() >> 20);
        int maxDescriptionLength = (1 <= maxMemoryMb && maxMemoryMb < 384) ? 200 : 300;
        HashMap map = null;
        if (f.exists()) {
            try {
                DataInputStream dataInputStream = new DataInputStream(new BufferedInputStream(new FileInputStream(f), 65536));
                HashMap loaded = null;
                try {
                    // Any other version skips decoding entirely. loaded stays null, the stream
                    // still goes to R2.CloseableUtils.k, and nothing is published.
                    if (dataInputStream.readInt() == 2) {
                        int count = dataInputStream.readInt();
                        // The channel count must lie between 0 and a bound that RuntimeHelpers.z
                        // derives from the file length divided by 6 and 2000000; a 600-byte file
                        // gives 100 from the division. An out-of-range count throws, and the outer
                        // catch turns that into no map.
                        int maxCount = (int) RuntimeHelpers.z(f.length() / 6, 2000000L);
                        if (count >= 0 && count <= maxCount) {
                            HashMap channels = new HashMap(count * 2);
                            app.util.StringPool pool = new app.util.StringPool(3, (byte) 0);
                            HashMap sharedCategories = new HashMap();
                            for (int i = 0; i < count; i++) {
                                String channelId = dataInputStream.readUTF();
                                int programCount = dataInputStream.readInt();
                                // Program counts use the file length divided by 22 instead, so a
                                // 2200-byte file gives 100 from the division.
                                int maxProgramCount = (int) RuntimeHelpers.z(f.length() / 22, 2000000L);
                                if (programCount >= 0 && programCount <= maxProgramCount) {
                                    ArrayList programs = new ArrayList(programCount);
                                    for (int i2 = 0; i2 < programCount; i2++) {
                                        // Titles, subtitles and category names go through
                                        // pool.intern; descriptions do not and are only cut to
                                        // maxDescriptionLength.
                                        String title = pool.intern(dataInputStream.readUTF());
                                        long start = dataInputStream.readLong();
                                        long stop = dataInputStream.readLong();
                                        String subTitle = pool.intern(dataInputStream.readUTF());
                                        String description = dataInputStream.readUTF();
                                        if (description.length() > maxDescriptionLength) {
                                            description = description.substring(0, maxDescriptionLength);
                                        }
                                        // readByte is signed, so a stored value above 127 reads as
                                        // negative. new ArrayList then throws
                                        // IllegalArgumentException, and the whole load ends in the
                                        // outer catch.
                                        byte categoryCount = dataInputStream.readByte();
                                        List categories;
                                        if (categoryCount == 0) {
                                            categories = O3.EmptyList.j;
                                        } else {
                                            ArrayList newCategories = new ArrayList(categoryCount);
                                            for (int i3 = 0; i3 < categoryCount; i3++) {
                                                newCategories.add(pool.intern(dataInputStream.readUTF()));
                                            }
                                            // Equal category lists share one instance.
                                            Object existing = sharedCategories.get(newCategories);
                                            if (existing == null) {
                                                sharedCategories.put(newCategories, newCategories);
                                                categories = newCategories;
                                            } else {
                                                categories = (List) existing;
                                            }
                                        }
                                        programs.add(new Program(title, start, stop, subTitle, description, categories));
                                    }
                                    channels.put(channelId, programs);
                                } else {
                                    throw new IOException("corrupt cache (count " + programCount + ")");
                                }
                            }
                            loaded = channels;
                        } else {
                            throw new IOException("corrupt cache (count " + count + ")");
                        }
                    }
                } catch (Throwable th) {
                    // On failure the stream and the throwable go to R2.CloseableUtils.k before
                    // rethrowing. The outer catch only takes Exception, so an Error still escapes
                    // invokeSuspend.
                    R2.CloseableUtils.k(dataInputStream, th);
                    throw th;
                }
                R2.CloseableUtils.k(dataInputStream, null);
                map = loaded;
            } catch (Exception unused) {
                map = null;
            }
        }
        if (map != null) {
            AppState.epg.k(null, map);
        }
        // This runs whether or not a map was loaded, so a missing file, a different version or a
        // failed read still ends with Boolean.TRUE in AppState.recentIds.
        AppState.guideReady.k(null, Boolean.TRUE);
        return N3.Unit.a;
    }
}
