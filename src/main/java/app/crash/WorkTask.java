/*
 * Bundles many unrelated short jobs behind one entry point. a() switches on kind, casts arg to the
 * type that case expects, and returns either a computed value or N3.p_2.a after a side effect. An
 * arg of the wrong type for the chosen kind fails with ClassCastException. The cases cover reading
 * an exit-info trace, fetching update info, collecting playlist catalog keys, UI state changes, a
 * programme reminder, scroll-driven fade values, resetting scheduled work and, for any unmatched
 * kind, a full bitmap decode. Every throwable, checked or not, leaves a() unwrapped through
 * rethrow. Kind 3, ScreenContent's guide update, is in app.screens.OverlapActions.
 */
package app.crash;

import app.playlist.UpdateChecker;
import app.playlist.DownloadProgress;
import app.playlist.Channel;
import app.playlist.UpdateIdle;
import app.playlist.ContentItem;
import app.playlist.ChannelSetState;
import app.playlist.ItemKind;
import app.playlist.Program;
import app.playlist.ChannelCard;
import app.playlist.AppState;
import app.playlist.AppPrefs;
import app.playlist.Reminder;
import app.playlist.RefreshCoroutine2;
import app.playlist.Reminders;
import app.playlist.VodCache;
import app.playlist.Entry;
import app.playlist.GroupVisibilityState;
import app.playlist.PlaylistSnapshot;

import H4.z_2;

import I.R0_2;

import app.screens.IdleWaitJob;

import O3.I_2;
import O3.y_2;

import R2.D_2;

import android.app.ApplicationExitInfo;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.work.impl.WorkDatabase;

import coil.compose.AsyncImagePainter;

import com.alsavia.tytv.ui.MainActivity;
import com.alsavia.tytv.ui.ThemeKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import l4.B_2;

import o4.P_2;

/** Small task bodies selected by {@code kind}, each run on {@code arg}. */
public final class WorkTask implements b4.a_2 {
    /**
     * Selects the case in a(); any value outside 0 to 16 runs the bitmap decode.
     */
    public final int kind;
    /**
     * Input for the selected case; its runtime type must match what that case casts it to.
     */
    public final Object arg;

    public WorkTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object a() {
        try {
        switch (this.kind) {
            case 0:
                // Returns the exit-info trace as text, or null when the system supplies no trace
                // stream.
                InputStream traceStream = ((ApplicationExitInfo) this.arg).getTraceInputStream();
                if (traceStream != null) {
                    // Text is decoded with the k4.a_2.a charset through an 8192-character buffer.
                    InputStreamReader inputStreamReader = new InputStreamReader(traceStream, k4.a_2.a);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String trace;
                    try {
                        // If reading throws, the reader is handed to D_2.k together with that
                        // error before the error propagates; on success D_2.k gets null instead.
                        trace = a.a_2.C(bufferedReader);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            D_2.k(bufferedReader, th);
                        }
                    }
                    D_2.k(bufferedReader, null);
                    return trace;
                } else {
                    return null;
                }
            case 1:
                String pendingUrl = UpdateChecker.pendingUrl;
                // When UpdateChecker has a pending URL, the list built from it by D_2.C replaces
                // the two built-in endpoints.
                List updateUrls = pendingUrl != null ? D_2.C(pendingUrl) : O3.p_2.Q(new String[]{"https://updates.example/update.json", "https://mirror.example/update.json"});
                return UpdateChecker.fetchUpdateInfo(((AppPrefs) this.arg).getUserAgent(), updateUrls);
            case 2:
                Iterable entries = ((PlaylistSnapshot) this.arg).entries;
                // Duplicate catalog keys collapse, so the set can be smaller than the entry count;
                // an empty snapshot gives an empty set.
                HashSet set = new HashSet();
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    set.add(((Entry) it.next()).catalogKey());
                }
                return set;
            case 4:
                boolean bootOpenPending = MainActivity.bootOpenPending;
                Looper mainLooper = ((MainActivity) this.arg).getMainLooper();
                // Returns a new Handler bound to the activity's main looper, so work posted to it
                // runs on the UI thread.
                return new Handler(mainLooper);
            case 5: {
                // Cases 5 and 6 hand the same y_2.j value to the hidden-group setter and the
                // channel-set setter respectively.
                y_2 event = y_2.j;
                ((GroupVisibilityState) this.arg).setHiddenGroups(event);
                return N3.p_2.a;
            }
            case 6: {
                y_2 event = y_2.j;
                ((ChannelSetState) this.arg).setChannelSet(event);
                return N3.p_2.a;
            }
            case 7:
                ((FocusOwnerImpl) this.arg).d(6);
                return N3.p_2.a;
            case 8:
                P_2 mutableStateFlow = Reminders.state;
                ChannelCard card = (ChannelCard) this.arg;
                Channel channel = card.channel;
                Program program = card.program;
                // After addReminder, the status text is chosen by looking the reminder up again,
                // not from the call itself.
                Reminders.addReminder(channel, program);
                AppState appState = AppState.instance;
                c4.k_2.e(channel, "c");
                Reminders.loadOnce();
                Iterable reminders = (Iterable) Reminders.state.getValue();
                // An empty Collection skips the scan and falls through to "Reminder removed"; any
                // other iterable is scanned.
                if (!(reminders instanceof Collection) || !((Collection) reminders).isEmpty()) {
                    Iterator reminderIterator = reminders.iterator();
                    while (reminderIterator.hasNext()) {
                        Reminder reminder = (Reminder) reminderIterator.next();
                        // A match needs the reminder's channelKey to equal channel.getUrlKey()
                        // under c4.k_2.a, and exactly the same start value.
                        if (c4.k_2.a(reminder.channelKey, channel.getUrlKey()) && reminder.start == program.start) {
                            // The confirmation is formatted from program.start with
                            // ThemeKt.timeFormatter and published through AppState.setSearchQuery.
                            AppState.setSearchQuery("Reminder set for ".concat(ThemeKt.timeFormatter.format(program.start)));
                            return N3.p_2.a;
                        }
                    }
                }
                // Reached when no stored reminder matches this channel and start.
                AppState.setSearchQuery("Reminder removed");
                return N3.p_2.a;
            case 9:
                LazyListState lazyListState = (LazyListState) this.arg;
                // When lazyListState.d.b.j() is positive, the value is fixed at 0.18. Otherwise 1
                // - d.c.j()/520 goes to b_2.B with bounds 0.18 and 1.0; for example, j() = 130
                // gives 1 - 0.25 = 0.75 before that call.
                return lazyListState.d.b.j() > 0 ? 0.18f : android.support.v4.media.session.b_2.B(1.0f - lazyListState.d.c.j() / 520.0f, 0.18f, 1.0f);
            case 10:
                // Returns the complement of the state's float, so 0.3 becomes 0.7.
                return Float.valueOf(1.0f - ((Number) ((R0_2) this.arg).getValue()).floatValue());
            case 11:
                // Any item except a DownloadProgress passes UpdateIdle.INSTANCE to
                // UpdateChecker.stateHolder.k; a DownloadProgress leaves it untouched.
                if (!((ContentItem) this.arg instanceof DownloadProgress)) {
                    UpdateChecker.stateHolder.k(null, UpdateIdle.INSTANCE);
                }
                return N3.p_2.a;
            case 12:
                VodCache vodCache = VodCache.INSTANCE;
                ItemKind kind = (ItemKind) this.arg;
                c4.k_2.e(kind, "kind");
                // Hands a RefreshCoroutine2 for this kind, with flag true, to B_2.x on
                // AppState.scope together with s4.d_2.l.
                B_2.x(AppState.scope, s4.d_2.l, null, new RefreshCoroutine2(kind, true, null), 2);
                return N3.p_2.a;
            case 13:
                return Integer.valueOf(((LazyGridState) this.arg).b.b.j());
            case 14:
                S2.p_2 target = (S2.p_2) this.arg;
                target.getClass();
                b3.a_2.a(target);
                return N3.p_2.a;
            case 15:
                S2.s workManager = (S2.s) this.arg;
                workManager.getClass();
                String tag = V2.d_2.o_3;
                Context context = workManager.b;
                // On API 34 and above, cancelAll on V2.a_2.b(context) runs first, before the
                // JobScheduler pass.
                if (Build.VERSION.SDK_INT >= 34) {
                    V2.a_2.b(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                // Each job listed by V2.d_2.c for this scheduler has its id passed to V2.d_2.a; a
                // null or empty list skips the loop.
                ArrayList<JobInfo> pendingJobs = V2.d_2.c(context, jobScheduler);
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (JobInfo jobInfo : pendingJobs) {
                        V2.d_2.a(jobScheduler, jobInfo.getId());
                    }
                }
                WorkDatabase workDatabase = workManager.d;
                // Work marked as scheduled is reset in one transaction, so the schedulers below
                // take all eligible work again.
                workDatabase.workSpecDao().resetScheduledState();
                // S2.j_2.b receives workManager.c, the database and workManager.f only after the
                // database step has finished.
                S2.j_2.b(workManager.c, workDatabase, workManager.f);
                return N3.p_2.a;
            case 16:
                return (o3.i_2) ((AsyncImagePainter) this.arg).A.getValue();
            default:
                // Default case: decodes an image in three passes over one buffered source (bounds,
                // EXIF orientation, then pixels). It returns a g3.g holding the drawable and
                // whether sampling or scaling was requested.
                BitmapFactory.Options options = new BitmapFactory.Options();
                g3.e decoder = (g3.e) this.arg;
                g3.n_2 imageSource = decoder.a;
                H4.j_2 sourceData = imageSource.b();
                g3.b_2 safeSource = new g3.b_2(sourceData);
                // safeSource.k is checked and thrown after the bounds pass, after the EXIF pass
                // and after the final decode, so a stored read error always wins over the decode
                // result.
                H4.B_2 bufferedSource = I_2.m(safeSource);
                // First pass reads only the bounds from a peek of the source.
                options.inJustDecodeBounds = true;
                // The bounds pass reads a new z_2 wrapper over bufferedSource rather than
                // bufferedSource itself, which the EXIF and pixel passes read afterwards.
                BitmapFactory.decodeStream(new H4.g(I_2.m(new z_2(bufferedSource)), 1), null, options);
                Exception exc = safeSource.k;
                if (exc != null) {
                    throw exc;
                }
                options.inJustDecodeBounds = false;
                Paint paint = g3.k_2.a;
                String outMimeType = options.outMimeType;
                Set set2 = g3.l_2.a;
                // The ordinal of decoder.d picks EXIF handling. 0 skips it, 1 reads it only when
                // the MIME type from the bounds pass is in g3.l_2.a, and 2 always reads it;
                // skipping gives g3.h_2.c, and any other ordinal throws DecodeException.
                int exifPolicy = decoder.d.ordinal();
                g3.h_2 exifData;
                if (exifPolicy == 0) {
                    exifData = g3.h_2.c;
                } else if (exifPolicy == 1 && (outMimeType == null || !g3.l_2.a.contains(outMimeType))) {
                    exifData = g3.h_2.c;
                } else if (exifPolicy != 1 && exifPolicy != 2) {
                    throw new DecodeException(0);
                } else {
                    // Reads the EXIF orientation from a second peek of the source.
                    boolean exifReady = l1.g.l;
                    H4.g exifStream = new H4.g(I_2.m(new z_2(bufferedSource)), 1);
                    l1.g exif = new l1.g(new g3.i_2(exifStream));
                    l1.c_2 orientationAttr = exif.c("Orientation");
                    int orientation;
                    if (orientationAttr != null) {
                        try {
                            orientation = orientationAttr.e(exif.f);
                        } catch (NumberFormatException ex) {
                            orientation = 1;
                        }
                    } else {
                        orientation = 1;
                    }
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones; a missing or
                    // unparseable tag counts as 1, meaning neither flip nor rotation.
                    boolean isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                    // The tag is parsed again for the angle: 3 and 4 give 180, 5 and 8 give 270, 6
                    // and 7 give 90. Orientation 7 therefore yields a flip plus 90 degrees.
                    l1.c_2 rotationAttr = exif.c("Orientation");
                    int rotationTag;
                    if (rotationAttr != null) {
                        try {
                            rotationTag = rotationAttr.e(exif.f);
                        } catch (NumberFormatException ex) {
                            rotationTag = 1;
                        }
                    } else {
                        rotationTag = 1;
                    }
                    int degrees;
                    switch (rotationTag) {
                        case 3:
                        case 4:
                            degrees = 180;
                            break;
                        case 5:
                        case 8:
                            degrees = 270;
                            break;
                        case 6:
                        case 7:
                            degrees = 90;
                            break;
                        default:
                            degrees = 0;
                            break;
                    }
                    exifData = new g3.h_2(degrees, isFlipped);
                }
                Exception exc2 = safeSource.k;
                if (exc2 != null) {
                    throw exc2;
                }
                // The decoded bitmap is requested immutable.
                options.inMutable = false;
                int sdkInt = Build.VERSION.SDK_INT;
                o3.m_2 requestOptions = decoder.b;
                // The requested color space is applied only from API 26 and only when it is set.
                if (sdkInt >= 26) {
                    ColorSpace colorSpace = requestOptions.c;
                    if (colorSpace != null) {
                        b0.u_2.m(options, colorSpace);
                    }
                }
                options.inPremultiplied = requestOptions.h;
                int rotation = exifData.b;
                Bitmap.Config config = requestOptions.b;
                boolean flipped = exifData.a;
                // A flip or rotation forces ARGB_8888 when no config was requested or C4.l_2.M
                // returns true for the requested one; the transformed copy made later reuses that
                // config.
                if ((flipped || rotation > 0) && (config == null || C4.l_2.M(config))) {
                    config = Bitmap.Config.ARGB_8888;
                }
                // With requestOptions.g set, an ARGB_8888 request for a JPEG drops to RGB_565.
                if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && c4.k_2.a(options.outMimeType, "image/jpeg")) {
                    config = Bitmap.Config.RGB_565;
                }
                // From API 26, a source whose bounds pass reported RGBA_F16 keeps RGBA_F16 unless
                // HARDWARE was chosen; otherwise the chosen config is used.
                options.inPreferredConfig = (sdkInt < 26 || options.outConfig != Bitmap.Config.RGBA_F16 || config == Bitmap.Config.HARDWARE) ? config : Bitmap.Config.RGBA_F16;
                a.a_2 metadata = imageSource.a();
                boolean isResource = metadata instanceof g3.o_2;
                Context requestContext = requestOptions.a;
                p3.g size = requestOptions.d;
                boolean isSampled = false;
                // The density branch below is used only for a g3.o_2 source requested at size
                // p3.g.c; every other source gets sample-size scaling when its bounds are known.
                if (!isResource || !c4.k_2.a(size, p3.g.c)) {
                    int outWidth = options.outWidth;
                    int outHeight;
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        // For 90 or 270 degrees the source width and height swap, because the
                        // target size applies to the image after rotation.
                        int srcWidth = (rotation != 90 && rotation != 270) ? outWidth : outHeight;
                        int srcHeight = (rotation != 90 && rotation != 270) ? outHeight : outWidth;
                        p3.g original = p3.g.c;
                        p3.f_2 scale = requestOptions.e;
                        // A size equal to p3.g.c keeps the source dimensions as the target;
                        // otherwise r3.e.d maps each requested side with the scale.
                        int dstWidth = c4.k_2.a(size, original) ? srcWidth : r3.e.d(size.a, scale);
                        int dstHeight = c4.k_2.a(size, original) ? srcHeight : r3.e.d(size.b, scale);
                        // Each sample is the highest power of two not above the integer
                        // source/target ratio. Scale ordinal 0 takes the smaller of the two
                        // samples, 1 the larger, and anything below 1 becomes 1. For example,
                        // 4000x3000 to 1000x1000 gives 4 and 2, so ordinal 0 samples by 2.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int sampleSize;
                        int scaleOrdinal = scale.ordinal();
                        if (scaleOrdinal == 0) {
                            sampleSize = Math.min(widthSample, heightSample);
                        } else {
                            if (scaleOrdinal != 1) {
                                throw new DecodeException(0);
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double d = sampleSize;
                        // Ratios left after sampling: in that example they are 1000/(4000/2) = 0.5
                        // and 1000/(3000/2) ≈ 0.667. Ordinal 0 keeps the larger, 0.667, and
                        // ordinal 1 the smaller.
                        double widthRatio = dstWidth / (srcWidth / d);
                        double heightRatio = dstHeight / (srcHeight / d);
                        double multiplier;
                        int scaleOrdinal2 = scale.ordinal();
                        if (scaleOrdinal2 == 0) {
                            multiplier = Math.max(widthRatio, heightRatio);
                        } else {
                            if (scaleOrdinal2 != 1) {
                                throw new DecodeException(0);
                            }
                            multiplier = Math.min(widthRatio, heightRatio);
                        }
                        // With requestOptions.f set, the multiplier is capped at 1, so the image
                        // is never enlarged.
                        if (requestOptions.f && multiplier > 1.0d) {
                            multiplier = 1.0d;
                        }
                        boolean noScale = multiplier == 1.0d;
                        options.inScaled = !noScale;
                        // The multiplier is expressed as a density ratio near Integer.MAX_VALUE.
                        // For 0.667, inDensity is MAX_VALUE and inTargetDensity is
                        // e4.a_2.N(2147483647 × 0.667), so BitmapFactory scales the sampled
                        // 2000x1500 to about 1334x1000.
                        if (!noScale) {
                            if (multiplier > 1.0d) {
                                options.inDensity = e4.a_2.N(2.147483647E9d / multiplier);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = e4.a_2.N(2.147483647E9d * multiplier);
                            }
                        }
                    } else {
                        // When the width or height is not positive, the image decodes at its
                        // stored size with no scaling.
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                } else {
                    // This path scales from the resource's own density c to the display's
                    // densityDpi.
                    options.inSampleSize = 1;
                    options.inScaled = true;
                    options.inDensity = ((g3.o_2) metadata).c;
                    options.inTargetDensity = requestContext.getResources().getDisplayMetrics().densityDpi;
                }
                Bitmap bitmap;
                try {
                    // The final pass reads bufferedSource directly; if decoding throws,
                    // bufferedSource is handed to D_2.k with the error, otherwise with null
                    // afterwards.
                    bitmap = BitmapFactory.decodeStream(new H4.g(bufferedSource, 1), null, options);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        D_2.k(bufferedSource, th);
                    }
                }
                D_2.k(bufferedSource, null);
                Exception exc3 = safeSource.k;
                if (exc3 != null) {
                    throw exc3;
                }
                Bitmap image = bitmap;
                // BitmapFactory reports undecodable data by returning null, which is turned into
                // an IllegalStateException here.
                if (image == null) {
                    throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                }
                // Setting the bitmap density to the display density makes BitmapDrawable draw it
                // at its pixel size.
                image.setDensity(requestContext.getResources().getDisplayMetrics().densityDpi);
                if (flipped || rotation > 0) {
                    Matrix matrix = new Matrix();
                    float fWidth = image.getWidth() / 2.0f;
                    float fHeight = image.getHeight() / 2.0f;
                    // Mirroring is applied before rotation, both about the bitmap's centre.
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, fWidth, fHeight);
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation, fWidth, fHeight);
                    }
                    RectF rectF = new RectF(0.0f, 0.0f, image.getWidth(), image.getHeight());
                    // Rotating about the centre can move the image to negative coordinates, so the
                    // mapped bounds give the shift that puts its top-left at the origin. For
                    // example, a 400x300 bitmap rotated 90 degrees maps to left 50, top -50 and is
                    // shifted by (-50, 50) into a 300x400 target.
                    matrix.mapRect(rectF);
                    float left = rectF.left;
                    if (left != 0.0f || rectF.top != 0.0f) {
                        matrix.postTranslate(-left, -rectF.top);
                    }
                    // 90 and 270 degrees swap the output dimensions; a bitmap with no config is
                    // copied as ARGB_8888.
                    Bitmap transformed = (rotation == 90 || rotation == 270) ? Bitmap.createBitmap(image.getHeight(), image.getWidth(), image.getConfig() != null ? image.getConfig() : Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(image.getWidth(), image.getHeight(), image.getConfig() != null ? image.getConfig() : Bitmap.Config.ARGB_8888);
                    new Canvas(transformed).drawBitmap(image, matrix, g3.k_2.a);
                    // The untransformed bitmap is recycled once drawn, so only the transformed
                    // copy is kept.
                    image.recycle();
                    image = transformed;
                }
                Resources resources = requestContext.getResources();
                BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, image);
                // The result counts as sampled whenever downsampling or density scaling was
                // requested, which always includes the resource-density path, where inScaled is
                // always true.
                if (options.inSampleSize > 1 || options.inScaled) {
                    isSampled = true;
                }
                return new g3.g(bitmapDrawable, isSampled);
        }
        } catch (Throwable th) { throw rethrow(th); }
    }

    /**
     * Throws any Throwable without wrapping by casting it to an inferred type parameter. The
     * declared RuntimeException return type only lets callers write throw rethrow(th); nothing is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
