/*
 * Tells whether a dotted IPv4 address is on a private network (10/8, 172.16/12, 192.168/16,
 * link-local 169.254/16) or loopback (127/8); anything else, IPv6 included, is not.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.List;

import k4.StringsKt;

public final class PlaylistUtilsKt {
    public static boolean isPrivateIp(String host) {
        String h = StringsKt.X0(host, "");
        List<String> split = (List<String>) StringsKt.d1(h, new char[]{'.'});
        ArrayList<Integer> octets = new ArrayList<>(O3.q_2.Y(split, 10));
        // Each dot-separated part must convert to a number. A single part that gives null, such as
        // the "a" in "10.a.0.1", means the host is not treated as a private address.
        for (String p : split) {
            Integer res = k4.r_2.z0(p);
            if (res != null) {
                octets.add(res);
            } else {
                return false;
            }
        }
        // Exactly four parts are needed, so "10.0.1" and "10.0.0.1.5" both give false.
        if (octets.size() != 4) return false;
        for (int b : octets) {
            if (b < 0 || b >= 256) return false;
        }
        if (octets.get(0).intValue() == 10) return true;
        if (octets.get(0).intValue() == 172 && 16 <= octets.get(1).intValue() && octets.get(1).intValue() < 32) return true;
        if (octets.get(0).intValue() == 192 && octets.get(1).intValue() == 168) return true;
        if (octets.get(0).intValue() == 169 && octets.get(1).intValue() == 254) return true;
        return octets.get(0).intValue() == 127;
    }
}
