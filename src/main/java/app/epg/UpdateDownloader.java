/*
 * Downloads a release APK into the app cache, checks it against a published SHA-256 when one is
 * found, and passes it to UpdateManager.installApk. Progress and outcome are published through
 * UpdateManager.updateState as Downloading and Failed values, and failures also go to
 * ChannelRepository.setStatus. The steps run in a fixed order: clear the updates directory, stream
 * the file, resolve the expected hash, compare, install. Any Exception along the way ends in the
 * catch at the bottom, so the block returns K3.o_2.a on each path.
 */
package app.epg;

import android.content.Context;
import android.support.v4.media.session.b_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

// Downloads the update APK (streamed, with progress), verifies its SHA-256 when a hash is published,
// and hands off to the installer. Any failure ends in a Failed state and a status message.
public final class UpdateDownloader extends Q3.j_2 implements X3.e {
    /**
     * Holds the object passed to create; invokeSuspend never reads it.
     */
    public Object L$0;
    public final Context $context;
    /**
     * The context supplies the cache directory and the installer call; the info supplies the URLs,
     * advertised size and hash.
     */
    public final UpdateInfo $info;

    public UpdateDownloader(Context $context, UpdateInfo $info, O3.d_2 $completion) {
        super(2, $completion);
        this.$context = $context;
        this.$info = $info;
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        UpdateDownloader updateDownloader = new UpdateDownloader(this.$context, this.$info, continuation);
        updateDownloader.L$0 = obj;
        return updateDownloader;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateDownloader) create((h4.x_2) obj, (O3.d_2) continuation)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        K3.o_2 unit = K3.o_2.a;
        Context context = this.$context;
        UpdateInfo updateInfo = this.$info;
        b_2.e0($result);
        try {
            // Clear stale partials (other versions, half-downloads)
            File updates = new File(context.getCacheDir(), "updates");
            // listFiles returns null when the directory cannot be listed; otherwise every file
            // found, including an earlier TYTV.apk, is deleted and a failed delete is ignored.
            updates.mkdirs();
            File[] it = updates.listFiles();
            if (it != null) {
                for (File old : it) {
                    old.delete();
                }
            }
            File target = new File(updates, "TYTV.apk");
            // Progress 0.0 is published before the request is sent.
            UpdateManager.updateState.k(null, new Downloading(updateInfo, 0.0F));
            C0.n_2 builder = new C0.n_2();
            builder.D(updateInfo.apkUrl);
            // The APK request and the hash request both carry the store's user agent.
            builder.w("User-Agent", ChannelRepository.requireStore().userAgent());
            G1.m_2 build = builder.j();
            q4.w_2 response = ChannelRepository.getHttpClient().b(build).f();
            try {
                if (!response.e()) {
                    // A response for which e() is false becomes an IOException carrying
                    // response.m, which the outer catch turns into a Failed status.
                    throw new IOException("HTTP " + response.m);
                }
                g3.n_2 body = response.p;
                Y3.l_2.b(body);
                long total = body.b();
                // Fall back to the advertised size when the server sends no length
                long length = total > 0 ? total : updateInfo.size;
                InputStream input = body.a();
                try {
                    FileOutputStream output = new FileOutputStream(target);
                    try {
                        // Reads in 64 KiB chunks; read returns -1 at end of stream, and a
                        // zero-byte read simply loops.
                        byte[] buf = new byte[65536];
                        long downloaded = 0L;
                        long emittedAt = 0L;
                        while (true) {
                            int read = input.read(buf);
                            if (read < 0) {
                                break;
                            }
                            output.write(buf, 0, read);
                            downloaded += read;
                            // Report progress roughly every 256 KiB
                            if (length > 0L && downloaded - emittedAt > 262144L) {
                                UpdateManager.updateState.k(null, new Downloading(updateInfo, (float) downloaded / length));
                                emittedAt = downloaded;
                            }
                        }
                    } catch (Throwable th) {
                        a.a_2.x(output, th);
                        throw th;
                    }
                    a.a_2.x(output, null);
                } catch (Throwable th2) {
                    a.a_2.x(input, th2);
                    throw th2;
                }
                a.a_2.x(input, null);
            } catch (Throwable th3) {
                a.a_2.x(response, th3);
                throw th3;
            }
            a.a_2.x(response, null);

            // The published hash is either given directly or fetched from its own URL
            String expectedSha = updateInfo.sha256;
            if (expectedSha == null) {
                String shaUrl = updateInfo.sha256Url;
                if (shaUrl != null) {
                    Object shaResult;
                    try {
                        q4.s client = ChannelRepository.getHttpClient();
                        C0.n_2 shaBuilder = new C0.n_2();
                        shaBuilder.D(shaUrl);
                        shaBuilder.w("User-Agent", ChannelRepository.requireStore().userAgent());
                        q4.w_2 shaResponse = client.b(shaBuilder.j()).f();
                        try {
                            if (shaResponse.e()) {
                                g3.n_2 shaBody = shaResponse.p;
                                String text = shaBody != null ? shaBody.g() : null;
                                // A null body text is matched as an empty string; group 1 of the
                                // match is lowercased with Locale.ROOT so the device locale cannot
                                // alter its letters.
                                g4.f_2 match = UpdateManager.SHA256_PATTERN.b(text == null ? "" : text, 0);
                                if (match != null) {
                                    String hex = (String) ((g4.e) match.a()).get(1);
                                    shaResult = hex != null ? hex.toLowerCase(Locale.ROOT) : null;
                                } else {
                                    shaResult = null;
                                }
                            } else {
                                shaResult = null;
                            }
                        } catch (Throwable th) {
                            a.a_2.x(shaResponse, th);
                            throw th;
                        }
                        a.a_2.x(shaResponse, null);
                    } catch (Throwable th) {
                        shaResult = b_2.w(th);
                    }
                    expectedSha = (String) (shaResult instanceof K3.j_2 ? null : shaResult);
                }
            }

            if (expectedSha != null) {
                String it9 = UpdateManager.computeSha256(target);
                // equalsIgnoreCase accepts a directly given hash in either letter case; on a
                // mismatch the file is deleted so the rejected APK does not stay in the cache.
                if (!it9.equalsIgnoreCase(expectedSha)) {
                    target.delete();
                    Failed it10 = new Failed("Update download didn't match the release checksum, so it wasn't installed. Try again later.");
                    UpdateManager.updateState.k(null, it10);
                    ChannelRepository.setStatus("Update download didn't match the release checksum, so it wasn't installed. Try again later.");
                    return unit;
                }
            }
            UpdateManager.installApk(context, updateInfo, target);
            return unit;
        } catch (Exception e) {
            String msg = e.getMessage();
            // A null exception message is replaced with "network error"; catching Exception leaves
            // Errors to propagate.
            String status = A.p_2.k("Update download failed (", msg == null ? "network error" : msg, ")");
            Failed it6 = new Failed(status);
            UpdateManager.updateState.k(null, it6);
            ChannelRepository.setStatus(status);
            return unit;
        }
    }
}
