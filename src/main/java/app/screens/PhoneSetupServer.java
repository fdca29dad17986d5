/*
 * Opens a listening socket for the setup server and starts a daemon thread to serve it. It returns
 * true on success and false when no port can be bound. Ports from the range built over 8765 and
 * 8775 are tried in order, and then any free port. The chosen socket, its port and the running
 * flag are stored on the SetupServer before the thread starts, so all are set by the time true is
 * returned.
 */
package app.screens;

import app.playlist.BackgroundTask;
import app.playlist.Network2;
import app.playlist.SetupServer;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ranges.IntStepIterator;

import java.net.ServerSocket;
import java.util.Iterator;

public final class PhoneSetupServer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SetupServer host;

    public PhoneSetupServer(SetupServer host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PhoneSetupServer(host, completion);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((PhoneSetupServer) create((CoroutineScope) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            android.support.v4.media.session.b_2.h0(result);
            SetupServer server = host;
            Network2 requestParser = SetupServer.requestParser;
            server.getClass();
            // Try the preferred port range first, then fall back to any free port
            Iterator iterator = android.support.v4.media.session.b_2.m0(8765, 8775).iterator();
            Object fallback;
            ServerSocket serverSocket;
            do {
                boolean hasNext = ((IntStepIterator) iterator).hasNext;
                fallback = null;
                if (!hasNext) {
                    serverSocket = null;
                    break;
                }
                int port = ((IntStepIterator) iterator).nextInt();
                Object attempt;
                // A bind failure is turned into a Result.Failure by b_2.I and mapped to null, so
                // the loop moves on to the next port instead of throwing.
                try {
                    attempt = new ServerSocket(port);
                } catch (Throwable throwable) {
                    attempt = android.support.v4.media.session.b_2.I(throwable);
                }
                if (attempt instanceof Result.Failure) {
                    attempt = null;
                }
                serverSocket = (ServerSocket) attempt;
            } while (serverSocket == null);
            boolean bl;
            if (serverSocket == null) {
                bl = false;
                Object attempt;
                try {
                    // Port 0 lets the operating system choose a free ephemeral port. If even that
                    // fails, false is returned and nothing is stored on the server.
                    attempt = new ServerSocket(0);
                } catch (Throwable throwable) {
                    attempt = android.support.v4.media.session.b_2.I(throwable);
                }
                serverSocket = (ServerSocket) (!(attempt instanceof Result.Failure) ? attempt : fallback);
                if (serverSocket == null) {
                    return bl;
                }
            }
            // With a 1000 ms timeout, accept on this socket throws SocketTimeoutException after
            // one second rather than blocking indefinitely.
            serverSocket.setSoTimeout(1000);
            server.serverSocket = serverSocket;
            server.port = serverSocket.getLocalPort();
            bl = true;
            server.running = true;
            // The deadline is absolute: with a timeoutMillis of 60000 it is the current time plus
            // one minute, and it is handed to BackgroundTask.
            long deadline = System.currentTimeMillis() + server.timeoutMillis;
            Thread thread = new Thread(new BackgroundTask(server, deadline, serverSocket, 0), "tytv-phone-setup");
            // As a daemon, the thread does not keep the process alive.
            thread.setDaemon(true);
            thread.start();
            return bl;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any caught throwable unchanged, including checked ones, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
