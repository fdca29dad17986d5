/*
 * MainActivity's run-once guard for its shutdown steps in onDestroy: done (an AtomicBoolean) lets
 * the steps run once, and onError (a CrashLambda) reports a step that failed without stopping the
 * others.
 */
package C;

public final class BackupService {
    public Object onError;
    public Object done;
}
