/*
 * Takes a backup as a JSON string, checks it against the current list and holds it in a
 * confirmation state, answering every step with a small JSON reply. All progress lives in
 * stateFlow, which readOnlyState wraps for readers. submit moves it to Confirm, cancelPending
 * moves a Confirm to StorageLocation, and statusJson turns the current state into a state and
 * message pair. submit and cancelPending are synchronized, so a state check and the write that
 * follows it never interleave between them.
 */
package app.playlist;

import app.crash.BackupExport;
import app.crash.DecodeException;
import app.tasks.ServiceFactory;
import app.util.PrefsWriter;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackupService {
    public final Function1 backupFunction;
    /**
     * Called twice during each submit: once to build the parsed backup against the current list,
     * and once to count it.
     */
    public final Function0 listSource;
    public final Function2 fetchFunction;
    /**
     * Single holder of the flow's state; readOnlyState is built over this same object, so readers
     * see every write made through k.
     */
    public final o4.P_2 stateFlow;
    public final o4.A_2 readOnlyState;

    public BackupService() {
        BackupExport backupFunction = new BackupExport();
        ServiceFactory serviceFactory = new ServiceFactory(6);
        JsonFetchCoroutine fetchCoroutine = new JsonFetchCoroutine(2, null);
        this.backupFunction = backupFunction;
        this.listSource = serviceFactory;
        this.fetchFunction = fetchCoroutine;
        o4.P_2 flow = o4.F_2.b(IdleState.INSTANCE);
        this.stateFlow = flow;
        this.readOnlyState = new o4.A_2(flow);
    }

    /**
     * Produces {"ok":false,"error":message}; every rejection from submit goes through here.
     */
    public static String errorJson(String message) throws JSONException {
        String jSONObject = new JSONObject().put("ok", false).put("error", message).toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
        return jSONObject;
    }

    public final synchronized boolean cancelPending() {
        // Only a backup waiting for confirmation can be cancelled; any other state is left
        // unchanged and false is returned.
        if (!(this.stateFlow.getValue() instanceof Confirm)) {
            return false;
        }
        this.stateFlow.k(null, StorageLocation.INSTANCE);
        return true;
    }

    public final synchronized String submit(String text) throws JSONException {
        String message;
        try {
            // Refused only while the state is CloseReason, which statusJson reports as applying; a
            // backup already waiting in Confirm is replaced by the new one.
            if (this.stateFlow.getValue() instanceof CloseReason) {
                return errorJson("The TV is restoring right now. Wait for it to finish.");
            }
            JsonRecord parsed = BackupCodec.INSTANCE.parseBackupWithLogins(text);
            // The result is not kept; if building throws, the catches below answer with an error
            // and the state stays unchanged.
            BackupCodec.INSTANCE.checkRestorable(parsed.json, parsed.fields, (List) this.listSource.invoke());
            this.stateFlow.k(null, new Confirm(BackupCodec.INSTANCE.describeBackup(BackupCodec.INSTANCE.previewJson(parsed.json, (List) this.listSource.invoke())), parsed.complete, parsed));
            String jSONObject = new JSONObject().put("ok", true).put("msg", "Sent. Now press OK on the TV remote to apply it.").toString();
            Intrinsics.checkNotNull(jSONObject);
            return jSONObject;
        } catch (PlaylistException e) {
            message = e.getMessage();
            if (message == null) {
                message = "";
            }
            return errorJson(message);
        } catch (Throwable unused) {
            message = "That file cannot be used.";
            return errorJson(message);
        }
    }

    /**
     * Not synchronized: it reads the state once and maps it. A state outside the handled set
     * throws DecodeException.
     */
    public final String statusJson() throws JSONException {
        JSONObject put;
        JSONObject put2;
        Outcome outcome = (Outcome) this.stateFlow.getValue();
        if (Intrinsics.areEqual(outcome, IdleState.INSTANCE)) {
            put = new JSONObject().put("state", "idle").put("msg", "");
        } else if (outcome instanceof Confirm) {
            put = new JSONObject().put("state", "confirm").put("msg", "Waiting for OK on the TV remote.");
        } else {
            if (Intrinsics.areEqual(outcome, CloseReason.INSTANCE)) {
                put2 = new JSONObject().put("state", "applying").put("msg", "Restoring on the TV: loading the channel lists…");
            } else if (outcome instanceof Done) {
                put2 = PrefsWriter.jsonWith("state", "done").put("msg", ((Done) outcome).text);
            } else if (outcome instanceof Failed2) {
                put2 = PrefsWriter.jsonWith("state", "failed").put("msg", ((Failed2) outcome).text);
            } else {
                if (!Intrinsics.areEqual(outcome, StorageLocation.INSTANCE)) {
                    throw new DecodeException(0);
                }
                put2 = new JSONObject().put("state", "cancelled").put("msg", "Cancelled on the TV. Nothing was changed.");
            }
            put = put2;
        }
        String jSONObject = put.toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
        return jSONObject;
    }
}
