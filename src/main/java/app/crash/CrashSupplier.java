/*
 * The crash reporter's suppliers, moved out of ServiceFactory (which R8 had merged them into)
 * under their kind numbers: kind 2 the main thread, kind 3 the HTTP client that sends crash
 * events, kind 4 this process's /proc status text and kind 5 the names of the live threads.
 * Cases that touch the system catch Throwable and turn a Failure result into null.
 */
package app.crash;

import N3.Failure;

import O3.EmptyList;

import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import u4.v_2;
import u4.w_2;

public final class CrashSupplier implements b4.Function0 {

    public final int kind;

    public CrashSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 2: { // mainThread
                Object thread;
                try {
                    Looper mainLooper = Looper.getMainLooper();
                    // Gives null when there is no main looper or when the lookup throws.
                    thread = mainLooper != null ? mainLooper.getThread() : null;
                } catch (Throwable e) {
                    thread = android.support.v4.media.session.b_2.I(e);
                }
                return (Thread) (thread instanceof Failure ? null : thread);
            }

            case 3: {
                // Starts from a blank v_2, unlike cases 0, 7, 11 and 19, which start from the
                // repository's builder. y comes from v4.b_2.b with 20 seconds.
                v_2 builder = new v_2();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.b(15L, unit);
                builder.c(20L, unit);
                builder.y = v4.b_2.b(20L, unit);
                builder.f = false;
                return new w_2(builder);
            }

            case 4: { // processStatusText
                Object result;
                try {
                    // Reads this process's /proc status file through L; the result is null if that
                    // fails.
                    result = Z3.j_2.L(new File("/proc/self/status"));
                } catch (Throwable e) {
                    result = android.support.v4.media.session.b_2.I(e);
                }
                return (String) (result instanceof Failure ? null : result);
            }

            case 5: // liveThreadNames
            default: {
                // Climb to the root thread group so every thread in the process is counted.
                ThreadGroup root = Thread.currentThread().getThreadGroup();
                while (true) {
                    ThreadGroup parent;
                    parent = root != null ? root.getParent() : null;
                    if (parent == null) {
                        break;
                    }
                    root = parent;
                }
                List result;
                List names;
                Thread[] buffer;
                int estimate;
                if (root == null) {
                    result = EmptyList.j;
                } else {
                    // activeCount is only an estimate and threads can start in the meantime, so 32
                    // spare slots are added. A full buffer means enumerate may have dropped
                    // threads, so it is retried once with count * 2 + 64 slots. For example, 40
                    // active threads give 72 slots, and if 72 come back the retry uses 208.
                    estimate = root.activeCount() + 32;
                    buffer = new Thread[estimate];
                    int count = root.enumerate(buffer, true);
                    if (count >= estimate) {
                        buffer = new Thread[count * 2 + 64];
                        count = root.enumerate(buffer, true);
                    }

                    h4.b_2 indices = android.support.v4.media.session.b_2.m0(0, count);
                    names = new ArrayList();
                    Iterator iterator = indices.iterator();

                    while (iterator.hasNext()) {
                        int index = ((h4.c_2) iterator).a();
                        Thread thread = buffer[index];
                        // Null slots are skipped, so the list can be shorter than count.
                        String name = thread != null ? thread.getName() : null;
                        if (name != null) {
                            names.add(name);
                        }
                    }

                    result = names;
                }

                return result;
            }
        }
    }
}
