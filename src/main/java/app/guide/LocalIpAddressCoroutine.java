/*
 * Finds the device's local IPv4 address as a coroutine body. create builds a fresh instance for
 * each run, and invoke runs it at once with K3.o_2.a. invokeSuspend does the whole lookup without
 * suspending: it keeps interfaces that are up and not loopback, collects their addresses, keeps
 * the Inet4Address ones and picks the first site-local one. A Throwable from the lookup is passed
 * to b_2.w, and a final value that is a K3.j_2 is returned as null.
 */
package app.guide;

import app.epg.SetupServer;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public final class LocalIpAddressCoroutine extends Q3.j_2 implements X3.e {
    public LocalIpAddressCoroutine(int i, O3.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        // The incoming obj is not used; each call gets a new instance, with 2 passed as the
        // constructor's int.
        return new LocalIpAddressCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocalIpAddressCoroutine) create((h4.x_2) obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }

    /**
     * Returns the host address of the first site-local IPv4 address on an active,
     * non-loopback interface, or null if there is none or the lookup fails.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        SecureRandom random = SetupServer.random;
        Object hostAddress;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            Y3.l_2.d(networkInterfaces, "getNetworkInterfaces(...)");
            ArrayList<NetworkInterface> interfaces = Collections.list(networkInterfaces);
            Y3.l_2.d(interfaces, "list(...)");
            ArrayList<NetworkInterface> activeInterfaces = new ArrayList<>();
            for (NetworkInterface networkInterface : interfaces) {
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    activeInterfaces.add(networkInterface);
                }
            }
            ArrayList addresses = new ArrayList<>();
            for (NetworkInterface networkInterface : activeInterfaces) {
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                Y3.l_2.d(inetAddresses, "getInetAddresses(...)");
                ArrayList<InetAddress> interfaceAddresses = Collections.list(inetAddresses);
                Y3.l_2.d(interfaceAddresses, "list(...)");
                // Addresses from all remaining interfaces are gathered into one list in interface
                // order. L3.t_2.F0 receives that list and this interface's addresses.
                L3.t_2.F0(addresses, interfaceAddresses);
            }
            ArrayList<Inet4Address> ipv4Addresses = new ArrayList<>();
            for (Object address : addresses) {
                if (address instanceof Inet4Address) {
                    ipv4Addresses.add((Inet4Address) address);
                }
            }
            Inet4Address siteLocal = null;
            Iterator<Inet4Address> iterator = ipv4Addresses.iterator();
            while (iterator.hasNext()) {
                Inet4Address candidate = iterator.next();
                if (candidate.isSiteLocalAddress()) {
                    siteLocal = candidate;
                    break;
                }
            }
            // Having no site-local IPv4 address yields null rather than an exception.
            if (siteLocal != null) {
                hostAddress = siteLocal.getHostAddress();
            } else {
                hostAddress = null;
            }
        } catch (Throwable th) {
            // Failures such as a SocketException from getNetworkInterfaces end up here instead of
            // escaping.
            hostAddress = android.support.v4.media.session.b_2.w(th);
        }
        // A K3.j_2 instance becomes null; a String or null passes through as is.
        return (String) (!(hostAddress instanceof K3.j_2) ? hostAddress : null);
    }
}
