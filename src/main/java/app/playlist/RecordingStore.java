/*
 * Persists DVR recordings under a root folder, keeping one JSON index of all recordings plus a
 * meta.json file in each recording's own folder. loadAll falls back from the index to its backup
 * and then to scanning the folders, and records in loadState whether the data could be read;
 * saveAll refuses to write unless that state is 1. The no-arg instance uses the same fields for
 * something else: it caches programme matches for resolve. Each instance only supports its own set
 * of methods, because root is cast to File or to IdentityHashMap.
 */
package app.playlist;

import app.crash.CrashLambda;
import app.dvr.FieldComparator;
import app.dvr.Recording;
import app.dvr.RecordingStatus;
import app.screens.ComposeUtils;
import app.storage.RecordingJson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RecordingStore {

    // The recordings root directory, or for the no-arg instance the identity cache of programme matches.
    public final Serializable root;
    // 0 = not loaded, 1 = loaded, 2 = unreadable; the no-arg instance counts computed matches here.
    public volatile int loadState;
    /**
     * For a file-backed store this maps a recording id to the JSON last written to that
     * recording's meta.json. For the no-arg instance it maps Content to AuthParams.
     */
    public final HashMap dirCache;

    /**
     * A store built this way must not be passed to resolve, because casting root to
     * IdentityHashMap would throw ClassCastException.
     */
    public RecordingStore(File file) {
        this.root = file;
        this.dirCache = new HashMap();
    }

    /**
     * Only resolve works on this instance; the file methods cast root to File and would throw.
     */
    public RecordingStore() {
        this.root = new IdentityHashMap();
        this.dirCache = new HashMap();
    }

    /**
     * Returns null rather than an empty list on any failure, so callers can tell an unreadable
     * file from one with no recordings. Entries that RecordingJson.fromJson turns into null are
     * skipped without failing the whole file.
     */
    public static List readRecordings(File file) {
        try {
            JSONArray array = new JSONArray(Z3.j_2.L(file));
            ArrayList list = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                c4.k_2.d(jsonObject, "getJSONObject(...)");
                Recording recording = RecordingJson.fromJson(jsonObject);
                if (recording != null) {
                    list.add(recording);
                }
            }
            return list;
        } catch (Throwable e) {
            // an unreadable index counts as missing
            return null;
        }
    }

    /**
     * Sources are tried in a fixed order: the index, then the backup, then a folder scan. The
     * first source that yields a list wins.
     */
    public final synchronized List loadAll() {
        boolean exists = indexFile().exists();
        boolean unreadable = true;
        // With neither file present there is nothing else to protect, so even an empty scan counts
        // as loaded.
        if (!exists && !backupFile().exists()) {
            List found = (List) scanDirectories().j;
            loadState = 1;
            return found;
        }
        if (indexFile().exists()) {
            List recordings = readRecordings(indexFile());
            if (recordings != null) {
                loadState = 1;
                return recordings;
            }
        }
        // This is reached with an index that exists but could not be parsed. It is handed to
        // Z3.j_2.I with a ".bad" path, and any failure there is caught so the backup is still
        // tried.
        if (indexFile().exists()) {
            try {
                Z3.j_2.I(indexFile(), new File(indexFile().getPath() + ".bad"));
            } catch (Throwable e) {
                android.support.v4.media.session.b_2.I(e);
            }
        }
        if (backupFile().exists()) {
            List backupRecordings = readRecordings(backupFile());
            if (backupRecordings != null) {
                loadState = 1;
                return backupRecordings;
            }
        }
        N3.h_2 scanned = scanDirectories();
        List list = (List) scanned.j;
        int intValue = ((Number) scanned.k).intValue();
        // folders exist but none of them could be read
        if (!list.isEmpty() || intValue == 0) {
            unreadable = false;
        }
        // If 3 candidate folders exist but none gave a recording, the state is 2 and saveAll
        // refuses to write. With 0 folders the state is 1 and the list is empty.
        loadState = unreadable ? 2 : 1;
        return list;
    }

    /**
     * Candidate folders are the subfolders of root that have no ".deleted" file inside. The
     * returned count includes folders whose meta.json is missing or unreadable, which is what lets
     * loadAll spot data it could not read.
     */
    public N3.h_2 scanDirectories() {
        List dirs;
        File[] files = ((File) this.root).listFiles();
        if (files == null) {
            dirs = null;
        } else {
            ArrayList arrayList = new ArrayList();
            for (File file : files) {
                if (file.isDirectory() && !new File(file, ".deleted").isFile()) {
                    arrayList.add(file);
                }
            }
            dirs = arrayList;
        }
        if (dirs == null) {
            dirs = O3.w_2.j;
        }
        ArrayList recordings = new ArrayList();
        for (File dir : (List<File>) dirs) {
            File meta = new File(dir, "meta.json");
            if (!meta.isFile()) {
                meta = null;
            }
            Recording recording = null;
            if (meta != null) {
                try {
                    recording = RecordingJson.fromJson(new JSONObject(Z3.j_2.L(meta)));
                } catch (Throwable e) {
                    // unreadable meta.json: the folder is skipped
                }
            }
            if (recording != null) {
                recordings.add(recording);
            }
        }
        // The pair's j holds the recordings, passed through O3.o_2.A0 with FieldComparator(2), and
        // its k holds the number of candidate folders.
        return new N3.h_2(O3.o_2.A0(recordings, new FieldComparator(2)), dirs.size());
    }

    public final synchronized void saveAll(List list) {
        try {
            c4.k_2.e(list, "list");
            // Loading first makes sure loadState reflects the data on disk. Without it, a save
            // before any load could overwrite an index that is present but unreadable.
            if (this.loadState == 0) {
                loadAll();
            }
            if (this.loadState != 1) {
                throw new IOException("the saved recordings could not be read: not saving over them");
            }
            ((File) this.root).mkdirs();
            JSONArray jsonArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                jsonArray.put(((Recording) it.next()).toJson());
            }
            // The JSON goes to a temporary file first, so recordings.json is only replaced by a
            // file that was written in full.
            File file = new File((File) this.root, "recordings.json.tmp");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                String json = jsonArray.toString();
                c4.k_2.d(json, "toString(...)");
                byte[] bytes = json.getBytes(k4.a_2.a);
                c4.k_2.d(bytes, "getBytes(...)");
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
                try {
                    fileOutputStream.getFD().sync();
                } catch (Throwable e) {
                    // syncing is best effort
                    android.support.v4.media.session.b_2.I(e);
                }
            } catch (Throwable e) {
                // If the write fails, the stream is passed to R2.D_2.k with the error and the
                // error is rethrown, leaving the existing index untouched.
                R2.D_2.k(fileOutputStream, e);
                throw e;
            }
            R2.D_2.k(fileOutputStream, null);
            // The move is attempted up to 5 times, 40 ms apart, so at most 160 ms of sleeping
            // happens before the last IOException propagates.
            int i = 0;
            while (true) {
                try {
                    // keeps the IOException handler valid for the compiler
                    if (1 == 0) {
                        throw new IOException();
                    }
                    PlaylistHelper.moveFile(file, indexFile(), new CrashLambda(2));
                    // The backup is deleted only after the new index has been moved into place.
                    backupFile().delete();
                    break;
                } catch (IOException e) {
                    i++;
                    if (i >= 5) {
                        throw e;
                    }
                    Thread.sleep(40L);
                }
            }
            // Every listed id goes into the set, including skipped recordings, so their cache
            // entries survive the pruning at the end.
            HashSet hashSet = new HashSet();
            for (Recording recording : (List<Recording>) list) {
                hashSet.add(recording.id);
                // A recording whose folder is missing and which is neither complete nor RECORDING
                // gets no meta.json.
                if (!dirFor(recording).exists() && !recording.state.isComplete() && recording.state != RecordingStatus.RECORDING) {
                    continue;
                }
                String json = recording.toJson().toString();
                c4.k_2.d(json, "toString(...)");
                // meta.json is rewritten only when its JSON differs from the cached copy or the
                // file is gone. The cache is updated only after a write, so a folder that does not
                // exist yet is retried on the next save.
                if (!c4.k_2.a(dirCache.get(recording.id), json) || !new File(dirFor(recording), "meta.json").isFile()) {
                    File dir = dirFor(recording);
                    if (dir.exists()) {
                        File tmpFile = new File(dir, "meta.json.tmp");
                        Z3.j_2.N(tmpFile, json);
                        PlaylistHelper.moveFile(tmpFile, new File(dir, "meta.json"), new CrashLambda(1));
                        dirCache.put(recording.id, json);
                    }
                }
            }
            // Drops cache entries for recordings that are no longer in the list.
            dirCache.keySet().retainAll(hashSet);
        } catch (Throwable e) {
            // rethrow lets checked exceptions such as the IOException from the move, or the
            // InterruptedException from the sleep, escape unchanged.
            throw rethrow(e);
        }
    }

    /**
     * Failures are only passed to b_2.I and never reach the caller.
     */
    public final synchronized void deleteRecording(Recording recording) {
        c4.k_2.e(recording, "r");
        try {
            deleteDir(dirFor(recording));
        } catch (Throwable e) {
            android.support.v4.media.session.b_2.I(e);
        }
    }

    /**
     * Uses two cache levels. The first is keyed by the Program object's identity; the second is
     * keyed by its title, subtitle and description, so equal programmes in different objects share
     * one match.
     */
    public final AuthParams resolve(Program program) {
        c4.k_2.e(program, "p");
        AuthParams cached;
        synchronized (this) {
            cached = (AuthParams) ((IdentityHashMap) root).get(program);
        }
        if (cached != null) {
            return cached;
        }
        Content content = new Content(program.title, program.desc, program.categories);
        AuthParams known;
        synchronized (this) {
            known = (AuthParams) dirCache.get(content);
        }
        AuthParams match;
        // Matching runs outside the lock, so two threads can compute the same content at once.
        // loadState counts each computation.
        if (known == null) {
            match = PlaylistUtils.matchProgramme(program);
            synchronized (this) {
                loadState++;
            }
        } else {
            match = known;
        }
        synchronized (this) {
            // Once the identity map holds more than 400000 entries, both maps are cleared
            // together.
            if (((IdentityHashMap) root).size() > 400000) {
                ((IdentityHashMap) root).clear();
                dirCache.clear();
            }
            ((IdentityHashMap) root).put(program, match);
            if (known == null) {
                dirCache.put(content, match);
            }
        }
        return match;
    }

    /**
     * The folder is named by the recording id. It sits under the recording's volume, or under root
     * when k4.k_2.N0 accepts the volume.
     */
    public final File dirFor(Recording recording) {
        c4.k_2.e(recording, "r");
        String str = recording.volume;
        if (k4.k_2.N0(str)) {
            str = ((File) this.root).getPath();
        }
        return new File(str, recording.id);
    }

    public final synchronized void deleteDir(File file) {
        c4.k_2.e(file, "dir");
        Z3.j_2.J(file);
    }

    public final File indexFile() {
        return new File((File) this.root, "recordings.json");
    }

    /**
     * The backup path is the index path with ".old" appended, for example recordings.json.old.
     */
    public final File backupFile() {
        return new File(ComposeUtils.concat(indexFile().getPath(), ".old"));
    }

    /**
     * The unchecked cast tricks the compiler, so any Throwable is rethrown as it is, without being
     * wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
