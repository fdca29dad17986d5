/*
 * The Robolectric side of Launch: builds the launcher intent from the command line, starts the
 * app and prints the screen after the start and after each step.
 */
package host;

import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class LaunchRun {
    @Test
    public void run() throws Exception {
        String joined = System.getProperty("host.args", "");
        Iterator<String> words = Arrays.asList(joined.isEmpty() ? new String[0] : joined.split("\u0001")).iterator();
        Intent intent = AppHost.launcherIntent();
        java.util.List<String> steps = new java.util.ArrayList<>();
        while (words.hasNext()) {
            String word = words.next();
            switch (word) {
                case "--es": intent.putExtra(words.next(), words.next()); break;
                case "--ez": intent.putExtra(words.next(), Boolean.parseBoolean(words.next())); break;
                case "--ei": intent.putExtra(words.next(), Integer.parseInt(words.next())); break;
                case "--el": intent.putExtra(words.next(), Long.parseLong(words.next())); break;
                case "-d": intent.setData(Uri.parse(words.next())); break;
                default: steps.add(word);
            }
        }
        AppHost host = AppHost.launch(intent);
        System.out.println("== started " + intent.getComponent().getClassName() + " " + (intent.getExtras() == null ? "" : intent.getExtras()));
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("TYTV")) {
            if (item.msg.startsWith("boot intro")) System.out.println("== " + item.msg);
        }
        System.out.print(host.screen());
        for (String step : steps) {
            if (step.isEmpty()) {
                continue;
            }
            if (step.startsWith("wait=")) {
                long until = System.currentTimeMillis() + Long.parseLong(step.substring(5));
                while (System.currentTimeMillis() < until) {
                    host.settle();
                }
            } else if (step.startsWith("text=")) {
                host.type(step.substring(5));
            } else if (step.startsWith("hold=")) {
                host.hold(step.substring(5));
            } else if (step.equals("unlocked")) {
                host.unlock();
            } else {
                host.press(step);
            }
            System.out.println("== after " + step);
            System.out.print(host.screen());
        }
    }
}
