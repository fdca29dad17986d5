/*
 * Gathers static helpers and an abstract navigation base. The file and stream helpers copy
 * resources into files, create temporary font files and map content URIs. writeValue, toByteArray
 * and readDataValue share one tagged binary format in which each value is a type tag followed by
 * its payload. String, range and numeric helpers sit beside a certificate pin builder, a DSN
 * parser and a recursive trie encoder. The Compose code draws the add/edit playlist form, a
 * state-switching container and a scrollable modifier, and savePlaylist takes the same set of
 * states that the form hands to its SaveAction instances.
 */
package app.playlist;

import app.crash.SentryEnvelopeSender;

import app.epg.PlaylistItem;
import app.epg.PlaylistSource;
import app.epg.SetupServer;

import app.player.FlagSetter;
import app.player.MultiAction;
import app.player.PlayerDisposableEffect;
import app.player.RestartPlaylistScreen;

import app.setup.RequestFocusEffect;
import app.setup.SaveAction;
import app.setup.SavePlaylistTask;
import app.setup.StartSetupServerEffect;
import app.setup.TextStateSetter;

import I.T_2;
import I.k0_2;
import I.p0_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Display;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;

import canvas.I_2;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URI;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import navigation.Navigator;

import p.Z_2;
import p.a0_2;
import p.b0_2;
import p.c0_2;

import r.P_2;
import r.f0_2;

import u0.d0_2;

/**
 * Implements Navigator's stepping methods on top of the two abstract lookups nextIndexOf and
 * previousIndexOf, which return -1 when there is nothing in that direction.
 */
public abstract class AppHelpers implements Navigator {
    /**
     * Declared volatile, so a write on one thread is seen by reads on other threads without
     * locking.
     */
    public static volatile boolean initialized;

    /**
     * Checks only the upper bound. A toIndex equal to size passes, so an exclusive end of 5 on a
     * list of 5 is accepted while 6 throws. Negative values are not checked here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Opens raw resource i, passes the stream to copyStreamToFile and closes it in the finally
     * block, because copyStreamToFile never closes its input. If openRawResource throws,
     * closeQuietly receives null, which it ignores.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int i) {
        InputStream inputStreamOpenRawResource = null;
        try {
            inputStreamOpenRawResource = resources.openRawResource(i);
            return copyStreamToFile(file, inputStreamOpenRawResource);
        } finally {
            closeQuietly(inputStreamOpenRawResource);
        }
    }

    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Relaxes StrictMode so this thread may write to disk, and keeps the previous policy so
        // the finally block can restore it on every exit path, whether the copy succeeds or fails.
        StrictMode.ThreadPolicy threadPolicyAllowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            // append is false, so an existing file is truncated and overwritten rather than
            // extended.
            fileOutputStream = new FileOutputStream(file, false);
            // Copies in 1024-byte chunks. read returns -1 only at the end of the stream, and that
            // is the only way this method returns true.
            byte[] bArr = new byte[1024];
            while (true) {
                int i = inputStream.read(bArr);
                if (i == -1) {
                    return true;
                }
                fileOutputStream.write(bArr, 0, i);
            }
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            // Only the output stream is closed here; the caller owns inputStream and must close
            // it.
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(threadPolicyAllowThreadDiskWrites);
        }
    }

    public static boolean isHdrSupported(Context context) {
        // Uses display id 0. A missing display service or a missing display both give false.
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display = displayManager != null ? displayManager.getDisplay(0) : null;
        // A display that does not report HDR at all is rejected before its capability list is
        // read.
        if (display == null || !display.isHdr()) {
            return false;
        }
        // Returns true only when the supported HDR type list contains the value 1. Any other
        // types, or an empty list, give false.
        for (int i : display.getHdrCapabilities().getSupportedHdrTypes()) {
            if (i == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares two strings while ignoring case for ASCII letters only; every other character must
     * match exactly. Both arguments must be non-null, since str.length() is read before the
     * identity check.
     */
    public static boolean equalsIgnoreCaseAscii(String str, String str2) {
        int length = str.length();
        if (str == str2) {
            return true;
        }
        // Strings of different lengths can never match, because folding only changes single
        // characters one for one.
        if (length != str2.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            char cCharAt2 = str2.charAt(i);
            if (cCharAt != cCharAt2) {
                // Setting bit 0x20 folds 'A'..'Z' onto 'a'..'z'. Subtracting 'a' then leaves 0..25
                // only for letters, and every other char wraps past 25 in the unsigned char range.
                // Example: 'Q' and 'q' both give 16 and match. '[' and '{' both become '{', which
                // gives 26 and is rejected.
                char c2 = (char) (((char) (cCharAt | ' ')) - 'a');
                if (c2 >= 26 || c2 != ((char) (((char) (cCharAt2 | ' ')) - 'a'))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reads one value whose type tag b2 has already been read, in the layout writeValue produces.
     * Tag 0 is null. Tags 1 to 7 are a boolean, byte, int, long, float, double or UTF string. Tags
     * 8 to 14 are arrays of those same types in the same order, each preceded by an int element
     * count. Any other tag throws IllegalStateException.
     */
    public static final Serializable readDataValue(DataInputStream dataInputStream, byte b2) throws IOException {
        if (b2 == 0) {
            return null;
        }
        if (b2 == 1) {
            return Boolean.valueOf(dataInputStream.readBoolean());
        }
        if (b2 == 2) {
            return Byte.valueOf(dataInputStream.readByte());
        }
        if (b2 == 3) {
            return Integer.valueOf(dataInputStream.readInt());
        }
        if (b2 == 4) {
            return Long.valueOf(dataInputStream.readLong());
        }
        if (b2 == 5) {
            return Float.valueOf(dataInputStream.readFloat());
        }
        if (b2 == 6) {
            return Double.valueOf(dataInputStream.readDouble());
        }
        if (b2 == 7) {
            return dataInputStream.readUTF();
        }
        if (b2 == 8) {
            // The count written by writeValue sizes the boxed array before its elements are read
            // one by one.
            int i = dataInputStream.readInt();
            Boolean[] boolArr = new Boolean[i];
            for (int i2 = 0; i2 < i; i2++) {
                boolArr[i2] = Boolean.valueOf(dataInputStream.readBoolean());
            }
            return boolArr;
        }
        if (b2 == 9) {
            int i3 = dataInputStream.readInt();
            Byte[] bArr = new Byte[i3];
            for (int i4 = 0; i4 < i3; i4++) {
                bArr[i4] = Byte.valueOf(dataInputStream.readByte());
            }
            return bArr;
        }
        if (b2 == 10) {
            int i5 = dataInputStream.readInt();
            Integer[] numArr = new Integer[i5];
            for (int i6 = 0; i6 < i5; i6++) {
                numArr[i6] = Integer.valueOf(dataInputStream.readInt());
            }
            return numArr;
        }
        if (b2 == 11) {
            int i7 = dataInputStream.readInt();
            Long[] lArr = new Long[i7];
            for (int i8 = 0; i8 < i7; i8++) {
                lArr[i8] = Long.valueOf(dataInputStream.readLong());
            }
            return lArr;
        }
        if (b2 == 12) {
            int i9 = dataInputStream.readInt();
            Float[] fArr = new Float[i9];
            for (int i10 = 0; i10 < i9; i10++) {
                fArr[i10] = Float.valueOf(dataInputStream.readFloat());
            }
            return fArr;
        }
        if (b2 == 13) {
            int i11 = dataInputStream.readInt();
            Double[] dArr = new Double[i11];
            for (int i12 = 0; i12 < i11; i12++) {
                dArr[i12] = Double.valueOf(dataInputStream.readDouble());
            }
            return dArr;
        }
        // Tag 14, String[], is the last supported case and is handled below once every other tag
        // has been ruled out.
        if (b2 != 14) {
            throw new IllegalStateException(Y3.j_2.e("Unsupported type ", b2));
        }
        int i13 = dataInputStream.readInt();
        String[] strArr = new String[i13];
        for (int i14 = 0; i14 < i13; i14++) {
            String utf = dataInputStream.readUTF();
            // A marker string stands for a null element.
            if (Y3.l_2.a(utf, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                utf = null;
            }
            strArr[i14] = utf;
        }
        return strArr;
    }

    /**
     * Builds a SentryEnvelopeSender from a DSN string. Returns null when the string is null or
     * empty after g4.l_2.P0, has no user info, yields an empty key or project id, or makes any
     * step throw.
     */
    public static SentryEnvelopeSender parseDsn(String str) {
        Object objW;
        try {
            if (str != null) {
                str = g4.l_2.P0(str).toString();
            }
            if (str == null || str.length() == 0) {
                return null;
            }
            URI uri = new URI(str);
            String userInfo = uri.getUserInfo();
            if (userInfo == null) {
                return null;
            }
            // The key is taken from the user info with ':' as the separator. An empty result
            // counts as no key, and the DSN is rejected.
            String publicKey = g4.l_2.L0(userInfo, ':');
            if (publicKey.length() <= 0) {
                publicKey = null;
            }
            if (publicKey == null) {
                return null;
            }
            String path = uri.getPath();
            if (path == null) {
                path = "";
            }
            // The path, empty when absent, goes through g4.l_2.Q0 with '/'. The project id comes
            // from K0 and the part before it from N0, both at the '/' separator. That part gets a
            // trailing '/' when it is non-empty, so it can sit directly before "api/".
            String trimmedPath = g4.l_2.Q0(path, '/');
            String projectId = g4.l_2.K0(trimmedPath, '/', trimmedPath);
            if (projectId.length() <= 0) {
                projectId = null;
            }
            if (projectId == null) {
                return null;
            }
            String pathPrefix = g4.l_2.N0(trimmedPath, '/', "");
            if (pathPrefix.length() != 0) {
                pathPrefix = pathPrefix.concat("/");
            }
            // The endpoint is the scheme, the host, the port only when it is positive, then the
            // prefix, "api/", the project id and "/envelope/". Example: prefix "a/b/" and project
            // id "7" with port -1 give the path /a/b/api/7/envelope/. The processed DSN string
            // itself is passed as the third argument.
            objW = new SentryEnvelopeSender(uri.getScheme() + "://" + uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "") + "/" + pathPrefix + "api/" + projectId + "/envelope/", publicKey, str);
        } catch (Throwable th) {
            // Any Throwable, including URISyntaxException from new URI, is passed to b_2.w. A
            // result that is a K3.j_2 is turned into null below instead of being cast, so callers
            // never see the exception.
            objW = android.support.v4.media.session.b_2.w(th);
        }
        if (objW instanceof K3.j_2) {
            return null;
        }
        return (SentryEnvelopeSender) objW;
    }

    public static final a3.j_2 copyBounds(a3.p_2 spec) {
        Y3.l_2.e(spec, "<this>");
        return new a3.j_2(spec.a, spec.t);
    }

    /**
     * Calls EmojiConsistency.getEmojiConsistencySet by reflection, so the code still runs where
     * that class does not exist. The set is returned as is only when every element is an int[]. A
     * null result, any element of another type, or any thrown failure gives
     * Collections.emptySet().
     */
    public static Set emojiConsistencySet() {
        try {
            Object objInvoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null).invoke(null, null);
            if (objInvoke == null) {
                return Collections.emptySet();
            }
            Set set = (Set) objInvoke;
            Iterator it = set.iterator();
            // The do-while walks the set. Reaching the end returns the set, while the first
            // element that is not an int[] leaves the loop and falls through to the empty-set
            // return.
            do {
                if (!it.hasNext()) {
                    return set;
                }
            } while (it.next() instanceof int[]);
            return Collections.emptySet();
        } catch (Throwable th) {
            return Collections.emptySet();
        }
    }

    /**
     * Links the completer and the future before calling the resolver, so resolver.d already sees
     * completer.b set to the future that is returned. completer.a starts as the resolver's class
     * and is replaced by any non-null value that d returns. An Exception from d goes to future.b.i
     * instead of propagating, and the future is returned in every case.
     */
    public static T0.l_2 buildHolder(T0.j_2 resolver) {
        T0.i_2 completer = new T0.i_2();
        completer.c = new T0.n_2();
        T0.l_2 future = new T0.l_2(completer);
        completer.b = future;
        completer.a = resolver.getClass();
        try {
            Object objD = resolver.d(completer);
            if (objD != null) {
                completer.a = objD;
            }
        } catch (Exception e2) {
            future.b.i(e2);
        }
        return future;
    }

    /**
     * A missing key and a key mapped to null both give null.
     */
    public static final Object getOrNull(A0.i_2 configuration, A0.r_2 key) {
        Object orDefault = configuration.j.get(key);
        return orDefault == null ? null : orDefault;
    }

    /**
     * Creates a new empty file in the cache directory. Its name is built from ".font", the process
     * id, the thread id and an attempt counter, so threads and processes pick different names.
     * createNewFile succeeds only if the file did not exist yet, so up to 100 names are tried. For
     * pid 123 and tid 45 the first try is ".font123-45-0". Returns null when there is no cache
     * directory or all attempts fail or throw.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String str = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, str + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    /**
     * Shifts i right by i2 and keeps the low five bits, which gives 0..31. Example: i = 0b1101100
     * and i2 = 2 give 0b11011 = 27. The shift is arithmetic, so for a negative i the kept bits
     * come from the sign-extended value.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * Maps the whole content behind uri into a read-only buffer. try-with-resources closes both
     * the descriptor and the stream when the method returns. A mapping stays valid after its
     * channel is closed, so the returned buffer can still be read. A null descriptor or any
     * IOException gives null.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (parcelFileDescriptorOpenFileDescriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptorOpenFileDescriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * Produces "sha256/" followed by the Base64 text of the SHA-256 digest of the certificate's
     * encoded public key. The encoding is done inline with the alphabet in D4.a_2.a.
     */
    public static String computePinSha256(X509Certificate x509Certificate) {
        StringBuilder builder = new StringBuilder("sha256/");
        D4.k_2 emptyByteString = D4.k_2.m;
        byte[] encoded = x509Certificate.getPublicKey().getEncoded();
        Y3.l_2.d(encoded, "publicKey.encoded");
        int length = encoded.length;
        long byteCount = encoded.length;
        int index = 0;
        y4.d_2.l(byteCount, 0, length);
        D4.k_2 digest = new D4.k_2(L3.m_2.l0(encoded, 0, length)).b("SHA-256");
        // Base64 encoding of the digest.
        byte[] alphabet = D4.a_2.a;
        byte[] data = digest.j;
        Y3.l_2.e(data, "<this>");
        Y3.l_2.e(alphabet, "map");
        // Every started group of 3 bytes yields 4 output bytes. A 32-byte SHA-256 digest gives (32
        // + 2) / 3 * 4 = 44: ten full groups make 40 bytes, and the 2 leftover bytes make 4 more,
        // one of them padding.
        byte[] out = new byte[(data.length + 2) / 3 * 4];
        // end is the largest multiple of three within the data, so the loop below only reads
        // complete triples.
        int end = data.length - data.length % 3;
        int outIndex = 0;
        while (index < end) {
            byte first = data[index];
            byte second = data[index + 1];
            byte third = data[index + 2];
            index += 3;
            // The 24 bits of a triple are split into four 6-bit indexes. They are the top six bits
            // of the first byte; its low two with the top four of the second; the low four of the
            // second with the top two of the third; and the low six of the third. Masking with
            // 0xff first stops negative bytes from sign-extending.
            out[outIndex] = alphabet[(first & 0xff) >> 2];
            out[outIndex + 1] = alphabet[(first & 3) << 4 | (second & 0xff) >> 4];
            out[outIndex + 2] = alphabet[(second & 0xf) << 2 | (third & 0xff) >> 6];
            out[outIndex + 3] = alphabet[third & 0x3f];
            outIndex += 4;
        }
        int remainder = data.length - end;
        // One leftover byte gives two alphabet characters plus two padding bytes of 61, ASCII '='.
        // Two leftover bytes give three characters plus one padding byte.
        if (remainder == 1) {
            byte first = data[index];
            out[outIndex] = alphabet[(first & 0xff) >> 2];
            out[outIndex + 1] = alphabet[(first & 3) << 4];
            out[outIndex + 2] = 61;
            out[outIndex + 3] = 61;
        } else if (remainder == 2) {
            byte first = data[index];
            byte second = data[index + 1];
            out[outIndex] = alphabet[(first & 0xff) >> 2];
            out[outIndex + 1] = alphabet[(first & 3) << 4 | (second & 0xff) >> 4];
            out[outIndex + 2] = alphabet[(second & 0xf) << 2];
            out[outIndex + 3] = 61;
        }
        return builder.append(new String(out, g4.a_2.a)).toString();
    }

    /**
     * Builds a scrollable modifier with overscroll. When an overscroll configuration is present, a
     * p.n_2 effect is built from the context and that configuration. It is rebuilt only when
     * either of them changes or the value read back is the empty marker I.l_2.a; otherwise Z_2.k
     * is used. The modifier gets the p.w_2 element chosen by orientation, then the effect's own
     * modifier, then the scroll handling from gestures.d_2.b.
     */
    public static final U.o_2 buildModifier(U.o_2 modifier, f0_2 state, P_2 orientation, boolean enabled, boolean reverseDirection, r.n_2 flingBehavior, t.i_2 interactionSource, ComposerImpl composerImpl) {
        c0_2 overscrollEffect;
        Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
        a0_2 overscrollConfiguration = (a0_2) composerImpl.k(b0_2.a);
        if (overscrollConfiguration != null) {
            composerImpl.U(1586021609);
            boolean zF = composerImpl.f(context) | composerImpl.f(overscrollConfiguration);
            Object objK = composerImpl.K();
            if (zF || objK == I.l_2.a) {
                objK = new p.n_2(context, overscrollConfiguration);
                composerImpl.e0(objK);
            }
            overscrollEffect = (p.n_2) objK;
            composerImpl.p(false);
        } else {
            composerImpl.U(1586120933);
            composerImpl.p(false);
            overscrollEffect = Z_2.k;
        }
        P_2 vertical = P_2.Vertical;
        // The reverse flag is passed unchanged only for a horizontal orientation when the
        // direction read from d0_2.l is O0.k_2.Rtl; in every other case it is inverted. Example:
        // vertical with reverseDirection false passes true, while horizontal under Rtl with false
        // passes false.
        return androidx.compose.foundation.gestures.d_2.b(modifier.e(orientation == vertical ? p.w_2.c : p.w_2.b).e(overscrollEffect.b()), state, orientation, overscrollEffect, enabled, ((O0.k_2) composerImpl.k(d0_2.l)) == O0.k_2.Rtl && orientation != vertical ? reverseDirection : !reverseDirection, flingBehavior, interactionSource, null);
    }

    /**
     * Returns a progression with the same first and last values as progression and a step of
     * magnitude i that keeps the sign of the original step. Example: an original step of -1 with i
     * = 2 gives -2, and a step of 3 with i = 2 gives 2. i must be positive.
     */
    public static d4.b_2 withStep(d4.d_2 progression, int i) {
        Y3.l_2.e(progression, "<this>");
        if (i <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + i + ".");
        }
        if (progression.l <= 0) {
            i = -i;
        }
        return new d4.b_2(progression.j, progression.k, i);
    }

    /**
     * Serialises data.a_3: two short header values, the entry count, then each entry through
     * writeValue. A result over 10240 bytes throws IllegalStateException. An IOException,
     * including one from writeUTF on an over-long string, is logged and yields an empty array.
     */
    public static byte[] toByteArray(R2.i_2 data) {
        Y3.l_2.e(data, "data");
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            byte[] byteArray;
            try {
                dataOutputStream.writeShort(-21521);
                dataOutputStream.writeShort(1);
                HashMap map = data.a_3;
                dataOutputStream.writeInt(map.size());
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String str = (String) entry.getKey();
                    writeValue(dataOutputStream, str, entry.getValue());
                }
                dataOutputStream.flush();
                // The stream is flushed before the limit check, so the count covers every byte
                // written. The whole map is encoded before anyone knows whether it is too large.
                if (dataOutputStream.size() > 10240) {
                    throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
                }
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                a.a_2.x(dataOutputStream, th);
                throw th;
            }
            a.a_2.x(dataOutputStream, null);
            Y3.l_2.d(byteArray, "{\n                ByteAr\u2026          }\n            }");
            return byteArray;
        } catch (IOException e2) {
            String str2 = R2.j_2.a;
            R2.u_2.d().c(str2, "Error in Data#toByteArray: ", e2);
            return new byte[0];
        }
    }

    /**
     * Writes one type tag, the value's payload and then the key str, so each key follows its
     * value. The tags are the ones readDataValue understands. Any type other than null, the
     * supported boxed values, String and exact arrays of them throws IllegalArgumentException
     * naming the type.
     */
    public static final void writeValue(DataOutputStream dataOutputStream, String str, Object obj) throws IOException {
        int i;
        if (obj == null) {
            dataOutputStream.writeByte(0);
        } else if (obj instanceof Boolean) {
            dataOutputStream.writeByte(1);
            dataOutputStream.writeBoolean(((Boolean) obj).booleanValue());
        } else if (obj instanceof Byte) {
            dataOutputStream.writeByte(2);
            dataOutputStream.writeByte(((Number) obj).byteValue());
        } else if (obj instanceof Integer) {
            dataOutputStream.writeByte(3);
            dataOutputStream.writeInt(((Number) obj).intValue());
        } else if (obj instanceof Long) {
            dataOutputStream.writeByte(4);
            dataOutputStream.writeLong(((Number) obj).longValue());
        } else if (obj instanceof Float) {
            dataOutputStream.writeByte(5);
            dataOutputStream.writeFloat(((Number) obj).floatValue());
        } else if (obj instanceof Double) {
            dataOutputStream.writeByte(6);
            dataOutputStream.writeDouble(((Number) obj).doubleValue());
        } else if (obj instanceof String) {
            dataOutputStream.writeByte(7);
            dataOutputStream.writeUTF((String) obj);
        } else {
            if (!(obj instanceof Object[])) {
                throw new IllegalArgumentException("Unsupported value type " + Y3.x_2.a(obj.getClass()).b());
            }
            Object[] objArr = (Object[]) obj;
            // Arrays are matched by their exact runtime class, so an Object[] that holds only
            // Integers is not treated as Integer[] and is rejected.
            Y3.e arrayClass = Y3.x_2.a(objArr.getClass());
            if (arrayClass.equals(Y3.x_2.a(Boolean[].class))) {
                i = 8;
            } else if (arrayClass.equals(Y3.x_2.a(Byte[].class))) {
                i = 9;
            } else if (arrayClass.equals(Y3.x_2.a(Integer[].class))) {
                i = 10;
            } else if (arrayClass.equals(Y3.x_2.a(Long[].class))) {
                i = 11;
            } else if (arrayClass.equals(Y3.x_2.a(Float[].class))) {
                i = 12;
            } else if (arrayClass.equals(Y3.x_2.a(Double[].class))) {
                i = 13;
            } else {
                if (!arrayClass.equals(Y3.x_2.a(String[].class))) {
                    StringBuilder sb = new StringBuilder("Unsupported value type ");
                    // Builds the type name for the error. Anonymous and local classes give null,
                    // so "null" is appended. Arrays take a name from Y3.e.c plus "Array" for a
                    // mapped primitive component, and "kotlin.Array" otherwise. Other classes use
                    // Y3.e.c or the canonical name.
                    Class jClass = Y3.x_2.a(objArr.getClass()).a;
                    Y3.l_2.e(jClass, "jClass");
                    String typeName = null;
                    if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
                        if (jClass.isArray()) {
                            String str2 = null;
                            Class<?> componentType = jClass.getComponentType();
                            if (componentType.isPrimitive() && (str2 = (String) Y3.e.c.get(componentType.getName())) != null) {
                                str2 = str2.concat("Array");
                            }
                            typeName = str2 == null ? "kotlin.Array" : str2;
                        } else {
                            String str3 = (String) Y3.e.c.get(jClass.getName());
                            if (str3 == null) {
                                str3 = jClass.getCanonicalName();
                            }
                            typeName = str3;
                        }
                    }
                    sb.append(typeName);
                    throw new IllegalArgumentException(sb.toString());
                }
                i = 14;
            }
            dataOutputStream.writeByte(i);
            // The element count is written before the elements, so readDataValue can size its
            // array first.
            dataOutputStream.writeInt(objArr.length);
            for (Object obj2 : objArr) {
                if (i == 8) {
                    // Null elements have no encoding in these fixed-width payloads and are written
                    // as false, 0 or 0.0. They read back as those values, not as null.
                    Boolean bool = obj2 instanceof Boolean ? (Boolean) obj2 : null;
                    dataOutputStream.writeBoolean(bool != null ? bool.booleanValue() : false);
                } else if (i == 9) {
                    Byte b2 = obj2 instanceof Byte ? (Byte) obj2 : null;
                    dataOutputStream.writeByte(b2 != null ? b2.byteValue() : (byte) 0);
                } else if (i == 10) {
                    Integer num = obj2 instanceof Integer ? (Integer) obj2 : null;
                    dataOutputStream.writeInt(num != null ? num.intValue() : 0);
                } else if (i == 11) {
                    Long l2 = obj2 instanceof Long ? (Long) obj2 : null;
                    dataOutputStream.writeLong(l2 != null ? l2.longValue() : 0L);
                } else if (i == 12) {
                    Float f2 = obj2 instanceof Float ? (Float) obj2 : null;
                    dataOutputStream.writeFloat(f2 != null ? f2.floatValue() : 0.0f);
                } else if (i == 13) {
                    Double dValueOf = obj2 instanceof Double ? (Double) obj2 : null;
                    dataOutputStream.writeDouble(dValueOf != null ? dValueOf.doubleValue() : 0.0d);
                } else if (i == 14) {
                    // Only String arrays keep null elements: a null is written as the marker
                    // string that readDataValue turns back into null. A real element equal to that
                    // marker would also read back as null.
                    String str4 = obj2 instanceof String ? (String) obj2 : null;
                    if (str4 == null) {
                        str4 = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d";
                    }
                    dataOutputStream.writeUTF(str4);
                }
            }
        }
        dataOutputStream.writeUTF(str);
    }

    /**
     * Returns str itself when it contains no 'A'..'Z'. Otherwise it copies the string once and,
     * from the first uppercase letter on, sets bit 0x20 on each ASCII uppercase char. All other
     * chars stay as they are, including non-ASCII letters. Example: "abC1" becomes "abc1".
     */
    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            if (cCharAt >= 'A' && cCharAt <= 'Z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c2 = charArray[i];
                    if (c2 >= 'A' && c2 <= 'Z') {
                        charArray[i] = (char) (c2 | ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Works like toLowerAscii in the other direction. ANDing with '_' (0x5F) clears bit 0x20, so
     * 'a' (0x61) becomes 'A' (0x41). Only 'a'..'z' change, and an input without them is returned
     * unchanged.
     */
    public static String toUpperAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            if (cCharAt >= 'a' && cCharAt <= 'z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c2 = charArray[i];
                    if (c2 >= 'a' && c2 <= 'z') {
                        charArray[i] = (char) (c2 & '_');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Composable form for adding or editing a playlist, with a card that shows a QR code for
     * entering the same data from a phone. A null playlistItem means a new playlist: the fields
     * start empty, the source starts as M3U and the title reads "Add playlist". The field,
     * loading, message, QR, link and status states are created once and handed both to the setup
     * server's callbacks and to the save actions.
     */
    public static final void PlaylistScreen(PlaylistItem playlistItem, X3.a_2 onDone, ComposerImpl composerImpl, int changed) {
        Y3.l_2.e(onDone, "onDone");
        composerImpl.W(599666070);
        int dirty;
        // Builds the dirty mask. For each parameter whose bits in changed are still 0,
        // composerImpl.h decides between 4 and 2 for playlistItem, or between 32 and 16 for
        // onDone.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(playlistItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onDone) ? 32 : 16;
        }
        // 0x13 covers the values 1, 2 and 16. Equality with 18 means both parameters carry their
        // "same" value and bit 0 is clear. Only then, and only if composerImpl.B() is also true,
        // is the body skipped.
        if ((dirty & 0x13) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.U(-788084640);
            Object sourceValue = composerImpl.K();
            T_2 empty = I.l_2.a;
            PlaylistSource m3u = PlaylistSource.M3U;
            T_2 policy = T_2.o;
            if (sourceValue == empty) {
                PlaylistSource initialSource;
                // The source falls back to M3U when there is no item or its type is null. Each
                // text field below falls back to an empty string in the same way.
                if (playlistItem == null || (initialSource = playlistItem.type) == null) {
                    initialSource = m3u;
                }
                sourceValue = I.d_2.P(initialSource, policy);
                composerImpl.e0(sourceValue);
            }
            I.Z_2 sourceState = (I.Z_2) sourceValue;
            Object nameValue = A.p_2.f(-788082218, composerImpl, false);
            if (nameValue == empty) {
                String name = playlistItem != null ? playlistItem.name : null;
                nameValue = I.d_2.P(name == null ? "" : name, policy);
                composerImpl.e0(nameValue);
            }
            I.Z_2 nameState = (I.Z_2) nameValue;
            Object urlValue = A.p_2.f(-788080139, composerImpl, false);
            if (urlValue == empty) {
                String url = playlistItem != null ? playlistItem.url : null;
                urlValue = I.d_2.P(url == null ? "" : url, policy);
                composerImpl.e0(urlValue);
            }
            I.Z_2 urlState = (I.Z_2) urlValue;
            Object epgValue = A.p_2.f(-788078088, composerImpl, false);
            if (epgValue == empty) {
                String epgUrl = playlistItem != null ? playlistItem.epgUrl : null;
                epgValue = I.d_2.P(epgUrl == null ? "" : epgUrl, policy);
                composerImpl.e0(epgValue);
            }
            I.Z_2 epgState = (I.Z_2) epgValue;
            Object serverValue = A.p_2.f(-788075848, composerImpl, false);
            if (serverValue == empty) {
                String server = playlistItem != null ? playlistItem.server : null;
                serverValue = I.d_2.P(server == null ? "" : server, policy);
                composerImpl.e0(serverValue);
            }
            I.Z_2 serverState = (I.Z_2) serverValue;
            Object usernameValue = A.p_2.f(-788073670, composerImpl, false);
            if (usernameValue == empty) {
                String username = playlistItem != null ? playlistItem.username : null;
                usernameValue = I.d_2.P(username == null ? "" : username, policy);
                composerImpl.e0(usernameValue);
            }
            I.Z_2 usernameState = (I.Z_2) usernameValue;
            Object passwordValue = A.p_2.f(-788071430, composerImpl, false);
            if (passwordValue == empty) {
                String password = playlistItem != null ? playlistItem.password : null;
                passwordValue = I.d_2.P(password == null ? "" : password, policy);
                composerImpl.e0(passwordValue);
            }
            I.Z_2 passwordState = (I.Z_2) passwordValue;
            Object loadingValue = A.p_2.f(-788069209, composerImpl, false);
            if (loadingValue == empty) {
                loadingValue = I.d_2.P(Boolean.FALSE, policy);
                composerImpl.e0(loadingValue);
            }
            I.Z_2 loadingState = (I.Z_2) loadingValue;
            Object messageValue = A.p_2.f(-788067612, composerImpl, false);
            if (messageValue == empty) {
                messageValue = I.d_2.P("", policy);
                composerImpl.e0(messageValue);
            }
            I.Z_2 messageState = (I.Z_2) messageValue;
            composerImpl.p(false);
            Object scopeValue = composerImpl.K();
            if (scopeValue == empty) {
                // The coroutine scope wrapper is built only when the value read back is the empty
                // marker, so later passes keep using the same scope.
                I.w_2 canceller = new I.w_2(I.d_2.B(composerImpl));
                composerImpl.e0(canceller);
                scopeValue = canceller;
            }
            m4.c_2 scope = ((I.w_2) scopeValue).j;
            composerImpl.U(-788064670);
            Object saveFocusValue = composerImpl.K();
            // The save focus requester goes to the setup server callback and to the save button.
            // The first one goes to the M3U card and to RequestFocusEffect.
            Z.p_2 saveFocusRequester = (Z.p_2) (saveFocusValue == empty ? A.p_2.e(composerImpl) : saveFocusValue);
            Object firstFocusValue = A.p_2.f(-788063038, composerImpl, false);
            Z.p_2 firstFocusRequester = (Z.p_2) (firstFocusValue == empty ? A.p_2.e(composerImpl) : firstFocusValue);
            Object qrValue = A.p_2.f(-788025964, composerImpl, false);
            if (qrValue == empty) {
                qrValue = I.d_2.P(null, policy);
                composerImpl.e0(qrValue);
            }
            I.Z_2 qrBitmapState = (I.Z_2) qrValue;
            Object linkValue = A.p_2.f(-788023804, composerImpl, false);
            if (linkValue == empty) {
                linkValue = I.d_2.P("", policy);
                composerImpl.e0(linkValue);
            }
            I.Z_2 linkState = (I.Z_2) linkValue;
            Object statusValue = A.p_2.f(-788022076, composerImpl, false);
            if (statusValue == empty) {
                statusValue = I.d_2.P("", policy);
                composerImpl.e0(statusValue);
            }
            I.Z_2 statusState = (I.Z_2) statusValue;
            Object setupValue = A.p_2.f(-788019840, composerImpl, false);
            // The setup server is built only while its stored value is empty, so it keeps the
            // playlistItem and states it was first given even if playlistItem changes in a later
            // pass.
            if (setupValue == empty) {
                SetupServer created = new SetupServer(new PlayerDisposableEffect(scope, playlistItem, sourceState, nameState, urlState, serverState, usernameState, passwordState, epgState, statusState, saveFocusRequester), new MultiAction(scope, statusState, qrBitmapState, 2));
                composerImpl.e0(created);
                setupValue = created;
            }
            SetupServer setupServer = (SetupServer) setupValue;
            composerImpl.p(false);
            K3.o_2 unit = K3.o_2.a;
            composerImpl.U(-787995586);
            // The start effect is rebuilt when the scope or the server instance changes, and runs
            // through I.d_2.c keyed on the unit value K3.o_2.a.
            boolean serverChanged = composerImpl.h(scope) | composerImpl.h(setupServer);
            Object startValue = composerImpl.K();
            if (serverChanged || startValue == empty) {
                startValue = new StartSetupServerEffect(scope, setupServer, statusState, linkState, qrBitmapState, 0);
                composerImpl.e0(startValue);
            }
            X3.c_2 startEffect = (X3.c_2) startValue;
            composerImpl.p(false);
            I.d_2.c(unit, startEffect, composerImpl);
            composerImpl.U(-787973091);
            Object focusValue = composerImpl.K();
            if (focusValue == empty) {
                focusValue = new RequestFocusEffect(firstFocusRequester, null);
                composerImpl.e0(focusValue);
            }
            X3.e focusEffect = (X3.e) focusValue;
            composerImpl.p(false);
            I.d_2.e(focusEffect, composerImpl, unit);
            U.l_2 modifier = U.l_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.g.c;
            U.o_2 rootModifier = androidx.compose.foundation.layout.a_2.i(fillMaxSize, 70, 30);
            u.A_2 rootArrangement = u.h_2.a;
            U.f_2 verticalAlignment = U.b_2.s;
            // The root row holds the form column first and the phone setup card after it.
            RowMeasurePolicy rootPolicy = u.z_2.a(rootArrangement, verticalAlignment, composerImpl, 0);
            int rootHash = composerImpl.P;
            k0_2 rootLocals = composerImpl.m();
            U.o_2 rootMaterialized = U.a_2.d(rootModifier, composerImpl);
            t0.k_2 constructor = t0.f_2.b;
            // Each layout node follows the same sequence. Start the node; when composerImpl.O is
            // set, create it with constructor, otherwise reuse it. Then set the measure policy and
            // the locals, set the compound hash only when the stored one differs, and set the
            // modifier last.
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.h0();
            }
            t0.e setPolicy = t0.f_2.e_2;
            I.d_2.b0(setPolicy, composerImpl, rootPolicy);
            t0.e setLocals = t0.f_2.d;
            I.d_2.b0(setLocals, composerImpl, rootLocals);
            t0.e setHash = t0.f_2.f;
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), rootHash)) {
                Y3.j_2.o(rootHash, composerImpl, rootHash, setHash);
            }
            t0.e setModifier = t0.f_2.c;
            I.d_2.b0(setModifier, composerImpl, rootMaterialized);
            U.o_2 formModifier = y4.l_2.A0(u.A_2.d(), y4.l_2.r0(composerImpl));
            ColumnMeasurePolicy formPolicy = u.p_2.a(new u.e(12), U.b_2.v, composerImpl, 6);
            int formHash = composerImpl.P;
            k0_2 formLocals = composerImpl.m();
            U.o_2 formMaterialized = U.a_2.d(formModifier, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(setPolicy, composerImpl, formPolicy);
            I.d_2.b0(setLocals, composerImpl, formLocals);
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), formHash)) {
                Y3.j_2.o(formHash, composerImpl, formHash, setHash);
            }
            I.d_2.b0(setModifier, composerImpl, formMaterialized);
            String saveLabel = "Add playlist";
            // The title depends on the mode. saveLabel starts as "Add playlist" and may be
            // replaced further down.
            ThemeKt.styledText(playlistItem != null ? "Edit playlist" : "Add playlist", 28, 0L, true, null, 0, composerImpl, 3120, 52);
            float spacing = 10;
            RowMeasurePolicy sourcePolicy = u.z_2.a(new u.e(spacing), verticalAlignment, composerImpl, 6);
            int sourceHash = composerImpl.P;
            k0_2 sourceLocals = composerImpl.m();
            U.o_2 sourceMaterialized = U.a_2.d(modifier, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(setPolicy, composerImpl, sourcePolicy);
            I.d_2.b0(setLocals, composerImpl, sourceLocals);
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), sourceHash)) {
                Y3.j_2.o(sourceHash, composerImpl, sourceHash, setHash);
            }
            I.d_2.b0(setModifier, composerImpl, sourceMaterialized);
            composerImpl.U(812960477);
            Object selectM3uValue = composerImpl.K();
            if (selectM3uValue == empty) {
                // Both source cards change sourceState through FlagSetter with different variant
                // numbers. The highlighted card is the one whose source equals the current value.
                selectM3uValue = new FlagSetter(sourceState, 7);
                composerImpl.e0(selectM3uValue);
            }
            X3.a_2 selectM3u = (X3.a_2) selectM3uValue;
            composerImpl.p(false);
            ThemeKt.clickableCard("M3U / M3U8 URL", selectM3u, androidx.compose.ui.focus.a_2.b(modifier, firstFocusRequester), (PlaylistSource) sourceState.getValue() == m3u, composerImpl, 54, 0);
            composerImpl.U(812965152);
            Object selectXtreamValue = composerImpl.K();
            if (selectXtreamValue == empty) {
                selectXtreamValue = new FlagSetter(sourceState, 8);
                composerImpl.e0(selectXtreamValue);
            }
            X3.a_2 selectXtream = (X3.a_2) selectXtreamValue;
            composerImpl.p(false);
            ThemeKt.clickableCard("Xtream Codes", selectXtream, null, (PlaylistSource) sourceState.getValue() == PlaylistSource.XTREAM, composerImpl, 54, 4);
            composerImpl.p(true);
            String nameText = (String) nameState.getValue();
            composerImpl.U(-1460677168);
            Object nameSetterValue = composerImpl.K();
            if (nameSetterValue == empty) {
                nameSetterValue = new TextStateSetter(nameState, 5);
                composerImpl.e0(nameSetterValue);
            }
            X3.c_2 onNameChange = (X3.c_2) nameSetterValue;
            composerImpl.p(false);
            CommonKt.styledInput(nameText, onNameChange, "Name (shown in the playlist switcher)", null, false, 1, null, false, composerImpl, 197040, 216);
            // An M3U source shows a single URL field. Any other source shows server, username and
            // password fields in its place.
            if ((PlaylistSource) sourceState.getValue() == m3u) {
                composerImpl.U(1963777754);
                String urlText = (String) urlState.getValue();
                composerImpl.U(-1460671985);
                Object urlSetterValue = composerImpl.K();
                if (urlSetterValue == empty) {
                    urlSetterValue = new TextStateSetter(urlState, 0);
                    composerImpl.e0(urlSetterValue);
                }
                X3.c_2 onUrlChange = (X3.c_2) urlSetterValue;
                composerImpl.p(false);
                CommonKt.styledInput(urlText, onUrlChange, "Playlist URL (http://\u2026/playlist.m3u)", null, false, 0, null, false, composerImpl, 432, 248);
                composerImpl.p(false);
            } else {
                composerImpl.U(1963888920);
                String serverText = (String) serverState.getValue();
                composerImpl.U(-1460668462);
                Object serverSetterValue = composerImpl.K();
                if (serverSetterValue == empty) {
                    serverSetterValue = new TextStateSetter(serverState, 1);
                    composerImpl.e0(serverSetterValue);
                }
                X3.c_2 onServerChange = (X3.c_2) serverSetterValue;
                composerImpl.p(false);
                CommonKt.styledInput(serverText, onServerChange, "Server (http://host:port)", null, false, 0, null, false, composerImpl, 432, 248);
                String usernameText = (String) usernameState.getValue();
                composerImpl.U(-1460665936);
                Object usernameSetterValue = composerImpl.K();
                if (usernameSetterValue == empty) {
                    usernameSetterValue = new TextStateSetter(usernameState, 2);
                    composerImpl.e0(usernameSetterValue);
                }
                X3.c_2 onUsernameChange = (X3.c_2) usernameSetterValue;
                composerImpl.p(false);
                CommonKt.styledInput(usernameText, onUsernameChange, "Username", null, false, 1, null, false, composerImpl, 197040, 216);
                String passwordText = (String) passwordState.getValue();
                composerImpl.U(-1460663056);
                Object passwordSetterValue = composerImpl.K();
                if (passwordSetterValue == empty) {
                    passwordSetterValue = new TextStateSetter(passwordState, 3);
                    composerImpl.e0(passwordSetterValue);
                }
                X3.c_2 onPasswordChange = (X3.c_2) passwordSetterValue;
                composerImpl.p(false);
                CommonKt.styledInput(passwordText, onPasswordChange, "Password", null, true, 0, null, false, composerImpl, 25008, 232);
                composerImpl.p(false);
            }
            String epgText = (String) epgState.getValue();
            composerImpl.U(-1460660305);
            Object epgSetterValue = composerImpl.K();
            if (epgSetterValue == empty) {
                epgSetterValue = new TextStateSetter(epgState, 4);
                composerImpl.e0(epgSetterValue);
            }
            X3.c_2 onEpgChange = (X3.c_2) epgSetterValue;
            composerImpl.p(false);
            composerImpl.U(-1460657489);
            int onDoneBits = dirty & 0x70;
            // The IME save action is rebuilt when playlistItem or the scope changes, or when
            // onDone was marked changed, that is when bits 0x70 equal 32.
            boolean imeSaveInvalid = composerImpl.h(playlistItem) | composerImpl.h(scope) | onDoneBits == 32;
            Object imeSaveValue = composerImpl.K();
            if (imeSaveInvalid || imeSaveValue == empty) {
                SaveAction action = new SaveAction(playlistItem, scope, loadingState, sourceState, urlState, messageState, nameState, epgState, serverState, usernameState, passwordState, onDone, 0);
                composerImpl.e0(action);
                imeSaveValue = action;
            }
            X3.a_2 onImeSave = (X3.a_2) imeSaveValue;
            composerImpl.p(false);
            // The EPG field is the only input given a save action, passed as onImeSave.
            CommonKt.styledInput(epgText, onEpgChange, "EPG / XMLTV URL for this playlist (optional, .xml or .xml.gz)", null, false, 0, onImeSave, false, composerImpl, 432, 184);
            RowMeasurePolicy buttonPolicy = u.z_2.a(new u.e(spacing), verticalAlignment, composerImpl, 6);
            int buttonHash = composerImpl.P;
            k0_2 buttonLocals = composerImpl.m();
            U.o_2 buttonMaterialized = U.a_2.d(modifier, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(setPolicy, composerImpl, buttonPolicy);
            I.d_2.b0(setLocals, composerImpl, buttonLocals);
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), buttonHash)) {
                Y3.j_2.o(buttonHash, composerImpl, buttonHash, setHash);
            }
            I.d_2.b0(setModifier, composerImpl, buttonMaterialized);
            // While a save is running the label is "Loading…". Otherwise editing shows "Save" and
            // adding keeps "Add playlist".
            if ((Boolean) loadingState.getValue()) {
                saveLabel = "Loading\u2026";
            } else if (playlistItem != null) {
                saveLabel = "Save";
            }
            composerImpl.U(812994382);
            boolean saveInvalid = composerImpl.h(playlistItem) | composerImpl.h(scope) | onDoneBits == 32;
            Object saveValue = composerImpl.K();
            if (saveInvalid || saveValue == empty) {
                // Built like the IME action but with variant 1, and rebuilt under the same
                // conditions.
                SaveAction action = new SaveAction(playlistItem, scope, loadingState, sourceState, urlState, messageState, nameState, epgState, serverState, usernameState, passwordState, onDone, 1);
                composerImpl.e0(action);
                saveValue = action;
            }
            X3.a_2 onSave = (X3.a_2) saveValue;
            composerImpl.p(false);
            ThemeKt.clickableCard(saveLabel, onSave, androidx.compose.ui.focus.a_2.b(modifier, saveFocusRequester), true, composerImpl, 3072, 0);
            // Cancel calls onDone directly. The onDone bits from dirty are forwarded so the card
            // sees whether onDone changed.
            ThemeKt.clickableCard("Cancel", onDone, null, false, composerImpl, onDoneBits | 6, 12);
            composerImpl.p(true);
            composerImpl.U(-1460647134);
            // The message line is composed only when the message is non-empty.
            if (((String) messageState.getValue()).length() > 0) {
                String message = (String) messageState.getValue();
                ThemeKt.styledText(message, 14, Orbit.getSelectedColor(), false, null, 3, composerImpl, 196656, 24);
            }
            composerImpl.p(false);
            ThemeKt.styledText("Tip: the guide URL is picked up automatically from the playlist (url-tvg) or from your Xtream server.", 12, Orbit.getTheme().textSecondary, false, null, 2, composerImpl, 196662, 24);
            composerImpl.p(true);
            u.a_2.b(androidx.compose.foundation.layout.g.k(modifier, 40), composerImpl);
            U.o_2 clippedCard = y4.d_2.o(androidx.compose.foundation.layout.g.k(modifier, 340), z.e.b(16));
            long cardColor = Orbit.getTheme().surface;
            R1.f_2 backgroundShape = I_2.a;
            U.o_2 cardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(clippedCard, cardColor, backgroundShape), 20);
            U.e horizontalAlignment = U.b_2.w;
            ColumnMeasurePolicy cardPolicy = u.p_2.a(new u.e(spacing), horizontalAlignment, composerImpl, 54);
            int cardHash = composerImpl.P;
            k0_2 cardLocals = composerImpl.m();
            U.o_2 cardMaterialized = U.a_2.d(cardModifier, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(setPolicy, composerImpl, cardPolicy);
            I.d_2.b0(setLocals, composerImpl, cardLocals);
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), cardHash)) {
                Y3.j_2.o(cardHash, composerImpl, cardHash, setHash);
            }
            I.d_2.b0(setModifier, composerImpl, cardMaterialized);
            ThemeKt.styledText("\ud83d\udcf1 Set up from your phone", 18, 0L, true, null, 0, composerImpl, 3126, 52);
            b0.f_2 qrBitmap = (b0.f_2) qrBitmapState.getValue();
            composerImpl.U(-1460628126);
            // The QR image and its box are composed only while a bitmap is present. The painter is
            // rebuilt when the bitmap changes.
            if (qrBitmap != null) {
                U.o_2 qrModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(y4.d_2.o(androidx.compose.foundation.layout.g.h(modifier, 250), z.e.b(spacing)), b0.t_2.c, backgroundShape), 8);
                r0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
                int boxHash = composerImpl.P;
                k0_2 boxLocals = composerImpl.m();
                U.o_2 boxMaterialized = U.a_2.d(qrModifier, composerImpl);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(constructor);
                } else {
                    composerImpl.h0();
                }
                I.d_2.b0(setPolicy, composerImpl, boxPolicy);
                I.d_2.b0(setLocals, composerImpl, boxLocals);
                if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), boxHash)) {
                    Y3.j_2.o(boxHash, composerImpl, boxHash, setHash);
                }
                I.d_2.b0(setModifier, composerImpl, boxMaterialized);
                U.g imageAlignment = U.b_2.n;
                r0.I_2 contentScale = r0.h_2.b;
                boolean bitmapChanged = composerImpl.f(qrBitmap);
                Object painterValue = composerImpl.K();
                if (bitmapChanged || painterValue == empty) {
                    painterValue = y4.d_2.b(qrBitmap, 0);
                    composerImpl.e0(painterValue);
                }
                ImageKt.a((g0.a_2) painterValue, "QR code", fillMaxSize, imageAlignment, contentScale, 1.0F, null, composerImpl, 432, 0);
                composerImpl.p(true);
            }
            composerImpl.p(false);
            composerImpl.U(-1460619719);
            // The link text needs both a non-empty link and a QR bitmap, so it never appears
            // without the code.
            if (((String) linkState.getValue()).length() > 0 && qrBitmap != null) {
                ThemeKt.styledText((String) linkState.getValue(), 13, Orbit.getSelectedColor(), false, null, 2, composerImpl, 196656, 24);
            }
            composerImpl.p(false);
            // The status uses the selected colour when it contains "✓" and the secondary text
            // colour otherwise.
            ThemeKt.styledText((String) statusState.getValue(), 13,
                    g4.s.d0((String) statusState.getValue(), "\u2713", false) ? Orbit.getSelectedColor() : Orbit.getTheme().textSecondary, false, null, 4, composerImpl,
                    196656, 24);
            ThemeKt.styledText("Type the URL / login on your phone instead of the remote. Works on your home network only; the link stops after one use or 10 minutes.",
                    11, Orbit.getTheme().textSecondary, false, null, 4, composerImpl, 196662, 24);
            composerImpl.p(true);
            composerImpl.p(true);
        }
        // A RestartPlaylistScreen built from the original changed value, playlistItem and onDone
        // is attached to the returned scope when there is one.
        p0_2 scopeT = composerImpl.t();
        if (scopeT != null) {
            scopeT.d = new RestartPlaylistScreen(changed, 1, playlistItem, onDone);
        }
    }

    /**
     * Builds d4.d_2 from i to i2 - 1 with step 1, so i2 itself is excluded. Example: (2, 5) gives
     * first 2 and last 4. When i2 is Integer.MIN_VALUE, i2 - 1 would wrap to Integer.MAX_VALUE, so
     * the constant d4.d_2.m is returned instead.
     */
    public static d4.d_2 downTo(int i, int i2) {
        if (i2 <= Integer.MIN_VALUE) {
            return d4.d_2.m;
        }
        return new d4.d_2(i, i2 - 1, 1);
    }

    /**
     * Validates the form states, builds a new PlaylistItem and launches SavePlaylistTask in scope.
     * It returns at once while loadingState is true, so a second save cannot start during the
     * first. The edited item's id is kept; a new item gets an empty id.
     */
    public static final void savePlaylist(PlaylistItem playlistItem, h4.x_2 scope, I.Z_2 loadingState, I.Z_2 sourceState, I.Z_2 urlState, I.Z_2 messageState, I.Z_2 nameState, I.Z_2 epgState, I.Z_2 serverState, I.Z_2 usernameState, I.Z_2 passwordState, X3.a_2 onDone) {
        if ((Boolean) loadingState.getValue()) {
            return;
        }
        String strA = playlistItem != null ? playlistItem.id : null;
        String playlistId = strA == null ? "" : strA;
        int iOrdinal = ((PlaylistSource) sourceState.getValue()).ordinal();
        PlaylistItem updatedItem;
        // Ordinal 1 needs a non-blank server and username, and ordinal 0 needs a non-blank URL. A
        // failed check only sets the message and returns, leaving loading false. Any other ordinal
        // throws G3.f_2.
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                throw new G3.f_2();
            }
            if (g4.l_2.s0((String) serverState.getValue()) || g4.l_2.s0((String) usernameState.getValue())) {
                messageState.setValue("Enter server, username and password");
                return;
            }
            String strValue = (String) nameState.getValue();
            // A blank name falls back to "Xtream" here and to "Playlist" in the URL branch.
            if (g4.l_2.s0(strValue)) {
                strValue = "Xtream";
            }
            // Server, username and EPG values pass through g4.l_2.P0, while the password is stored
            // exactly as typed. The URL argument is null in this branch.
            updatedItem = new PlaylistItem(playlistId, strValue, (PlaylistSource) sourceState.getValue(), null, g4.l_2.P0((String) serverState.getValue()).toString(), g4.l_2.P0((String) usernameState.getValue()).toString(), (String) passwordState.getValue(), g4.l_2.P0((String) epgState.getValue()).toString(), 776);
        } else {
            if (g4.l_2.s0((String) urlState.getValue())) {
                messageState.setValue("Enter the playlist URL");
                return;
            }
            String strValue2 = (String) nameState.getValue();
            if (g4.l_2.s0(strValue2)) {
                strValue2 = "Playlist";
            }
            // The URL branch passes null for server, username and password.
            updatedItem = new PlaylistItem(playlistId, strValue2, (PlaylistSource) sourceState.getValue(), g4.l_2.P0((String) urlState.getValue()).toString(), null, null, null, g4.l_2.P0((String) epgState.getValue()).toString(), 880);
        }
        // Loading is set before the task is launched, so the guard at the top rejects repeated
        // presses while the task runs.
        loadingState.setValue(Boolean.TRUE);
        messageState.setValue(playlistItem != null ? "Saving\u2026" : "Downloading and parsing\u2026");
        // SavePlaylistTask receives both the original and the new item, the loading and message
        // states, and onDone.
        h4.z_2.w(scope, null, null, new SavePlaylistTask(playlistItem, updatedItem, loadingState, onDone, messageState, null), 3);
    }

    /**
     * Builds a transition from str and str2 with o.c0_2.b and hands it to ListSection together
     * with content. When the body runs, U.l_2.a is forwarded in place of the modifier argument,
     * and that same value goes to the restart lambda.
     */
    public static final void LabeledTextField(String str, U.o_2 modifier, o.y_2 animationSpec, String str2, Q.a_2 content, ComposerImpl composerImpl, int i) {
        composerImpl.W(-310686752);
        // The value 48 is always OR-ed in, so the modifier slot always counts as unchanged. Bit 8
        // of i decides whether str is checked with composerImpl.f or composerImpl.h.
        int i2 = ((i & 6) == 0 ? (((i & 8) == 0 ? composerImpl.f(str) : composerImpl.h(str)) ? 4 : 2) | i : i) | 48;
        if ((i & 384) == 0) {
            i2 |= composerImpl.h(animationSpec) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.f(str2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.h(content) ? 16384 : 8192;
        }
        U.o_2 modifier2;
        if ((i2 & 9363) == 9362 && composerImpl.B()) {
            composerImpl.P();
            modifier2 = modifier;
        } else {
            U.l_2 defaultModifier = U.l_2.a;
            ListSection(o.c0_2.b(str, str2, composerImpl, i2 & 14 | i2 >> 6 & 112), defaultModifier, animationSpec, null, content, composerImpl, i2 & 0xe3f0);
            modifier2 = defaultModifier;
        }
        p0_2 recomposeScopeT = composerImpl.t();
        if (recomposeScopeT != null) {
            recomposeScopeT.d = new n.d_2(str, modifier2, animationSpec, str2, content, i, 0);
        }
    }

    /**
     * Shows the content for the transition's target state while keeping earlier states composed.
     * visibleStates lists the states still shown, and contentMap maps each of them to its
     * composable; both are created only once. Every visible state's content is composed in list
     * order inside one box.
     */
    public static final void ListSection(o.a0_2 transition, U.o_2 modifier, o.y_2 animationSpec, X3.c_2 contentKey, Q.a_2 content, ComposerImpl composerImpl, int i) {
        int i2;
        composerImpl.W(679005231);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.f(transition) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.f(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.h(animationSpec) ? 256 : 128;
        }
        // 3072 is always OR-ed in, so contentKey always counts as unchanged in the mask.
        int i4 = i2 | 3072;
        if ((i & 24576) == 0) {
            i4 |= composerImpl.h(content) ? 16384 : 8192;
        }
        X3.c_2 usedContentKey;
        // The body runs unless every parameter carries its "same" value and composerImpl.B() is
        // true. When skipped, contentKey is kept for the restart lambda; otherwise n.c_2.m is
        // passed.
        if ((i4 & 9363) != 9362 || !composerImpl.B()) {
            usedContentKey = n.c_2.m;
            Object objK = composerImpl.K();
            T_2 empty = I.l_2.a;
            if (objK == empty) {
                S.r_2 newList = new S.r_2();
                objK = newList;
                // On the first pass the list starts with transition.c().
                newList.add(transition.c());
                composerImpl.e0(objK);
            }
            S.r_2 visibleStates = (S.r_2) objK;
            Object objK2 = composerImpl.K();
            if (objK2 == empty) {
                objK2 = new l.x_2();
                composerImpl.e0(objK2);
            }
            l.x_2 contentMap = (l.x_2) objK2;
            Object objC = transition.c();
            SnapshotMutableStateImpl targetState = transition.b;
            // When transition.c() and the target state agree but the list holds more than the
            // target alone, entries are removed with the n.e predicate and the content map is
            // cleared so it is rebuilt below.
            if (Y3.l_2.a(objC, targetState.getValue())) {
                composerImpl.U(860660313);
                if (visibleStates.size() == 1 && Y3.l_2.a(visibleStates.get(0), targetState.getValue())) {
                    composerImpl.U(860984945);
                    composerImpl.p(false);
                } else {
                    composerImpl.U(860794667);
                    boolean transitionChanged = (i4 & 14) == 4;
                    Object objK3 = composerImpl.K();
                    if (transitionChanged || objK3 == empty) {
                        objK3 = new n.e(transition, 0);
                        composerImpl.e0(objK3);
                    }
                    L3.t_2.G0(visibleStates, (X3.c_2) objK3);
                    contentMap.a();
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            } else {
                composerImpl.U(860990897);
                composerImpl.p(false);
            }
            Object value = targetState.getValue();
            int iHashCode = value != null ? value.hashCode() : 0;
            // Hashes the target value: it is multiplied by the constant and XOR-ed with itself
            // shifted left by 16. The low 7 bits become the tag compared against metadata bytes,
            // and the rest, masked by contentMap.d, becomes the first probe slot. A null value
            // hashes as 0.
            int scrambled = iHashCode * -862048943;
            int hash = scrambled ^ scrambled << 16;
            int lowBits = hash & 0x7f;
            int mask = contentMap.d;
            int probe = hash >>> 7 & mask;
            int probeOffset = 0;
            // Looks the target state up in the content map's hash table.
            int foundIndex;
            search:
            while (true) {
                long[] metadata = contentMap.a;
                int slot = probe >> 3;
                int shift = (probe & 7) << 3;
                // Reads eight metadata bytes starting at probe, which may straddle two longs. A
                // Java shift by 64 leaves a long unchanged, so -(long)shift >> 63 builds a mask
                // that is 0 when shift is 0 and all ones otherwise, which keeps the second long
                // out of an aligned read.
                long group = metadata[slot] >>> shift | metadata[slot + 1] << 64 - shift & -(long) shift >> 63;
                // Multiplying the tag by 0x0101010101010101 copies it into every byte, and the XOR
                // turns each matching metadata byte into zero. Example: tag 0x25 becomes
                // 0x2525252525252525.
                long matches = lowBits * 72340172838076673L ^ group;
                // Sets the top bit of each zero byte. A borrow can also flag a byte just above a
                // zero byte, so each candidate's key is compared with value before it is accepted.
                long candidates = matches - 72340172838076673L & ~matches & 0x8080808080808080L;
                while (candidates != 0L) {
                    // Trailing zeros divided by 8 give the byte's position in the group; adding
                    // probe and masking gives the slot. Clearing the lowest set bit moves on to
                    // the next candidate.
                    int candidate = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                    if (Y3.l_2.a(contentMap.b[candidate], value)) {
                        foundIndex = candidate;
                        break search;
                    }
                    candidates &= candidates - 1L;
                }
                // A byte whose top bit is set and whose bit 1 is clear ends the search with -1.
                // Otherwise the next group is probed at a distance that grows by 8 each round.
                if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                    foundIndex = -1;
                    break;
                }
                probeOffset += 8;
                probe = probe + probeOffset & mask;
            }
            // A target with no entry replaces its equal in visibleStates or is appended. Then
            // every visible state gets a fresh content entry built by E4.h_2 from the transition,
            // the animation spec, the state and content.
            if (foundIndex < 0) {
                composerImpl.U(861052122);
                ListIterator it = visibleStates.listIterator();
                int i10 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i10 = -1;
                        break;
                    }
                    if (Y3.l_2.a(it.next(), targetState.getValue())) {
                        break;
                    }
                    i10++;
                }
                if (i10 == -1) {
                    visibleStates.add(targetState.getValue());
                } else {
                    visibleStates.set(i10, targetState.getValue());
                }
                contentMap.a();
                int iSize = visibleStates.size();
                for (int i11 = 0; i11 < iSize; i11++) {
                    Object obj = visibleStates.get(i11);
                    contentMap.i(obj, Q.b_2.c(-1426421288, new E4.h_2(transition, animationSpec, obj, content), composerImpl));
                }
                composerImpl.p(false);
            } else {
                composerImpl.U(861812273);
                composerImpl.p(false);
            }
            r0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int boxHash = composerImpl.P;
            k0_2 boxLocals = composerImpl.m();
            U.o_2 modifierD = U.a_2.d(modifier, composerImpl);
            t0.k_2 constructor = t0.f_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(t0.f_2.e_2, composerImpl, boxPolicy);
            I.d_2.b0(t0.f_2.d, composerImpl, boxLocals);
            t0.e setHash = t0.f_2.f;
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), boxHash)) {
                Y3.j_2.o(boxHash, composerImpl, boxHash, setHash);
            }
            I.d_2.b0(t0.f_2.c, composerImpl, modifierD);
            composerImpl.U(-187482432);
            int iSize2 = visibleStates.size();
            for (int i12 = 0; i12 < iSize2; i12++) {
                Object obj2 = visibleStates.get(i12);
                // Each state's content is wrapped in composerImpl.Q with the state object as its
                // key.
                composerImpl.Q(-1081873445, 0, obj2, null);
                X3.e stateContent = (X3.e) contentMap.e(obj2);
                // A state with no map entry composes nothing.
                if (stateContent == null) {
                    composerImpl.U(821713034);
                } else {
                    composerImpl.U(-1081871785);
                    stateContent.invoke(composerImpl, 0);
                }
                composerImpl.p(false);
                composerImpl.p(false);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.P();
            usedContentKey = contentKey;
        }
        p0_2 recomposeScopeT = composerImpl.t();
        if (recomposeScopeT != null) {
            recomposeScopeT.d = new n.d_2(transition, modifier, animationSpec, usedContentKey, content, i, 1);
        }
    }

    public static O0.c_2 unitDensity() {
        return new O0.c_2(1.0f, 1.0f);
    }

    /**
     * Bit 32 of i2 selects an empty span list instead of spanStyles, and bit 128 selects
     * Integer.MAX_VALUE instead of i. Example: i2 = 160 uses both defaults. The empty list is also
     * passed as the fourth intrinsics argument.
     */
    public static AndroidParagraph createParagraph(String str, C0.H_2 style, long j, O0.b_2 density, H0.d_2 fontFamilyResolver, L3.w_2 spanStyles, int i, int i2) {
        L3.w_2 spans;
        int i3;
        L3.w_2 emptyList = L3.w_2.j;
        if ((i2 & 32) != 0) {
            spans = emptyList;
        } else {
            spans = spanStyles;
        }
        if ((i2 & 128) != 0) {
            i3 = Integer.MAX_VALUE;
        } else {
            i3 = i;
        }
        return new AndroidParagraph(new AndroidParagraphIntrinsics(str, style, spans, emptyList, fontFamilyResolver, density), i3, false, j);
    }

    /**
     * Puts the float's raw bits in the upper 32 bits and the flag in bit 0. Example: 1.0f
     * (0x3F800000) with true gives 0x3F80000000000001. The 0xffffffffL mask applies only to the
     * flag term, and the shift by 32 drops the sign extension of the int bits.
     */
    public static final long packFloatAndFlag(float f2, boolean z2) {
        return (z2 ? 1L : 0L) & 0xffffffffL | (long) Float.floatToIntBits(f2) << 32;
    }

    /**
     * Returns the index of the last element whose start a is at most i, assuming the starts
     * ascend. Example: with starts 0, 5, 10, i = 7 gives 1 and i = 10 gives 2. If i is below the
     * first start, or the vector is empty, the result is 0.
     */
    public static final int binarySearchIndex(int i, K.d_2 vector) {
        int high = vector.l - 1;
        int low = 0;
        while (low < high) {
            int mid = ((high - low) / 2) + low;
            Object[] content = vector.j;
            int start = ((x.g) content[mid]).a;
            if (start != i) {
                if (start >= i) {
                    high = mid - 1;
                    continue;
                }
                low = mid + 1;
                // After low moves past mid, if i is below the start at low then mid is the answer;
                // otherwise the search goes on to the right.
                if (i >= ((x.g) content[low]).a) {
                    continue;
                }
            }
            low = mid;
            break;
        }
        return low;
    }

    /**
     * Returns a new array two slots longer, with obj at i and obj2 at i + 1. The two L3.m_2 calls
     * fill the other slots from objArr. i must lie in 0..objArr.length.
     */
    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] objArr2 = new Object[objArr.length + 2];
        L3.m_2.k0(0, i, 6, objArr, objArr2);
        L3.m_2.h0(i + 2, i, objArr.length, objArr, objArr2);
        objArr2[i] = obj;
        objArr2[i + 1] = obj2;
        return objArr2;
    }

    /**
     * Allocates an array two slots shorter than objArr and fills it through the two L3.m_2 calls
     * around positions i and i + 2. objArr needs at least two elements.
     */
    public static final Object[] removePair(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 2];
        L3.m_2.k0(0, i, 6, objArr, objArr2);
        L3.m_2.h0(i, i + 2, objArr.length, objArr, objArr2);
        return objArr2;
    }

    /**
     * Same as removePair, but the new array is one slot shorter and the calls work around
     * positions i and i + 1.
     */
    public static final Object[] removeAt(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 1];
        L3.m_2.k0(0, i, 6, objArr, objArr2);
        L3.m_2.h0(i, i + 1, objArr.length, objArr, objArr2);
        return objArr2;
    }

    /**
     * Sets obj over i..i2 with flags 33 (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE). It first removes spans
     * of the same class that cover exactly that range with those flags, so repeated calls do not
     * stack identical spans. Spans with other bounds or flags are kept.
     */
    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int i, int i2) {
        for (Object obj2 : spannableStringBuilder.getSpans(i, i2, obj.getClass())) {
            if (spannableStringBuilder.getSpanStart(obj2) == i && spannableStringBuilder.getSpanEnd(obj2) == i2 && spannableStringBuilder.getSpanFlags(obj2) == 33) {
                spannableStringBuilder.removeSpan(obj2);
            }
        }
        spannableStringBuilder.setSpan(obj, i, i2, 33);
    }

    /**
     * Recursively encodes the byte strings from fromIndex to toIndex, starting at byteOffset, into
     * node as a flat trie written through node.O. It expects the strings sorted, so that equal
     * bytes sit together. Each node begins with a count and prefixIndex, the index of a string
     * that ends exactly here, or -1. A positive count marks a select node that lists distinct next
     * bytes; a negative count marks a scan node of shared bytes. Each target is either a
     * non-negative value from indexes or a child position negated.
     */
    public static void writeTrieNode(long nodeOffset, D4.h_2 node, int byteOffset, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
        // The range must be non-empty and every string in it at least byteOffset bytes long;
        // otherwise IllegalArgumentException is thrown.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int i = fromIndex; i < toIndex; i++) {
            if (((D4.k_2) byteStrings.get(i)).c() < byteOffset) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        D4.k_2 from = (D4.k_2) byteStrings.get(fromIndex);
        D4.k_2 to = (D4.k_2) byteStrings.get(toIndex - 1);
        int prefixIndex;
        // In sorted order only the first string can end exactly at byteOffset. Its index becomes
        // prefixIndex, and it is dropped from the range.
        if (byteOffset == from.c()) {
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (D4.k_2) byteStrings.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        // If the first and last strings differ at byteOffset, the range branches here and a select
        // node is written. Otherwise they share at least this byte and a scan node is written.
        if (from.h(byteOffset) != to.h(byteOffset)) {
            // Counts the distinct bytes at byteOffset by counting changes between neighbours. For
            // example, next bytes a, a, b, c give 3.
            int choiceCount = 1;
            for (int i = fromIndex + 1; i < toIndex; i++) {
                if (((D4.k_2) byteStrings.get(i - 1)).h(byteOffset) != ((D4.k_2) byteStrings.get(i)).h(byteOffset)) {
                    choiceCount++;
                }
            }
            long size = node.k;
            long four = 4;
            // Children are placed after this node's header of 2 values, its choiceCount bytes and
            // its choiceCount targets. Example: with node.k / 4 = 10, nodeOffset 0 and 3 choices,
            // the children start at 10 + 2 + 6 = 18.
            long childNodesOffset = size / four + nodeOffset + 2 + choiceCount * 2;
            node.O(choiceCount);
            node.O(prefixIndex);
            for (int i = fromIndex; i < toIndex; i++) {
                byte rangeByte = ((D4.k_2) byteStrings.get(i)).h(byteOffset);
                if (i == fromIndex || rangeByte != ((D4.k_2) byteStrings.get(i - 1)).h(byteOffset)) {
                    node.O(rangeByte & 255);
                }
            }
            D4.h_2 childNodes = new D4.h_2();
            int rangeEnd;
            for (int rangeStart = fromIndex; rangeStart < toIndex; rangeStart = rangeEnd) {
                byte rangeByte = ((D4.k_2) byteStrings.get(rangeStart)).h(byteOffset);
                int next = rangeStart + 1;
                rangeEnd = toIndex;
                for (int i = next; i < toIndex; i++) {
                    if (rangeByte != ((D4.k_2) byteStrings.get(i)).h(byteOffset)) {
                        rangeEnd = i;
                        break;
                    }
                }
                // A range of one string that ends right after this byte needs no child, so its
                // index is written directly as the target.
                if (next == rangeEnd && byteOffset + 1 == ((D4.k_2) byteStrings.get(rangeStart)).c()) {
                    node.O(((Number) indexes.get(rangeStart)).intValue());
                } else {
                    // Otherwise the target is the child's position negated, which keeps it apart
                    // from the non-negative string indexes. The child is encoded into childNodes,
                    // and childNodes is appended to node after all targets.
                    node.O((int) ((childNodes.k / four) + childNodesOffset) * (-1));
                    writeTrieNode(childNodesOffset, childNodes, byteOffset + 1, byteStrings, rangeStart, rangeEnd, indexes);
                }
            }
            node.L(childNodes);
        } else {
            // Counts the shared prefix from byteOffset up to the shorter of the first and last
            // strings. Because the range is sorted, any byte these two share is shared by every
            // string between them.
            int iMin = Math.min(from.c(), to.c());
            int prefixLength = 0;
            for (int i = byteOffset; i < iMin && from.h(i) == to.h(i); i++) {
                prefixLength++;
            }
            long size = node.k;
            long four = 4;
            // The header of 2 values, the prefixLength bytes and one target come before the child.
            // Example: a prefixLength of 4 puts the child at node.k / 4 + nodeOffset + 7.
            long childNodesOffset = (size / four) + nodeOffset + 2 + prefixLength + 1L;
            node.O(-prefixLength);
            node.O(prefixIndex);
            int end = prefixLength + byteOffset;
            for (; byteOffset < end; byteOffset++) {
                node.O(from.h(byteOffset) & 255);
            }
            // With one string left, that string must end exactly where the prefix ends, or
            // IllegalStateException is thrown, and its index is the target. With more strings
            // left, a child node continues at end.
            if (fromIndex + 1 == toIndex) {
                if (end != ((D4.k_2) byteStrings.get(fromIndex)).c()) {
                    throw new IllegalStateException("Check failed.");
                }
                node.O(((Number) indexes.get(fromIndex)).intValue());
            } else {
                D4.h_2 childNodes = new D4.h_2();
                node.O((int) ((childNodes.k / four) + childNodesOffset) * (-1));
                writeTrieNode(childNodesOffset, childNodes, end, byteStrings, fromIndex, toIndex, indexes);
                node.L(childNodes);
            }
        }
    }

    /**
     * Returns true when there are fewer than two nodes. Otherwise, for each neighbouring pair, it
     * takes the absolute differences of the a0.c_2.d and a0.c_2.e components of e().a() and
     * combines them with a3.f_2.c. It sums all pairs with a0.c_2.h and returns true when the
     * summed e component is smaller than the summed d component.
     */
    public static final boolean isCompactLayout(ArrayList arrayList) {
        if (arrayList.size() < 2) {
            return true;
        }
        List distances;
        if (arrayList.size() != 0 && arrayList.size() != 1) {
            ArrayList arrayList2 = new ArrayList();
            distances = arrayList2;
            Object previous = arrayList.get(0);
            int lastIndex = L3.o_2.u0(arrayList);
            int i = 0;
            while (i < lastIndex) {
                i++;
                Object obj = arrayList.get(i);
                SemanticsNode semanticsNode = (SemanticsNode) obj;
                SemanticsNode semanticsNode2 = (SemanticsNode) previous;
                long distance = a3.f_2.c(Math.abs(a0.c_2.d(semanticsNode2.e().a()) - a0.c_2.d(semanticsNode.e().a())),
                        Math.abs(a0.c_2.e(semanticsNode2.e().a()) - a0.c_2.e(semanticsNode.e().a())));
                arrayList2.add(new a0.c_2(distance));
                previous = obj;
            }
        } else {
            distances = L3.w_2.j;
        }
        long total;
        // With exactly two nodes there is a single distance, and it is used as the total directly.
        if (distances.size() == 1) {
            total = ((a0.c_2) L3.n_2.Q0(distances)).a_3;
        } else {
            if (distances.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object accumulator = L3.n_2.Q0(distances);
            int lastIndex = L3.o_2.u0(distances);
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    long next = ((a0.c_2) distances.get(i)).a_3;
                    accumulator = new a0.c_2(a0.c_2.h(((a0.c_2) accumulator).a_3, next));
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
            total = ((a0.c_2) accumulator).a_3;
        }
        float fD = a0.c_2.d(total);
        return a0.c_2.e(total) < fD;
    }

    /**
     * Closes closeable if it is non-null and ignores any IOException, so cleanup in a finally
     * block cannot replace the method's own result.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e2) {
            }
        }
    }

    /**
     * Returns f2 unless f2 < f3, so equal values, or a NaN in either position, give f2.
     */
    public static float maxFloat(float f2, float f3) {
        return f2 < f3 ? f3 : f2;
    }

    public static long maxLong(long j, long j2) {
        return j < j2 ? j2 : j;
    }

    /**
     * Returns f2 unless f2 > f3, so a NaN in either position gives f2.
     */
    public static float minFloat(float f2, float f3) {
        return f2 > f3 ? f3 : f2;
    }

    /**
     * Clamps d2 into the range from d3 to d4, and throws when d3 is above d4. A NaN d2 fails both
     * comparisons and is returned unchanged.
     */
    public static double coerceInDouble(double d2, double d3, double d4) {
        if (d3 > d4) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d4 + " is less than minimum " + d3 + ".");
        }
        if (d2 < d3) {
            return d3;
        }
        return d2 > d4 ? d4 : d2;
    }

    public static float coerceInFloat(float f2, float f3, float f4) {
        if (f3 > f4) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f4 + " is less than minimum " + f3 + ".");
        }
        if (f2 < f3) {
            return f3;
        }
        return f2 > f4 ? f4 : f2;
    }

    /**
     * Same clamp for ints. Equal bounds force that single value; for example, coerceInInt(9, 4, 4)
     * gives 4.
     */
    public static int coerceInInt(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + ".");
        }
        if (i < i2) {
            return i2;
        }
        return i > i3 ? i3 : i;
    }

    public static long coerceInLong(long j, long j2, long j3) {
        if (j2 > j3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + ".");
        }
        if (j < j2) {
            return j2;
        }
        return j > j3 ? j3 : j;
    }

    /**
     * Computes the scale from a source of i by i2 to a target of i3 by i4. Ordinal 0 takes the
     * larger ratio, so the scaled source covers the target; ordinal 1 takes the smaller, so it
     * fits inside. Example: source 100 by 200 and target 300 by 300 give ratios 3.0 and 1.5. A
     * zero source side gives an infinite ratio, because the division is done in double.
     */
    public static final double computeScale(int i, int i2, int i3, int i4, p3.f_2 scale) {
        double dMax = (i3 * 1.0d) / i;
        double dMax2 = (i4 * 1.0d) / i2;
        int iOrdinal = scale.ordinal();
        if (iOrdinal == 0) {
            return Math.max(dMax, dMax2);
        }
        if (iOrdinal != 1) {
            throw new G3.f_2();
        }
        return Math.min(dMax, dMax2);
    }

    public abstract Object getCache();

    /**
     * Returns the next index only when another index follows it, so the last reachable index is
     * never returned. Example: if nextIndexOf maps 3 to 4 and 4 to -1, findNextIndex(3) is -1; if
     * 4 maps to 5, the result is 4.
     */
    @Override
    public int findNextIndex(int i) {
        int iNextIndexOf = nextIndexOf(i);
        if (iNextIndexOf == -1) {
            return -1;
        }
        return nextIndexOf(iNextIndexOf) == -1 ? -1 : iNextIndexOf;
    }

    /**
     * Mirrors findNextIndex in the backward direction: a previous index counts only when it has a
     * previous index of its own.
     */
    @Override
    public int findPreviousIndex(int i) {
        int iPreviousIndexOf = previousIndexOf(i);
        if (iPreviousIndexOf == -1) {
            return -1;
        }
        return previousIndexOf(iPreviousIndexOf) == -1 ? -1 : iPreviousIndexOf;
    }

    /**
     * Unlike findNextIndex, returns the very next index even when nothing follows it.
     */
    @Override
    public int nextOf(int i) {
        return nextIndexOf(i);
    }

    @Override
    public int previousOf(int i) {
        return previousIndexOf(i);
    }

    /**
     * Must return -1 when there is no next index, because both findNextIndex and nextOf pass that
     * value on as "none".
     */
    public abstract int nextIndexOf(int i);

    public abstract boolean handleEvent(s0.e event);

    public abstract int previousIndexOf(int i);
}
