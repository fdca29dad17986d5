/*
 * The Robolectric side of Launch: builds the launcher intent from the command line, starts the
 * app and prints the screen after the start and after each step.
 */
package host;

import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.LoopbackServer;
import standin.PanelServer;
import standin.PresenceServer;
import standin.SportsFeedServer;
import standin.WeatherServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = {UsbDriveShadow.class, AudioOutShadow.class, AudioDecoderShadow.class})
@org.robolectric.annotation.experimental.LazyApplication(org.robolectric.annotation.experimental.LazyApplication.LazyLoad.ON)
public final class LaunchRun {
    private final java.util.List<String> steps = new java.util.ArrayList<>();
    /** The further intents, in the order of their "intent" steps. */
    private final java.util.List<Intent> further = new java.util.ArrayList<>();
    private Intent intent;
    /** Where extras go: the launch intent, or after an "intent" word that further intent. */
    private Intent extras;
    private String licenceBase;

    @Test
    public void run() throws Exception {
        String joined = System.getProperty("host.args", "");
        // data=DIR: the app's data (files, prefs, databases) are DIR's, in place before the Application is created, so
        // they are kept however the process ends, and a later run is the same install started cold. Without it, a
        // folder of the launcher's own, gone when it ends.
        java.util.regex.Matcher keep = java.util.regex.Pattern.compile("(?:^|\u0001)data=([^\u0001]+)").matcher(joined);
        java.nio.file.Path kept = keep.find() ? Files.createDirectories(Paths.get(keep.group(1)).toAbsolutePath()) : null;
        java.nio.file.Path files = kept != null ? kept : Files.createTempDirectory("tytv-data");
        java.nio.file.Path data = org.robolectric.RuntimeEnvironment.getTempDirectory().createIfNotExists("com.alsavia.tytv-dataDir");
        Files.delete(data);
        Files.createSymbolicLink(data, files);
        intent = AppHost.launcherIntent();
        // A process that a crashed one's handler started gets the intent that the handler started.
        if (System.getProperty("host.intent") != null) {
            intent = Intent.parseUri(System.getProperty("host.intent"), Intent.URI_INTENT_SCHEME);
        }
        extras = intent;
        parse(Arrays.asList(joined.isEmpty() ? new String[0] : joined.split("\u0001")).iterator());
        AppHost host = AppHost.launch(intent);
        // A crash ends the app's process (its crash handler exits): what it logged still prints, and the activity that
        // the handler started comes up in a new process on the same files, with the steps left (Android's part).
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            System.out.print(host.notes());
            int status = ended || host.started == null ? -1 : relaunch(host.started, files, steps.subList(at + 1, steps.size()));
            if (kept == null) delete(files);
            if (status >= 0) Runtime.getRuntime().halt(status);
        }));
        if (licenceBase != null) {
            // Presence sits on the licence base, whose licence endpoints refuse all the same.
            app.license.LicenseManager.baseUrl = licenceBase;
        }
        System.out.println("== started " + intent.getComponent().getClassName() + " " + (intent.getExtras() == null ? "" : intent.getExtras()));
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("TYTV")) {
            if (item.msg.startsWith("boot intro")) System.out.println("== " + item.msg);
        }
        System.out.print(host.screen());
        System.out.print(host.notes());
        for (; at < steps.size(); at++) {
            String step = steps.get(at);
            if (step.isEmpty()) {
                continue;
            }
            if (step.equals("-")) {
                // The next line of standard input holds more words, then this step again, till the input ends.
                // The app runs on while the user reads the screen and types (its clock moves meanwhile, not at once after).
                java.util.concurrent.FutureTask<String> next = new java.util.concurrent.FutureTask<>(stdin::readLine);
                Thread reader = new Thread(next);
                reader.setDaemon(true);
                reader.start();
                while (!next.isDone()) {
                    host.settle();
                }
                String line = next.get();
                if (line != null) {
                    java.util.List<String> words = new java.util.ArrayList<>();
                    for (java.util.regex.Matcher m = WORD.matcher(line); m.find(); ) {
                        words.add(m.group(1) != null ? m.group(1) : m.group(2));
                    }
                    words.add("-");
                    parse(words.iterator());
                }
                continue;
            }
            String moved = "";
            if (step.startsWith("wait=")) {
                long until = System.currentTimeMillis() + Long.parseLong(step.substring(5));
                long from = android.os.SystemClock.elapsedRealtime();
                while (System.currentTimeMillis() < until) {
                    host.settle();
                }
                moved = String.format(" (the app's SystemClock moved %.1f s)", (android.os.SystemClock.elapsedRealtime() - from) / 1000.0);
            } else if (step.startsWith("later=")) {
                host.later(java.time.Duration.parse("PT" + step.substring(6)));
            } else if (step.startsWith("text=")) {
                host.type(step.substring(5));
            } else if (step.startsWith("result=")) {
                host.result(step.substring(7));
            } else if (step.startsWith("hold=")) {
                host.hold(step.substring(5));
            } else if (step.equals("unlocked")) {
                host.unlock();
            } else if (step.equals("unlocked=dvr")) {
                host.unlockDvr();
            } else if (step.equals("intent")) {
                host.newIntent(further.remove(0));
            } else if (step.equals("reopen")) {
                host.reopen();
            } else if (step.equals("boot")) {
                host.boot();
            } else if (step.equals("overlay")) {
                host.allowOverlay();
            } else if (step.equals("installs")) {
                host.allowInstalls();
            } else if (step.equals("usb")) {
                host.plugUsb();
            } else if (step.equals("crash")) {
                host.crash();
            } else if (step.startsWith("trim=")) {
                host.trimMemory(step.substring(5));
            } else {
                host.press(step);
            }
            System.out.println("== after " + step + moved);
            System.out.print(host.screen());
            System.out.print(host.notes());
        }
        ended = true;
    }

    /** The step running, and whether the last one has run. */
    private volatile int at;
    private volatile boolean ended;

    /** Starts this launcher again in a new process (java, its options and class path) with the app's files, the intent
     * that the ended app started and the steps left; returns how that process ended. */
    private static int relaunch(Intent started, java.nio.file.Path files, java.util.List<String> rest) {
        java.util.List<String> command = new java.util.ArrayList<>();
        command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
        command.addAll(java.lang.management.ManagementFactory.getRuntimeMXBean().getInputArguments());
        command.add("-Dhost.intent=" + started.toUri(Intent.URI_INTENT_SCHEME));
        command.addAll(Arrays.asList("-classpath", System.getProperty("java.class.path"), Launch.class.getName(), "data=" + files));
        command.addAll(rest);
        System.out.println("== the process ended; Android starts " + started.getComponent().getClassName() + " " + started.getExtras()
                + " in a new process");
        try {
            return new ProcessBuilder(command).inheritIO().start().waitFor();
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    private static void delete(java.nio.file.Path folder) {
        try (java.util.stream.Stream<java.nio.file.Path> all = Files.walk(folder)) {
            all.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (java.io.IOException e) {
            // gone already
        }
    }

    /** A word of a line: quoted whole in single quotes, or up to the next space. */
    private static final java.util.regex.Pattern WORD = java.util.regex.Pattern.compile("'([^']*)'|(\\S+)");
    private final java.io.BufferedReader stdin = new java.io.BufferedReader(new java.io.InputStreamReader(System.in, StandardCharsets.UTF_8));

    /** Extras go to the intent they follow; stand-in options start their server; every other word is a step. */
    private void parse(Iterator<String> words) throws Exception {
        while (words.hasNext()) {
            String word = words.next();
            switch (word) {
                case "--es": extras.putExtra(words.next(), words.next()); break;
                case "--ez": extras.putExtra(words.next(), Boolean.parseBoolean(words.next())); break;
                case "--ei": extras.putExtra(words.next(), Integer.parseInt(words.next())); break;
                case "--el": extras.putExtra(words.next(), Long.parseLong(words.next())); break;
                case "-d": extras.setData(Uri.parse(words.next())); break;
                case "intent": extras = new Intent().setComponent(intent.getComponent()); further.add(extras); steps.add(word); break;
                default:
                    String[] standin = word.split("=", 2);
                    if (standin[0].equals("data")) {
                        continue; // taken before the start
                    } else if (standin.length == 2 && standin[0].matches("panel|sports|weather|presence")) {
                        LoopbackServer server = standin[0].equals("panel") ? PanelServer.start(new java.io.File(standin[1]))
                                : standin[0].equals("sports") ? SportsFeedServer.start(new java.io.File(standin[1]))
                                : standin(standin[0], new JSONObject(new String(Files.readAllBytes(Paths.get(standin[1])), StandardCharsets.UTF_8)));
                        System.out.println("== " + standin[0] + " stand-in at " + server.baseUrl);
                        licenceBase = standin[0].equals("presence") ? server.baseUrl : licenceBase;
                    } else {
                        steps.add(word);
                    }
            }
        }
    }

    /** Starts the stand-in of that kind (weather, presence) with the data a user wrote (README). */
    private static LoopbackServer standin(String kind, JSONObject data) throws Exception {
        switch (kind) {
            case "weather": return WeatherServer.start(data);
            default: return PresenceServer.start(data);
        }
    }
}
