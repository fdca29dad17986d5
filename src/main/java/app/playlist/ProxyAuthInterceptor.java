/*
 * Tells apart 407 statuses that came through an HTTP proxy from 407 statuses sent by the server
 * itself. Mode 0 rewrites a server 407 to 599 with a marker header and tags a proxy 407 with
 * another header. Any other mode turns a marked 599 back into 407 and drops the marker.
 */
package app.playlist;

import java.net.Proxy;

import kotlin.jvm.internal.Intrinsics;

public final class ProxyAuthInterceptor implements u4.t_2 {
    /**
     * 0 selects the marking path; every other value selects the restoring path.
     */
    public final int mode;

    public ProxyAuthInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final u4.A_2 a(w.u_2 chain) {
        switch (this.mode) {
            case 0:
                {
                    u4.A_2 response = chain.f((B4.g) chain.i);
                    // The type stays null when there is no exchange, connection or route, and null
                    // counts as not via an HTTP proxy. For example, a 407 on a direct route
                    // becomes 599 with X-TYTV-Server-407 set to 1.
                    Proxy.Type type = null;
                    y4.e exchange = (y4.e) chain.h;
                    y4.l_2 connection;
                    if (exchange != null) {
                        connection = exchange.f;
                    } else {
                        connection = null;
                    }
                    if (connection != null) {
                        u4.C_2 route = connection.b;
                        if (route != null) {
                            type = route.b.type();
                        }
                    }
                    boolean viaHttpProxy = type == Proxy.Type.HTTP;
                    int code = response.m;
                    if (code == 407 && !viaHttpProxy) {
                        // A 407 not sent through an HTTP proxy comes from the server itself; hide it as 599 and mark it
                        u4.z_2 builder = response.c();
                        builder.c = 599;
                        builder.f.l("X-TYTV-Server-407", "1");
                        response = builder.a();
                    } else if (code == 407) {
                        u4.z_2 builder = response.c();
                        builder.f.l("X-TYTV-Proxy-407", "1");
                        response = builder.a();
                    }
                    return response;
                }
            default:
                {
                    u4.A_2 response = chain.f((B4.g) chain.i);
                    // Turn a marked server 407 back into the original status
                    if (response.m == 599 && Intrinsics.areEqual(u4.A_2.a("X-TYTV-Server-407", response), "1")) {
                        u4.z_2 builder = response.c();
                        builder.c = 407;
                        String message = response.l;
                        // The received reason text is kept unless k4.k_2.N0 flags it, in which
                        // case the standard 407 phrase is used.
                        builder.d = k4.k_2.N0(message) ? "Proxy Authentication Required" : message;
                        // With the marker removed, a second restoring pass leaves the response
                        // alone.
                        builder.f.k("X-TYTV-Server-407");
                        response = builder.a();
                    }
                    return response;
                }
        }
    }
}
