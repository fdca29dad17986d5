/*
 * Makes the threads of the guide and sports executors that ServiceFactory builds (kind 0): daemon
 * threads that all carry the given name, so they never keep the process alive.
 */
package app.playlist;

import java.util.concurrent.ThreadFactory;

public final class ThreadNameFactory implements ThreadFactory {
    public final int kind;
    public final String name;

    public ThreadNameFactory(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }
}
