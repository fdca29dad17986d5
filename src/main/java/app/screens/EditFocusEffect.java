/*
 * Effect of CommonKt.textField, keyed on the editing flag: when editing starts in a boxed field
 * (alwaysEditing false), focus goes to the inner field so that typing reaches it.
 */
package app.screens;

import com.alsavia.tytv.ui.CommonKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class EditFocusEffect extends SuspendLambda implements b4.e {
    public final boolean alwaysEditing;
    public final I.Z_2 editing;
    public final Z.o_2 innerRequester;

    public EditFocusEffect(boolean alwaysEditing, I.Z_2 editing, Z.o_2 innerRequester, Continuation continuation) {
        super(2, continuation);
        this.alwaysEditing = alwaysEditing;
        this.editing = editing;
        this.innerRequester = innerRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EditFocusEffect(alwaysEditing, editing, innerRequester, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EditFocusEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (!alwaysEditing && CommonKt.readBoolean(editing)) {
            CommonKt.runsSuccessfully(innerRequester);
        }
        return Unit.INSTANCE;
    }
}
