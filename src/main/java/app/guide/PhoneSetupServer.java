/*
 * Coroutine body that binds a ServerSocket, stores it and its port on the shared SetupServer,
 * marks the server active and starts a daemon accept thread whose deadline is timeoutMs from now.
 * Ports from the range built by until(8765, 8775) are tried in order, and port 0 is tried only
 * after every one of them fails.
 */
package app.guide;

import app.epg.ServerAcceptTask;
import app.epg.SetupServer;
import core.FailureResult;
import core.Unit;
import coroutines.Continuation;
import functions.ComposeLambda;
import progressions.IntStepIterator;
import ranges.RangeUtils;
import scopes.CoroutineScope;
import suspending.SuspendLambda;

import java.net.ServerSocket;
import java.security.SecureRandom;
import java.util.Iterator;

/**
 * Opens the listening socket for phone setup and starts its accept thread.
 * Returns whether a socket could be opened.
 */
public final class PhoneSetupServer extends SuspendLambda implements ComposeLambda {
    public final SetupServer setup;

    public PhoneSetupServer(SetupServer setupServer, Continuation continuation) {
        super(2, continuation);
        this.setup = setupServer;
    }

    @Override
    public final Continuation create(
            Object value, Continuation continuation) {
        return new PhoneSetupServer(this.setup, continuation);
    }

    @Override
    public final Object invoke(
            Object scope, Object continuation) {
        return ((PhoneSetupServer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            android.support.v4.media.session.b_2.e0(result);
            SetupServer server = this.setup;
            SecureRandom secureRandom = SetupServer.random;
            // Try the preferred ports first, then fall back to any free port.
            Iterator ports = RangeUtils.until(8765, 8775).iterator();
            ServerSocket serverSocket;
            do {
                // An exhausted range sets serverSocket to null and leaves the loop; a successful
                // bind ends it through the while test.
                if (!((IntStepIterator) ports).hasMore) {
                    serverSocket = null;
                    break;
                }
                int port = ((IntStepIterator) ports).nextInt();
                Object attempt;
                try {
                    // Any bind failure, such as a port already in use, is caught and turned by
                    // b_2.w into a value; a FailureResult counts as no socket and the next port is
                    // tried.
                    attempt = new ServerSocket(port);
                } catch (Throwable th) {
                    attempt = android.support.v4.media.session.b_2.w(th);
                }
                if (attempt instanceof FailureResult) {
                    attempt = null;
                }
                serverSocket = (ServerSocket) attempt;
            } while (serverSocket == null);
            if (serverSocket == null) {
                Object attempt;
                try {
                    // Port 0 lets the system choose any free port, so the real number is read back
                    // with getLocalPort below.
                    attempt = new ServerSocket(0);
                } catch (Throwable th) {
                    attempt = android.support.v4.media.session.b_2.w(th);
                }
                serverSocket = (ServerSocket) (!(attempt instanceof FailureResult) ? attempt : null);
                if (serverSocket == null) {
                    return false;
                }
            }
            // With a 1000 ms timeout, each accept on this socket throws SocketTimeoutException
            // after a second without a connection instead of blocking indefinitely.
            serverSocket.setSoTimeout(1000);
            // These fields are set before the thread starts, and Thread.start makes them visible
            // to that thread.
            server.serverSocket = serverSocket;
            server.port = serverSocket.getLocalPort();
            server.active = true;
            // For example, a timeoutMs of 120000 gives a deadline two minutes after this call.
            long deadline = System.currentTimeMillis() + server.timeoutMs;
            Thread thread = new Thread(
                    new ServerAcceptTask(server, deadline, serverSocket),
                    "tytv-phone-setup");
            // As a daemon the thread does not by itself keep the JVM running.
            thread.setDaemon(true);
            thread.start();
            return true;
        }
        catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Throws th unchanged: the generic T lets a checked Throwable pass without a throws clause,
     * and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
