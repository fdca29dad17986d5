/*
 * Process-wide state in static fields: two AtomicLong counters starting at zero, several cache
 * references and an initialized flag, the latter all volatile so a reference or flag written by
 * one thread is seen by the others.
 */
package app.playlist;

import app.tasks.ServiceFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class SharedState {
    public static final SharedState instance = new SharedState();
    public static final AtomicLong sequence = new AtomicLong(0);
    public static final AtomicLong generation = new AtomicLong(0);
    public static volatile ServiceFactory cache = new ServiceFactory(16);
    public static volatile MappingFunction primaryCache = new MappingFunction(18);
    public static volatile MappingFunction secondaryCache = new MappingFunction(19);
    public static volatile MappingFunction tertiaryCache = new MappingFunction(20);
    public static volatile boolean initialized = false;
}
