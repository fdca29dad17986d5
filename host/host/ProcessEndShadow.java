/*
 * The launcher's part when the app ends its own process (Process.killProcess(myPid()), as its crash handler does
 * before System.exit): Robolectric only records the pid. Here the launcher does what Android does once the
 * process is gone (LaunchRun.processEnds): the app's data stay as written, and an activity that it started
 * comes up in a new process.
 */
package host;

import android.os.Process;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

@Implements(Process.class)
public class ProcessEndShadow extends ShadowProcess {
    /** What the launcher does when the process ends; null in tests. */
    static Runnable ends;

    @Implementation
    protected static void killProcess(int pid) {
        if (pid == Process.myPid() && ends != null) ends.run();
    }
}
