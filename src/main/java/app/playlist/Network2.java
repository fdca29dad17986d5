/*
 * Static network helpers for the setup flow. They tell private addresses apart, find a site-local
 * IPv4 address of the device and make a random code. They also poll a remote service for the
 * fields tied to a code, and read a raw HTTP request from a stream. BackgroundTask's polling job
 * calls fetchPhoneSetup repeatedly, and randomCode draws from SetupServer.secureRandom. Most
 * failures become a null return instead of an exception, except in readHttpResponse, which can
 * throw IOException.
 */
package app.playlist;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import c4.Intrinsics;
import k4.StringsKt;
import k4.Charsets;
import app.license.LicenseManager;
import N3.Failure;

public final class Network2 {

    public static boolean isPrivateAddress(InetAddress a) {
        Intrinsics.checkNotNullParameter(a, "a");
        // Loopback, site-local and link-local addresses all count as private. For IPv4, site-local
        // means 10/8, 172.16/12 and 192.168/16.
        if (a.isLoopbackAddress() || a.isSiteLocalAddress() || a.isLinkLocalAddress()) {
            return true;
        }
        // IPv6 unique local addresses (fc00::/7)
        return a instanceof Inet6Address && (((Inet6Address) a).getAddress()[0] & 0xfe) == 252;
    }

    public static String localIpAddress() {
        Object hostAddress;
        Object obj;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Intrinsics.checkNotNullExpressionValue(networkInterfaces, "getNetworkInterfaces(...)");
            ArrayList<NetworkInterface> interfaces = Collections.list(networkInterfaces);
            Intrinsics.checkNotNullExpressionValue(interfaces, "list(...)");
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : interfaces) {
                NetworkInterface iface = (NetworkInterface) obj2;
                // Interfaces that are down, and loopback interfaces, are dropped before any
                // addresses are gathered.
                if (iface.isUp() && !iface.isLoopback()) {
                    arrayList.add(obj2);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Enumeration<InetAddress> inetAddresses = ((NetworkInterface) it.next()).getInetAddresses();
                Intrinsics.checkNotNullExpressionValue(inetAddresses, "getInetAddresses(...)");
                ArrayList addresses = Collections.list(inetAddresses);
                Intrinsics.checkNotNullExpressionValue(addresses, "list(...)");
                O3.u_2.c0(arrayList2, addresses);
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : arrayList2) {
                if (obj3 instanceof Inet4Address) {
                    arrayList3.add(obj3);
                }
            }
            Iterator it2 = arrayList3.iterator();
            while (true) {
                if (it2.hasNext()) {
                    obj = it2.next();
                    // The first site-local IPv4 address, in interface order, wins; a device with
                    // only public or IPv6 addresses gives null.
                    if (((Inet4Address) obj).isSiteLocalAddress()) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            Inet4Address inet4Address = (Inet4Address) obj;
            hostAddress = inet4Address != null ? inet4Address.getHostAddress() : null;
        } catch (Throwable th) {
            // When listing fails, the catch result is tested against Failure below, and the method
            // returns null, just as when no address matched.
            hostAddress = android.support.v4.media.session.b_2.I(th);
        }
        if (hostAddress instanceof Failure) {
            return null;
        }
        return (String) hostAddress;
    }

    // Twelve characters from an alphabet without the look-alikes l, o, 0 and 1.
    public static String randomCode() {
        h4.b_2 range = new h4.d_2(1, 12, 1);
        ArrayList list = new ArrayList(O3.q_2.Y(range, 10));
        Iterator iterator = range.iterator();
        while (((h4.c_2) iterator).l) {
            ((h4.c_2) iterator).a();
            // nextInt(32) covers every index of the 32-char alphabet, so each char is equally
            // likely; twelve chars give 32^12, or 2^60, possible codes.
            list.add(Character.valueOf("abcdefghijkmnpqrstuvwxyz23456789".charAt(SetupServer.secureRandom.nextInt(32))));
        }
        return O3.o_2.s0(list, "", null, null, null, 62);
    }

    public static Map fetchPhoneSetup(String code) {
        LicenseManager licenseManager = LicenseManager.INSTANCE;
        String baseUrl = StringsKt.r1(LicenseManager.baseUrl, '/');
        try {
            AppState appState = AppState.instance;
            u4.v_2 clientBuilder = AppState.repository().b();
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.b(8L, unit);
            clientBuilder.c(12L, unit);
            u4.w_2 httpClient = new u4.w_2(clientBuilder);
            C0.n_2 requestBuilder = new C0.n_2();
            // The code goes into the path without encoding; randomCode's alphabet contains no
            // characters that need it.
            requestBuilder.E(baseUrl + "/v1/phone-setup/" + code + "?consume=1");
            requestBuilder.z("GET", null);
            requestBuilder.x("User-Agent", "StreamApp-phone-setup");
            u4.A_2 response = httpClient.a(requestBuilder.m()).f();
            Throwable failure = null;
            try {
                // When response.b() is false, the method returns null, and the polling loop in
                // BackgroundTask treats that as not ready yet.
                if (!response.b()) {
                    return null;
                }
                u4.B_2 responseBody = response.p;
                String text = responseBody != null ? responseBody.f() : null;
                // A missing body becomes an empty string, so the JSONObject constructor throws;
                // the outer catch turns that into null after the finally block has run.
                JSONObject jSONObject = new JSONObject(text == null ? "" : text);
                // Only the status done yields fields; any other status returns null, so the caller
                // keeps polling.
                if (!Intrinsics.areEqual(jSONObject.optString("status"), "done")) {
                    return null;
                }
                JSONObject fieldsObject = jSONObject.optJSONObject("fields");
                if (fieldsObject == null) {
                    // When the status is done but there is no fields object, the method returns
                    // O3.x_2.j instead of null, so the caller still stops polling.
                    return O3.x_2.j;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Only these six keys are copied, in this order, into the LinkedHashMap. Other
                // keys are ignored, and absent keys are left out rather than set to empty.
                for (String key : (List<String>) O3.p_2.Q(new String[]{"name", "m3u", "server", "user", "pass", "epg"})) {
                    if (fieldsObject.has(key)) {
                        linkedHashMap.put(key, fieldsObject.optString(key));
                    }
                }
                return linkedHashMap;
            } catch (Throwable th) {
                failure = th;
                throw th;
            } finally {
                R2.D_2.k(response, failure);
            }
        } catch (Exception unused) {
            return null;
        }
    }

    // Reads the header block (at most 8192 chars) and a body of at most maxBodyBytes bytes.
    public static HttpRequest readHttpResponse(BufferedInputStream inputStream, int maxBodyBytes) throws IOException {
        StringBuilder sb = new StringBuilder();
        // The header is read one byte at a time, so nothing past it is taken from the stream
        // before the body read. Each byte becomes one char, so non-ASCII header bytes are not
        // decoded as UTF-8.
        while (sb.length() < 8192) {
            int i = inputStream.read();
            // If the stream ends before the blank line, the method returns null. Reaching 8192
            // chars without a blank line just stops reading and parses what was read.
            if (i < 0) {
                return null;
            }
            sb.append((char) i);
            if (StringsKt.F0(sb, "\r\n\r\n") || StringsKt.F0(sb, "\n\n")) {
                break;
            }
        }
        List lines = StringsKt.S0(sb);
        String str = (String) O3.o_2.o0(lines);
        if (str == null) {
            return null;
        }
        List requestLine = StringsKt.d1(str, new char[]{' '});
        // The code below reads the method from part 0 and the path from part 1, so fewer than two
        // parts gives null.
        if (requestLine.size() < 2) {
            return null;
        }
        Object next = null;
        Iterator it = lines.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next2 = it.next();
                // Only the first line that k4.r_2.x0 matches against content-length: is used.
                if (k4.r_2.x0((String) next2, "content-length:", true)) {
                    next = next2;
                    break;
                }
            } else {
                break;
            }
        }
        String str2 = (String) next;
        int contentLength = 0;
        if (str2 != null) {
            String value = StringsKt.o1(StringsKt.g1(str2, ':', str2)).toString();
            // A missing or unparsable value leaves contentLength at 0, so no body is read.
            Integer parsed = value != null ? k4.r_2.z0(value) : null;
            if (parsed != null) {
                contentLength = parsed.intValue();
            }
        }
        // The body buffer is the header's contentLength capped to maxBodyBytes.
        int bodyLength = android.support.v4.media.session.b_2.C(contentLength, 0, maxBodyBytes);
        byte[] bArr = new byte[bodyLength];
        int offset = 0;
        while (offset < bodyLength) {
            int read = inputStream.read(bArr, offset, bodyLength - offset);
            // A stream that ends early stops the loop; offset then counts only the bytes actually
            // read, and the body string uses just that many.
            if (read < 0) {
                break;
            }
            offset += read;
        }
        // Locale.ROOT keeps the upper-casing independent of the device locale; the path is kept
        // exactly as sent.
        String method = ((String) requestLine.get(0)).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(method, "toUpperCase(...)");
        String path = (String) requestLine.get(1);
        Charset charset = Charsets.a;
        String body = new String(bArr, 0, offset, charset);
        return new HttpRequest(method, path, body, contentLength);
    }
}
