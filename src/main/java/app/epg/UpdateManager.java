/*
 * Finds, describes and installs app updates, with progress shared through the process-wide
 * updateState flow. parseRelease turns a release JSON document into an UpdateInfo, choosing the
 * package asset and a SHA-256 from the asset's digest, the notes or a checksum asset. parseVersion
 * and isNewerVersion compare dotted version strings numerically. checkForUpdate runs UpdateCheck
 * on the IO scheduler, and computeSha256 hashes a downloaded file. installApk opens the file in
 * the system installer through a content URI, and snoozeUpdate saves the offered version and time
 * to preferences.
 */
package app.epg;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import A.ComposeStrings;
import K3.FailureResult;
import K3.Unit;
import L3.ArrayUtils;
import L3.CollectionUtils;
import L3.ListUtils;
import P3.CoroutineSingletons;
import Q3.SuspendLambda;
import W0.SimplePathStrategy;
import Y3.Intrinsics;
import a3.MatcherUtils;
import app.crash.ValueTransform;
import app.media.UtilsKt;
import app.playlist.AppHelpers;
import d4.IntRange;
import d4.IntRangeIterator;
import g4.MatchGroupValues;
import g4.MatchResult;
import g4.Regex;
import g4.StringUtils;
import g4.StringUtils2;
import h4.Coroutines;
import h4.Dispatchers;
import k4.ProviderFactory;
import k4.StateAccess;
import k4.StateFlow;
import o4.DefaultIoScheduler;
import o4.DefaultScheduler;

public final class UpdateManager {
    public static volatile String cachedVersion;
    /**
     * Starts at Idle. The states set or read here are Idle, Available, NeedsPermission and Failed;
     * Available and NeedsPermission carry the UpdateInfo being offered.
     */
    public static final StateFlow updateState = ProviderFactory.create(Idle.INSTANCE);
    public static final StateAccess updateActions = new StateAccess(updateState);
    /**
     * Case-insensitive run of exactly 64 hex digits between word boundaries, which is the hex
     * length of a SHA-256 digest.
     */
    public static final Regex SHA256_PATTERN = new Regex("(?i)\\b([0-9a-f]{64})\\b");

    public static Object checkForUpdate(Context ctx, boolean force, SuspendLambda continuation) {
        DefaultScheduler dispatcher = Dispatchers.Default;
        // If the IO-scheduled check suspends, the COROUTINE_SUSPENDED marker goes back to the
        // caller. Otherwise the call completes with Unit.
        Object result = Coroutines.withContext(DefaultIoScheduler.INSTANCE, new UpdateCheck(force, ctx, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        Unit unit = Unit.INSTANCE;

        return unit;
    }

    public static String getVersionName(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Object result;
        try {
            PackageInfo pkg = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            result = pkg.versionName;
        } catch (Throwable th) {
            result = android.support.v4.media.session.b_2.w(th);
        }

        // A thrown lookup is caught and passed through b_2.w. A FailureResult or a null
        // versionName yields "0", which parseVersion reads as [0], so a remote 0.1 or higher
        // compares as newer.
        String versionName = (String) ((result instanceof FailureResult) ? null : result);
        if (versionName == null) {
            return "0";
        }
        return versionName;
    }

    public static void installApk(Context ctx, UpdateInfo info, File apkFile) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(info, "info");
        // From API 26 the app needs the user's permission to install packages. Without it, the
        // state becomes NeedsPermission carrying the info and file, and nothing is launched.
        if (Build.VERSION.SDK_INT >= 26 && !ctx.getPackageManager().canRequestPackageInstalls()) {
            updateState.k(null, new NeedsPermission(info, apkFile));
            return;
        }
        // The authority is the package name plus ".updates". fp supplies the configured roots and
        // the authority string used to build the URI.
        String authority = ctx.getPackageName() + ".updates";
        SimplePathStrategy fp = FileProvider.c(ctx, authority);
        String path;
        try {
            // The canonical form resolves ".." and symbolic links, so the root prefix test
            // compares real locations. A path that cannot be resolved is reported as
            // IllegalArgumentException.
            path = apkFile.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + apkFile);
        }
        // Pick the configured root with the longest path that contains the file
        Map.Entry rootName = null;
        for (Map.Entry entry : (Set<Map.Entry>) fp.mRoots.entrySet()) {
            String entryPath = ((File) entry.getValue()).getPath();
            // With roots c -> /d/cache and u -> /d/cache/updates, the file /d/cache/updates/a.apk
            // lies under both, and the longer root u is chosen.
            if (SimplePathStrategy.belongsToRoot(path, entryPath)
                    && (rootName == null || entryPath.length() > ((File) rootName.getValue()).getPath().length())) {
                rootName = entry;
            }
        }
        if (rootName == null) {
            throw new IllegalArgumentException(ComposeStrings.concat("Failed to find configured root that contains ", path));
        }

        String rootPath = ((File) rootName.getValue()).getPath();
        // The relative part starts after the root and its separator. Root /d/cache/updates with
        // file /d/cache/updates/a.apk gives a.apk, and the encoded path becomes u/a.apk. Passing
        // "/" to Uri.encode keeps directory separators literal.
        String relativePath = rootPath.endsWith("/") ? path.substring(rootPath.length())
                : path.substring(rootPath.length() + 1);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(Uri.encode((String) rootName.getKey()));
        sb2.append("/");
        sb2.append(Uri.encode(relativePath, "/"));
        String encodedPath = sb2.toString();
        Uri uri = new Uri.Builder()
                .scheme("content")
                .authority(fp.mAuthority)
                .encodedPath(encodedPath)
                .build();
        Intent intent = new Intent("android.intent.action.VIEW")
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(268435457);
        Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
        try {
            // Success only means the installer activity was started, and the state then returns to
            // Idle. An exception while launching becomes a Failed state that names the exception
            // class.
            ctx.startActivity(intent);
            updateState.k(null, Idle.INSTANCE);
        } catch (Exception e) {
            String simpleName = e.getClass().getSimpleName();
            updateState.k(null, new Failed(ComposeStrings.concat3("This device has no package installer we can open (", simpleName, ")")));
        }
    }

    /**
     * Compares part by part, treating missing parts as 0. Remote 1.2.10 against local 1.2.9
     * returns true at the third part. 1.2 against 1.2.0 finds no difference and returns false.
     */
    public static boolean isNewerVersion(String remote, String local) {
        ArrayList rList = parseVersion(remote);
        ArrayList lList = parseVersion(local);
        int maxLen = Math.max(rList.size(), lList.size());
        for (int i = 0; i < maxLen; i++) {
            int rPart = ((Number) (i >= 0 && i < rList.size() ? rList.get(i) : 0)).intValue();
            // Despite the name, rValue holds the local part, and rPart holds the remote one.
            int rValue = ((Number) (i >= 0 && i < lList.size() ? lList.get(i) : 0)).intValue();
            if (rPart != rValue) {
                return rPart > rValue;
            }
        }
        return false;
    }

    /**
     * After trimming, one leading "v" and then one leading "V" are removed, and everything from
     * the first '-' is dropped. For example, "v1.10.3-beta" becomes [1, 10, 3].
     */
    public static final ArrayList parseVersion(String raw) {
        String clean = StringUtils.trim(raw).toString();
        clean = StringUtils.removePrefix(clean, "v");
        clean = StringUtils.removePrefix(clean, "V");
        clean = StringUtils.substringBefore(clean, '-');
        // Split & parse components
        Iterable parts = StringUtils.split(clean, new char[]{'.'});
        ArrayList<Integer> outList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
        Iterator<String> it = parts.iterator();
        while (it.hasNext()) {
            String numStr = it.next();
            int len = numStr.length();
            int numEndIdx = 0;
            // Each part keeps only its leading digits, so "2rc1" becomes 2. A part with no leading
            // digits becomes empty, and any null from toIntOrNull is stored as 0.
            while (numEndIdx < len) {
                char ch = numStr.charAt(numEndIdx);
                if (!Character.isDigit(ch)) {
                    numStr = numStr.substring(0, numEndIdx);
                    Intrinsics.checkNotNullExpressionValue(numStr, "substring(...)");
                    break;
                }
                numEndIdx++;
            }
            Integer intValue = StringUtils2.toIntOrNull(numStr);
            outList.add(Integer.valueOf(intValue != null ? intValue.intValue() : 0));
        }
        return outList;
    }

    public static void snoozeUpdate() {
        UpdateInfo snoozed;
        // Only Available and NeedsPermission carry an offer. In any other state nothing is saved,
        // but the state is still reset.
        DownloadState value = (DownloadState) updateState.getValue();
        if (value instanceof Available) {
            snoozed = ((Available) value).info;
        } else {
            snoozed = value instanceof NeedsPermission ? ((NeedsPermission) value).info : null;
        }
        if (snoozed != null) {
            try {
                ChannelRepository repository = ChannelRepository.INSTANCE;
                PrefsStore prefs = ChannelRepository.requireStore();
                ((SharedPreferences) prefs.prefs).edit().putString("updateSnoozed", snoozed.version).apply();
                PrefsStore prefs2 = ChannelRepository.requireStore();
                long currentTime = System.currentTimeMillis();
                ((SharedPreferences) prefs2.prefs).edit().putLong("updateSnoozedAt", currentTime).apply();
            } catch (Throwable th) {
                android.support.v4.media.session.b_2.w(th);
            }
        }
        updateState.k(null, Idle.INSTANCE);
    }

    /**
     * Returns null when the tag is empty, the release is a draft or prerelease, the assets array
     * is missing, or no package asset exists. Malformed JSON and other errors are rethrown
     * unchecked instead of giving null.
     */
    public static UpdateInfo parseRelease(String json) {
        try {
            JSONObject root = new JSONObject(json);
            String tagName = root.optString("tag_name");
            if (tagName.length() == 0 || root.optBoolean("draft") || root.optBoolean("prerelease")) {
                return null;
            }
            JSONArray assetsArray = root.optJSONArray("assets");
            if (assetsArray == null) {
                return null;
            }
            IntRange txRange = AppHelpers.range(0, assetsArray.length());
            ArrayList<JSONObject> assets = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(txRange, 10));
            Iterator it = txRange.iterator();
            while (((IntRangeIterator) it).hasNext) {
                JSONObject asset = assetsArray.getJSONObject(((IntRangeIterator) it).nextInt());
                assets.add(asset);
            }
            // The asset with the exact fixed package name is preferred. Only when none exists is
            // the first asset whose name ends in ".apk", in any case, taken.
            JSONObject namedTy = null;
            Iterator<JSONObject> it1 = assets.iterator();
            while (it1.hasNext()) {
                JSONObject candidate = it1.next();
                if (Intrinsics.areEqual(candidate.optString("name"), "TYTV.apk")) {
                    namedTy = candidate;
                    break;
                }
            }
            if (namedTy == null) {
                ArrayList apkFiles = new ArrayList();
                Iterator<JSONObject> it2 = assets.iterator();

                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    JSONObject element = it2.next();
                    String name = element.optString("name");
                    Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                    if (StringUtils2.endsWith(name, ".apk", true)) {
                        apkFiles.add(element);
                    }
                }
                namedTy = (JSONObject) ListUtils.firstOrNull(apkFiles);
                if (namedTy == null) {
                    return null;
                }
            }
            String body = root.optString("body");
            String digestPrefix = namedTy.optString("digest");
            Intrinsics.checkNotNull(digestPrefix);
            // A digest such as "sha256:" plus hex is tried first. The part after the colon is
            // lowercased and kept only when SHA256_PATTERN.e(lower) is true.
            String digest = StringUtils2.startsWith(digestPrefix, "sha256:", true) ? digestPrefix : null;
            String sha256 = null;
            if (digest != null) {
                String hexPart = StringUtils.substringAfter(digest, ':', digest);
                String lower = hexPart.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                if (SHA256_PATTERN.e(lower)) {
                    sha256 = lower;
                }
            }
            // Fallback search in the notes: "sha256" or "sha-256" in any case, then up to 20
            // characters that are neither hex digits nor newlines, then 64 hex digits, as in
            // "SHA-256: " followed by the hash on the same line.
            Pattern pattern = Pattern.compile("(?i)sha-?256[^0-9a-f\\n]{0,20}([0-9a-f]{64})");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Intrinsics.checkNotNull(body);
            Matcher matcher = pattern.matcher(body);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            MatchResult matchResult = MatcherUtils.find(matcher, 0, body);
            String sha256FromBody = matchResult != null ? (String) ((MatchGroupValues) matchResult.a()).get(1) : null;
            if (sha256FromBody != null) {
                sha256FromBody = sha256FromBody.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(sha256FromBody, "toLowerCase(...)");
            }
            String sha256FileUrl = null;
            // The digest field takes priority, and the value from the notes is used only when it
            // gave nothing.
            if (sha256 == null) {
                sha256 = sha256FromBody;
            }
            // Looks for a checksum asset named after the chosen package plus ".sha256", or the
            // fixed checksum name, compared with sameText. Its download URL becomes shaUrl;
            // without a match shaUrl stays null.
            Iterator<JSONObject> it4 = assets.iterator();
            Object match = null;
            do {
                if (!it4.hasNext()) {
                    break;
                }
                JSONObject element3 = it4.next();
                JSONObject it5 = element3;
                String itName = it5.optString("name");
                String itNameShort = "TYTV.sha256";
                if (!StringUtils2.sameText(itName, namedTy.optString("name") + ".sha256")) {
                    itName = it5.optString("name");
                    if (!StringUtils2.sameText(itName, itNameShort)) {
                        continue;
                    }
                }
                match = element3;
                break;
            } while (true);
            JSONObject shaTy = (JSONObject) match;

            if (shaTy != null) {
                sha256FileUrl = shaTy.optString("browser_download_url");
            }

            // The version removes one leading "v" and then one "V" from the tag, the same prefix
            // handling as parseVersion.
            String version = StringUtils.removePrefix(StringUtils.removePrefix(tagName, "v"), "V");
            String apkUrl = namedTy.optString("browser_download_url");
            Intrinsics.checkNotNullExpressionValue(apkUrl, "optString(...)");
            return new UpdateInfo(version, body, apkUrl, namedTy.optLong("size"), sha256, sha256FileUrl);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Streams the file through SHA-256 in 64 KiB blocks, so a large package is never held in
     * memory whole. Open and read errors propagate as IOException.
     */
    public static String computeSha256(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileInputStream fis = new FileInputStream(file);

        try {
            byte[] buffer = new byte[65536];
            int read;
            while ((read = fis.read(buffer)) >= 0) {
                digest.update(buffer, 0, read);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // On failure the stream is closed along with the original throwable, which is then
                // rethrown. On success it is closed below, before the digest is taken.
                UtilsKt.closeFinally(fis, th);

            }
        }
        UtilsKt.closeFinally(fis, (Throwable) null);

        byte[] hashBytes = digest.digest();
        Intrinsics.checkNotNullExpressionValue(hashBytes, "digest(...)");
        // The 32-byte digest is joined into one string, with each byte formatted by
        // ValueTransform(13).
        return ArrayUtils.joinToString(hashBytes, new ValueTransform(13));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
