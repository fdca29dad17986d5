/*
 * Coroutine body that opens the listening socket for a BackupServer and starts its accept thread.
 * It walks the candidate ports from b_2.m0(8775, 8785) and keeps the first one that binds. If none
 * binds, it asks the OS for any free port by binding port 0. On success it stores the socket, its
 * actual port, running = true and the current time on the server, starts a daemon thread running a
 * Task over the socket, and returns true. If no socket opens, it returns false.
 */
package app.screens;

import android.support.v4.media.session.b_2;
import app.playlist.BackupServer;
import app.work.dispatch.Task;
import b4.e;
import h4.c_2;
import java.net.ServerSocket;
import java.util.Iterator;
import java.util.Set;
import l4.z_2;
import N3.j_2;
import N3.p_2;
import S3.d_2;
import U3.i_2;

public final class BackupServerStarter extends i_2 implements e {
    public final BackupServer server;

    public BackupServerStarter(BackupServer backupServer, d_2 continuation) {
        super(2, continuation);
        this.server = backupServer;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new BackupServerStarter(this.server, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackupServerStarter) create((z_2) obj, (d_2) obj2)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            b_2.h0(obj);
            BackupServer backupServer = server;
            Set allowedPaths = BackupServer.ROUTES;
            backupServer.getClass();
            Iterator portIterator = b_2.m0(8775, 8785).iterator();
            Object noSocket;
            ServerSocket serverSocket;
            // Try the fixed port range first
            do {
                // The iterator is read through c_2: field l tells whether another port remains,
                // and a() yields that port.
                boolean hasNext = ((c_2) portIterator).l;
                noSocket = null;
                if (!hasNext) {
                    serverSocket = null;
                    break;
                }
                int port = ((c_2) portIterator).a();
                Object attempt;
                // A failed bind, such as a port already in use, is caught and wrapped by b_2.I.
                // Any j_2 result then becomes null, so the loop goes on to the next port.
                try {
                    attempt = new ServerSocket(port);
                } catch (Throwable throwable) {
                    attempt = b_2.I(throwable);
                }
                if (attempt instanceof j_2) {
                    attempt = null;
                }
                serverSocket = (ServerSocket) attempt;
            } while (serverSocket == null);
            boolean started;
            if (serverSocket == null) {
                started = false;
                // Fall back to any free port
                Object attempt;
                try {
                    attempt = new ServerSocket(0);
                } catch (Throwable throwable) {
                    attempt = b_2.I(throwable);
                }
                // The same j_2 check turns a failed port-0 bind into null.
                serverSocket = (ServerSocket) (!(attempt instanceof j_2) ? attempt : noSocket);
                if (serverSocket == null) {
                    // Both attempts failed, so nothing has been stored on the server and false is
                    // returned.
                    return started;
                }
            }
            // With a 500 ms timeout, accept on this socket throws SocketTimeoutException every
            // half second instead of blocking forever.
            serverSocket.setSoTimeout(500);
            backupServer.serverSocket = serverSocket;
            // getLocalPort gives the real bound port, which matters after a port-0 bind, where the
            // OS picks the number.
            backupServer.port = serverSocket.getLocalPort();
            started = true;
            backupServer.running = true;
            backupServer.lastActivity = System.currentTimeMillis();
            Thread thread = new Thread(new Task(backupServer, 5, serverSocket), "tytv-backup-server");
            // The thread is a daemon, so it does not keep the process alive on its own.
            thread.setDaemon(true);
            thread.start();
            return started;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it. The unchecked generic cast lets
     * invokeSuspend throw checked exceptions, such as a SocketException from setSoTimeout, without
     * declaring them.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
