/*
 * Runs one of ten tasks on a single input object, chosen by kind, all through a(). The tasks are
 * removing a resume entry, picking the guide group, passing an unlock label and action to a
 * callback, making a main-looper Handler, resetting the update state, reading lazy grid state,
 * passing work to b3.a_2.a, cancelling jobs and running a work-database statement, reading painter
 * state, and decoding an image into a BitmapDrawable. The input is cast to the type each kind
 * expects without checks. Every Throwable, checked ones included, leaves a() unchanged through
 * rethrowUnchecked.
 */
package app.guide;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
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

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.work.impl.WorkDatabase;

import app.actions.ActionLambda;
import app.epg.ChannelRepository;
import app.epg.DownloadState;
import app.epg.Downloading;
import app.data.Idle;
import app.epg.ResumeEntry;
import app.epg.UpdateManager;
import app.epg.VodRepository;

import coil.compose.AsyncImagePainter;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class TaskRunner implements X3.a_2 {
    /**
     * The object the chosen task works on; its expected type differs per kind, such as ResumeEntry
     * for 0, String for 1 and MainActivity for 3.
     */
    public final Object input;
    /**
     * Selects the branch in a(): 0 to 8 each have their own case, and any other value runs the
     * image decode.
     */
    public final int kind;

    public TaskRunner(int i, Object obj) {
        this.kind = i;
        this.input = obj;
    }

    @Override
    public final Object a() {
        // Covers the whole switch so that checked exceptions thrown in the decode path reach the
        // caller as they are.
        try {
            switch (this.kind) {
                case 0: {
                    File file = VodRepository.dataDir;
                    // Passes the entry's key to VodRepository.removeResume.
                    VodRepository.removeResume(((ResumeEntry) this.input).key);
                    return K3.o_2.a;
                }
                case 1: {
                    float f = GuideScreenKt.ChannelColumnWidth;
                    ChannelRepository channelRepository = ChannelRepository.instance;
                    String string = ((SharedPreferences) ChannelRepository.requireStore().preferences).getString("guideGroup", "");
                    Y3.l_2.b(string);
                    // An empty saved "guideGroup" falls back to the input, with "__home__" mapped
                    // to "__all__". With nothing saved and input "__home__" the value is
                    // "__all__", while a saved "Sports" is kept as is.
                    if (string.length() == 0) {
                        String str = (String) this.input;
                        if (Y3.l_2.a(str, "__home__")) {
                            str = "__all__";
                        }
                        string = str;
                    }
                    // The chosen string is passed with I.T_2.o to I.d_2.P, and that result is
                    // returned.
                    return I.d_2.P(string, I.T_2.o);
                }
                case 2: {
                    ActionLambda action = new ActionLambda(17);
                    ((X3.e) this.input).invoke("Unlock adult / locked groups", action);
                    return K3.o_2.a;
                }
                case 3: {
                    boolean active = MainActivity.isActive;
                    // The Handler is bound to the activity's main looper, so anything posted to it
                    // runs on the main thread.
                    return new Handler(((MainActivity) this.input).getMainLooper());
                }
                case 4: {
                    // Resets the update state unless a download is in progress.
                    if (!((DownloadState) this.input instanceof Downloading)) {
                        String tag = UpdateManager.TAG;
                        Idle idle = Idle.INSTANCE;
                        k4.P_2 stateFlow = UpdateManager.updateState;
                        // getClass() throws NullPointerException if updateState is null, before k
                        // is reached; otherwise k gets null and Idle.INSTANCE.
                        stateFlow.getClass();
                        stateFlow.k(null, idle);
                    }
                    return K3.o_2.a;
                }
                case 5: {
                    LazyGridState lazyGridState = (LazyGridState) this.input;
                    return lazyGridState.b.b.j();
                }
                case 6: {
                    S2.o_2 work = (S2.o_2) this.input;
                    work.getClass();
                    b3.a_2.a(work);
                    return K3.o_2.a;
                }
                case 7: {
                    // Cancels all scheduled jobs and work, then reschedules.
                    S2.r_2 workManager = (S2.r_2) this.input;
                    workManager.getClass();
                    int i = Build.VERSION.SDK_INT;
                    String str2 = V2.c_2.o_3;
                    Context context = workManager.k;
                    // On API 34 and above, V2.a_2.b(context).cancelAll() runs before the
                    // JobScheduler pass.
                    if (i >= 34) {
                        V2.a_2.b(context).cancelAll();
                    }
                    Object systemService = context.getSystemService("jobscheduler");
                    JobScheduler jobScheduler = (JobScheduler) systemService;
                    ArrayList jobs = V2.c_2.c(context, jobScheduler);
                    // A null or empty job list skips this step; otherwise each JobInfo id is
                    // passed to V2.c_2.a.
                    if (jobs != null && !jobs.isEmpty()) {
                        Iterator it = jobs.iterator();
                        while (it.hasNext()) {
                            V2.c_2.a(jobScheduler, ((JobInfo) it.next()).getId());
                        }
                    }
                    WorkDatabase database = workManager.m;
                    a3.r_2 dao = database.u();
                    WorkDatabase db = dao.a;
                    // Order matters: db.b() runs first, then a statement is taken from dao.n.
                    // db.c() comes before statement.a(), and db.p() runs only if statement.a()
                    // returns normally. db.k() runs in every case, and
                    // statementHolder.f(statement) runs last even on failure.
                    db.b();
                    E2.u_2 statementHolder = dao.n;
                    J2.j_2 statement = statementHolder.a();
                    try {
                        db.c();
                        try {
                            statement.a();
                            db.p();
                        } finally {
                            db.k();
                        }
                    } finally {
                        statementHolder.f(statement);
                    }
                    // Only after the database step does S2.i_2.b get workManager.l, the database
                    // and workManager.o.
                    S2.i_2.b(workManager.l, database, workManager.o);
                    return K3.o_2.a;
                }
                case 8:
                    // Reads the painter's A value and casts it to o3.i_2.
                    return (o3.i_2) ((AsyncImagePainter) this.input).A.getValue();
                default: {
                    // Decodes the image with BitmapFactory, applying EXIF orientation, sampling and scaling.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    g3.e decoder = (g3.e) this.input;
                    g3.n_2 source = decoder.a;
                    D4.j_2 sourceBuffer = source.f();
                    // exceptionCatchingSource.k is checked and thrown after each decode pass, so
                    // an exception held there surfaces instead of a partial result.
                    g3.b_2 exceptionCatchingSource = new g3.b_2(sourceBuffer);
                    D4.B_2 bufferedSource = y4.l_2.s(exceptionCatchingSource);
                    // The first pass only reads bounds: with inJustDecodeBounds set, decodeStream
                    // fills outWidth, outHeight and outMimeType. It reads through a D4.z_2 around
                    // bufferedSource, as the EXIF pass does, while the final decode reads
                    // bufferedSource directly.
                    options.inJustDecodeBounds = true;
                    D4.B_2 boundsSource = y4.l_2.s(new D4.z_2(bufferedSource));
                    BitmapFactory.decodeStream(new D4.g(boundsSource, 1), null, options);
                    Exception exception = exceptionCatchingSource.k;
                    if (exception != null) {
                        throw exception;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = g3.k_2.a;
                    String outMimeType = options.outMimeType;
                    Set supportedMimeTypes = g3.l_2.a;
                    // The ordinal of decoder.d picks EXIF handling. Ordinal 0 skips it. Ordinal 1
                    // reads EXIF only when outMimeType is in g3.l_2.a. Ordinal 2 always reads it.
                    // Any other ordinal throws G3.f_2.
                    int ordinal = decoder.d.ordinal();
                    g3.h_2 exifData;
                    readExif: {
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new G3.f_2();
                                }
                            } else if (outMimeType == null || !g3.l_2.a.contains(outMimeType)) {
                                exifData = g3.h_2.c;
                                break readExif;
                            }
                            boolean exifDebug = l1.g.l;
                            D4.B_2 exifSource = y4.l_2.s(new D4.z_2(bufferedSource));
                            D4.g exifStream = new D4.g(exifSource, 1);
                            g3.i_2 exifInput = new g3.i_2(exifStream);
                            l1.g exif = new l1.g(exifInput);
                            // A missing Orientation tag, or one that throws NumberFormatException,
                            // counts as 1.
                            l1.c_2 orientationAttribute = exif.c("Orientation");
                            int orientation;
                            if (orientationAttribute != null) {
                                try {
                                    orientation = orientationAttribute.e(exif.f);
                                } catch (NumberFormatException e) {
                                    orientation = 1;
                                }
                            } else {
                                orientation = 1;
                            }
                            // EXIF orientations 2, 4, 5 and 7 are the mirrored ones, so they set
                            // isFlipped.
                            boolean isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            l1.c_2 rotationAttribute = exif.c("Orientation");
                            int rotationOrientation;
                            if (rotationAttribute != null) {
                                try {
                                    rotationOrientation = rotationAttribute.e(exif.f);
                                } catch (NumberFormatException e) {
                                    rotationOrientation = 1;
                                }
                            } else {
                                rotationOrientation = 1;
                            }
                            int degrees;
                            // Example: orientation 7 gives a flip plus 90 degrees, and 3 gives 180
                            // with no flip.
                            switch (rotationOrientation) {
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
                        } else {
                            exifData = g3.h_2.c;
                        }
                    }
                    Exception exception2 = exceptionCatchingSource.k;
                    if (exception2 != null) {
                        throw exception2;
                    }
                    // The result is decoded immutable. On API 26 and above, a colour space in the
                    // request is applied through b0.u_2.o.
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    o3.m_2 requestOptions = decoder.b;
                    if (sdkInt >= 26) {
                        ColorSpace colorSpace = requestOptions.c;
                        if (colorSpace != null) {
                            b0.u_2.o(options, colorSpace);
                        }
                    }
                    options.inPremultiplied = requestOptions.h;
                    int rotation = exifData.b;
                    Bitmap.Config config = requestOptions.b;
                    boolean flipped = exifData.a;
                    // When a flip or rotation will follow, a null config, or one for which
                    // S2.t_2.b0 returns true, is replaced with ARGB_8888.
                    if ((flipped || rotation > 0) && (config == null || S2.t_2.b0(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // When requestOptions.g is set, a JPEG that would decode as ARGB_8888 uses
                    // RGB_565 instead; JPEG carries no alpha.
                    if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && Y3.l_2.a(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // On API 26 and above, a source whose outConfig is RGBA_F16 keeps F16 unless
                    // HARDWARE was requested.
                    options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    S2.t_2 metadata = source.e();
                    boolean isResource = metadata instanceof g3.o_2;
                    Context context = requestOptions.a;
                    p3.g size = requestOptions.d;
                    // A g3.o_2 source whose size equals p3.g.c decodes unsampled, and
                    // BitmapFactory scales it from the density in g3.o_2.b to the display density.
                    if (isResource && Y3.l_2.a(size, p3.g.c)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((g3.o_2) metadata).b;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int outWidth = options.outWidth;
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                int srcWidth;
                                // A 90 or 270 degree rotation swaps the axes, so a 4000x3000
                                // source rotated 90 is compared with the target as 3000 wide and
                                // 4000 tall.
                                if (rotation != 90 && rotation != 270) {
                                    srcWidth = outWidth;
                                } else {
                                    srcWidth = outHeight;
                                }
                                int srcHeight;
                                if (rotation != 90 && rotation != 270) {
                                    srcHeight = outHeight;
                                } else {
                                    srcHeight = outWidth;
                                }
                                p3.g originalSize = p3.g.c;
                                boolean isOriginal = Y3.l_2.a(size, originalSize);
                                p3.f_2 scale = requestOptions.e;
                                int dstWidth;
                                if (isOriginal) {
                                    dstWidth = srcWidth;
                                } else {
                                    dstWidth = r3.e.d(size.a, scale);
                                }
                                int dstHeight;
                                if (Y3.l_2.a(size, originalSize)) {
                                    dstHeight = srcHeight;
                                } else {
                                    dstHeight = r3.e.d(size.b, scale);
                                }
                                // Sample sizes are powers of two. For a 4000x3000 source and a
                                // 1000x1000 target, the ratios are highestOneBit(4)=4 and
                                // highestOneBit(3)=2. Scale ordinal 0 takes the minimum, 2,
                                // ordinal 1 takes the maximum, 4, and other ordinals throw.
                                int widthRatio = Integer.highestOneBit(srcWidth / dstWidth);
                                int heightRatio = Integer.highestOneBit(srcHeight / dstHeight);
                                int scaleOrdinal = scale.ordinal();
                                int sampleSize;
                                if (scaleOrdinal != 0) {
                                    if (scaleOrdinal != 1) {
                                        throw new G3.f_2();
                                    }
                                    sampleSize = Math.max(widthRatio, heightRatio);
                                } else {
                                    sampleSize = Math.min(widthRatio, heightRatio);
                                }
                                // A target larger than the source gives a ratio of 0, which is
                                // raised to 1 here.
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                options.inSampleSize = sampleSize;
                                double sample = sampleSize;
                                // Continuing the example with sample 2: widthScale is 1000/2000 =
                                // 0.5 and heightScale is 1000/1500 ≈ 0.667. Ordinal 0 takes the
                                // maximum, 0.667, and ordinal 1 the minimum, 0.5.
                                double widthScale = dstWidth / (srcWidth / sample);
                                double heightScale = dstHeight / (srcHeight / sample);
                                int scaleOrdinal2 = scale.ordinal();
                                double scaleFactor;
                                if (scaleOrdinal2 != 0) {
                                    if (scaleOrdinal2 != 1) {
                                        throw new G3.f_2();
                                    }
                                    scaleFactor = Math.min(widthScale, heightScale);
                                } else {
                                    scaleFactor = Math.max(widthScale, heightScale);
                                }
                                // When requestOptions.f is set, the factor is capped at 1.0, so
                                // the image is never enlarged.
                                if (requestOptions.f && scaleFactor > 1.0) {
                                    scaleFactor = 1.0;
                                }
                                boolean unscaled;
                                if (scaleFactor == 1.0) {
                                    unscaled = true;
                                } else {
                                    unscaled = false;
                                }
                                options.inScaled = !unscaled;
                                // The larger of the two densities is Integer.MAX_VALUE, so the
                                // other one stays within int range. A factor of 0.5 gives
                                // inDensity MAX_VALUE and inTargetDensity of about MAX_VALUE/2
                                // through a4.a_2.P. A factor of 2.0 gives inDensity of about
                                // MAX_VALUE/2 and inTargetDensity MAX_VALUE.
                                if (!unscaled) {
                                    if (scaleFactor > 1.0) {
                                        options.inDensity = a4.a_2.P(Integer.MAX_VALUE / scaleFactor);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = a4.a_2.P(Integer.MAX_VALUE * scaleFactor);
                                    }
                                }
                            } else {
                                // Bounds that were not read, meaning a zero or negative width or
                                // height, lead to an unsampled and unscaled decode.
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }
                    Bitmap bitmap;
                    try {
                        // On failure, a.a_2.x gets bufferedSource and the throwable, and the
                        // throwable is then rethrown. On success, a.a_2.x gets null.
                        bitmap = BitmapFactory.decodeStream(new D4.g(bufferedSource, 1), null, options);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            a.a_2.x(bufferedSource, th);
                        }
                    }
                    a.a_2.x(bufferedSource, null);
                    Exception exception3 = exceptionCatchingSource.k;
                    if (exception3 != null) {
                        throw exception3;
                    }
                    // A null result with no exception held in k ends in IllegalStateException.
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (flipped || rotation > 0) {
                        Matrix matrix = new Matrix();
                        // The flip is applied first, then the rotation, both about the centre. For
                        // a 400x300 bitmap rotated 90, the mapped bounds are left 50, top -50, so
                        // the matrix is translated by (-50, 50) and the output is 300x400.
                        float centerX = bitmap.getWidth() / 2.0F;
                        float centerY = bitmap.getHeight() / 2.0F;
                        if (flipped) {
                            matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, centerX, centerY);
                        }
                        float width = bitmap.getWidth();
                        float height = bitmap.getHeight();
                        RectF bounds = new RectF(0.0F, 0.0F, width, height);
                        matrix.mapRect(bounds);
                        float left = bounds.left;
                        if (left != 0.0F || bounds.top != 0.0F) {
                            matrix.postTranslate(-left, -bounds.top);
                        }
                        Bitmap transformed;
                        // A 90 or 270 rotation swaps the output's width and height, and a null
                        // getConfig() becomes ARGB_8888.
                        if (rotation != 90 && rotation != 270) {
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapHeight = bitmap.getHeight();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                            int bitmapHeight = bitmap.getHeight();
                            int bitmapWidth = bitmap.getWidth();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        new Canvas(transformed).drawBitmap(bitmap, matrix, g3.k_2.a);
                        // The source bitmap is recycled once drawn, so only the transformed one is
                        // kept.
                        bitmap.recycle();
                        bitmap = transformed;
                    }
                    Resources resources = context.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                    // The second argument is true when inSampleSize is above 1 or inScaled is set,
                    // that is, when the decoded size differs from the source.
                    boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                    return new g3.g(drawable, isSampled);
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
