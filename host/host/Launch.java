/*
 * The start command: launches the app under Robolectric and prints the screen after each step.
 *   mvn -o -q test-compile exec:exec@start -Dargs="[intent extras] [keys]"
 * Intent extras are given as for "am start": --es NAME TEXT, --ez NAME true|false, --ei NAME INT,
 * --el NAME LONG, -d URI (the intent's data). Every other word is a key press (DPAD_DOWN, DPAD_UP,
 * DPAD_LEFT, DPAD_RIGHT, DPAD_CENTER, ENTER, BACK, SEARCH ...), wait=MS to let the app run,
 * text=STRING to type into the focused field, hold=KEY to hold a key down (a long press), or unlocked to go on behind the licence gate; or one of
 * Android's steps (README): intent (a further intent with the extras after it), reopen, boot, crash, overlay, installs, usb,
 * later=DURATION, trim=LEVEL, unlocked=dvr, result=TEXT (the activity started for a result returns TEXT), and - (more steps from standard input); data=DIR keeps the app's data across runs. panel=FILE, sports=FILE,
 * weather=FILE and presence=FILE start those stand-ins with a user's data.
 */
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class Launch {
    public static void main(String[] args) {
        System.setProperty("host.args", String.join("\u0001", args));
        Result result = new JUnitCore().run(Request.method(LaunchRun.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
