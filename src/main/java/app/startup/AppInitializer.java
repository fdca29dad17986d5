/*
 * Runs androidx.startup Initializer components once per process: initializeFromMetadata picks
 * component classes from a meta-data Bundle, and initializeComponent creates each after its
 * dependencies, depth first. Results are cached per class in instances, so a component listed
 * twice or shared as a dependency is created once, while a processing set tracks the current
 * dependency chain to catch cycles. getInstance hands out one shared object built under a lock.
 */
package app.startup;

import app.crash.DecodeException;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built object.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashMap<Class<?>, Object> instances = new HashMap<>();
    public final HashSet<Class<?>> componentClasses = new HashSet<>();

    public AppInitializer(Context context) {
        // Only the application context is kept, so the shared instance never holds the context it
        // was first called with.
        this.appContext = context.getApplicationContext();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void initializeFromMetadata(Bundle metaData) {
        // Meta-data entries whose value equals this string name a component class
        String defaultValue = appContext.getString(2131623936);
        if (metaData != null) {
            try {
                // One in-progress set serves all top-level calls; each successful component
                // removes itself again, so it is empty between them.
                HashSet<Class<?>> keys = new HashSet<>();
                for (String key : metaData.keySet()) {
                    if (defaultValue.equals(metaData.getString(key, null))) {
                        Class<?> clazz = Class.forName(key);
                        // Non-Initializer classes are skipped silently; a name that fails to load
                        // ends the scan with DecodeException.
                        if (androidx.startup.Initializer.class.isAssignableFrom(clazz)) {
                            componentClasses.add(clazz);
                        }
                    }
                }
                Iterator<Class<?>> it = componentClasses.iterator();
                while (it.hasNext()) {
                    initializeComponent(it.next(), keys);
                }
            } catch (ClassNotFoundException e) {
                throw new DecodeException(e);
            }
        }
    }

    public final Object initializeComponent(Class<?> clazz, HashSet<Class<?>> processing) {
        boolean tracingEnabled = android.support.v4.media.session.b_2.S();
        try {
            if (tracingEnabled) {
                Trace.beginSection(android.support.v4.media.session.b_2.k0(clazz.getSimpleName()));
            }
            // A class already on the chain means a cycle: if A depends on B and B on A, the nested
            // call for A fails here, inside the enclosing call's try, so the error reaches the
            // caller wrapped in DecodeException.
            if (processing.contains(clazz)) {
                throw new IllegalStateException("Cannot initialize " + clazz.getName() + ". Cycle detected.");
            }
            Object result;
            if (!this.instances.containsKey(clazz)) {
                processing.add(clazz);
                try {
                    // Needs a no-argument constructor; reflection failures, like errors from
                    // dependencies or create, are wrapped in DecodeException.
                    androidx.startup.Initializer component = (androidx.startup.Initializer) clazz.getDeclaredConstructor().newInstance();
                    List<?> dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator<?> iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class<?> cls = (Class<?>) iterator.next();
                            if (!this.instances.containsKey(cls)) {
                                this.initializeComponent(cls, processing);
                            }
                        }
                    }
                    result = component.create(this.appContext);
                    processing.remove(clazz);
                    this.instances.put(clazz, result);
                } catch (Throwable throwable) {
                    throw new DecodeException(throwable);
                }
            } else {
                result = this.instances.get(clazz);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
