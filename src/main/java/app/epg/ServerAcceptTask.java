/*
 * The constructor that is called fixes state, and the other three fields hold objects specific to
 * that mode, which run() casts back according to state. In state 0 the loop owns each accepted
 * socket and always calls shutdown when it ends; state 1 is a single pass with no loop.
 */
package app.epg;

import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * Runnable with two modes: state 0 accepts clients on a server socket until the deadline or until the
 * server stops; state 1 forwards an output event (id 26) to a player's analytics and, when the output is
 * the player's current one, to its listeners.
 */
public final class ServerAcceptTask implements Runnable {
    /**
     * Set only by the constructors, to 0 or 1; run() treats any value other than 0 as the second
     * mode.
     */
    private final int state;
    private final Object owner;
    /** Deadline in state 0, event time in state 1. */
    private final long deadlineMillis;
    private final Object target;

    public ServerAcceptTask(SetupServer server, long deadline, ServerSocket serverSocket) {
        this.state = 0;
        this.owner = server;
        this.deadlineMillis = deadline;
        this.target = serverSocket;
    }

    public ServerAcceptTask(a3.c_2 dispatcher, Object output, long timeMs) {
        this.state = 1;
        this.owner = dispatcher;
        this.target = output;
        this.deadlineMillis = timeMs;
    }

    @Override
    public void run() {
        switch (this.state) {
            case 0: {
                SetupServer server = (SetupServer) this.owner;
                ServerSocket serverSocket = (ServerSocket) this.target;
                try {
                    // Both conditions are re-checked only after accept returns or throws, so
                    // without an accept timeout on the socket an idle server would not notice the
                    // deadline.
                    while (server.active && System.currentTimeMillis() < this.deadlineMillis) {
                        Socket socket;
                        try {
                            socket = serverSocket.accept();
                        } catch (SocketTimeoutException ignored) {
                            continue;
                        } catch (Exception ignored2) {
                            // Any other accept failure, such as a closed socket, ends the loop
                            // instead of retrying.
                            break;
                        }
                        try {
                            // Clients are served one at a time on this thread; a failure in one is
                            // swallowed, and its socket is closed before the next accept.
                            server.handleClient(socket);
                        } catch (Throwable ignored) {
                        } finally {
                            try {
                                socket.close();
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                } finally {
                    server.shutdown();
                }
                return;
            }
            default: {
                a3.c_2 dispatcher = (a3.c_2) this.owner;
                x1.A_2 player = ((x1.x_2) dispatcher.l_3).j;
                y1.d_2 analytics = player.r;
                y1.a_2 eventTime = analytics.L();
                long timeMs = this.deadlineMillis;
                Object output = this.target;
                analytics.M(eventTime, 26, new G1.v_2(eventTime, output, timeMs));
                // This is an identity comparison with ==, so the second call happens only for the
                // very instance passed to the constructor, not for an equal one.
                if (player.Q == output) {
                    player.l.e(26, new m2.d_2(9));
                }
                return;
            }
        }
    }
}
