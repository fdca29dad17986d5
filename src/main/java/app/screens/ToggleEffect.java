/*
 * Effect of the "Last crash report" row (SettingsItems2), keyed on whether the report card shows: it
 * reads the crash log the crash handler writes (PlaylistUtils.file) into the report state, null when
 * there is none.
 */
package app.screens;

import app.playlist.PlaylistUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleEffect extends SuspendLambda implements b4.e {
    public final I.Z_2 report;

    public ToggleEffect(I.Z_2 report, Continuation continuation) {
        super(2, continuation);
        this.report = report;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleEffect(report, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File log = PlaylistUtils.file;
        String text = null;
        try {
            if (log != null && log.isFile()) {
                text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException unreadable) {
            // An unreadable log reads as no report.
        }
        report.setValue(text);
        return Unit.INSTANCE;
    }
}
