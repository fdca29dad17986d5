/*
 * A Runnable with three jobs, chosen by kind. Kind 0 accepts connections on a ServerSocket and
 * passes each one to SetupServer.handleClient. Kind 1 polls Network2.fetchPhoneSetup with a code
 * and gives the first result to the server's listener. Both of these loop while
 * SetupServer.running is true and the deadline has not passed, and both call stop in a finally
 * block. Kind 2, media3's event hand-off merged in by R8, stands in PlaybackEventTask.
 */
package app.playlist;

import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Map;

import c4.Intrinsics;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * This is a wall-clock limit in milliseconds for kinds 0 and 1.
     */
    public final long deadline;
    public final Object payload;

    /**
     * With this constructor, kind must be 0 or 1. Payload is a ServerSocket for kind 0 and a
     * String code for kind 1.
     */
    public BackgroundTask(SetupServer setupServer, long deadline, Object payload, int kind) {
        this.kind = kind;
        this.owner = setupServer;
        this.deadline = deadline;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SetupServer server = (SetupServer) this.owner;
                long deadline = this.deadline;
                ServerSocket serverSocket = (ServerSocket) this.payload;
                try {
                    while (server.running && System.currentTimeMillis() < deadline) {
                        Socket accept;
                        try {
                            accept = serverSocket.accept();
                        } catch (SocketTimeoutException unused) {
                            continue;
                        } catch (Exception unused2) {
                            return;
                        }
                        try {
                            Intrinsics.checkNotNull(accept);
                            server.handleClient(accept);
                        } catch (Throwable th) {
                            android.support.v4.media.session.b_2.I(th);
                        }
                        try {
                            accept.close();
                        } catch (Throwable th) {
                            android.support.v4.media.session.b_2.I(th);
                        }
                    }
                } finally {
                    server.stop();
                }
                return;
            }
            case 1: {
                SetupServer server = (SetupServer) this.owner;
                long deadline = this.deadline;
                String code = (String) this.payload;
                try {
                    // Poll every two seconds until the setup fields arrive or the deadline passes.
                    while (server.running && System.currentTimeMillis() < deadline) {
                        Network2 network2 = SetupServer.requestParser;
                        Map fields = Network2.fetchPhoneSetup(code);
                        if (fields != null) {
                            // running is cleared before the listener runs, so any loop on this
                            // server that checks running exits on its next pass.
                            server.running = false;
                            server.listener.invoke(fields);
                            return;
                        }
                        try {
                            Thread.sleep(2000L);
                        } catch (InterruptedException unused) {
                            return;
                        }
                    }
                    return;
                } finally {
                    server.stop();
                }
            }
        }
    }
}
