/*
 * Resets a selected name to "__all__" when the list it belongs to no longer contains it. The check
 * runs only when the list holds more than three entries, and it compares each entry's j field with
 * the selected name. create copies both state holders into a new instance, and invoke runs the
 * body once and always returns Unit.
 */
package app.screens;

import com.alsavia.tytv.ui.GuideScreenKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelFilterAction extends SuspendLambda implements b4.e {
    public final I.Z_2 channels;
    public final I.Z_2 selectedName;

    public ChannelFilterAction(I.Z_2 channels, I.Z_2 selectedName, Continuation continuation) {
        super(2, continuation);
        this.channels = channels;
        this.selectedName = selectedName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChannelFilterAction(this.channels, this.selectedName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChannelFilterAction action = (ChannelFilterAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    // Falls back to "__all__" when the selected name matches no entry of the list
    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        float guideWidth = GuideScreenKt.ListWidthDp;
        // With three or fewer entries the selection is left as it is, even if it matches nothing.
        // With, say, 4 entries and no j equal to the selected value, the selection is reset.
        if (((List) this.channels.getValue()).size() > 3) {
            List channelList = (List) this.channels.getValue();
            I.Z_2 selected = this.selectedName;
            boolean found = false;
            if (channelList != null && !channelList.isEmpty()) {
                Iterator it = channelList.iterator();
                while (it.hasNext()) {
                    // Intrinsics.areEqual is null-tolerant, so a null selected value matches only
                    // an entry whose j is also null. The loop stops at the first match.
                    if (Intrinsics.areEqual(((N3.h_2) it.next()).j, (String) selected.getValue())) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                this.selectedName.setValue("__all__");
            }
        }
        return Unit.INSTANCE;
    }
}
