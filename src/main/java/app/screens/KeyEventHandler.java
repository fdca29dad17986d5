/*
 * Several unrelated behaviours selected by index: three key-event handlers for focus movement and
 * tab selection, a call-cancel action, and an OkHttp Callback that resumes a coroutine. What first
 * and second hold depends on index, so the constructor caller must pass matching types or the
 * casts fail when the handler runs. Key handlers return true when they consume the event and false
 * to let it propagate.
 */
package app.screens;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusRequester;

import com.alsavia.tytv.ui.CommonKt;

import java.io.IOException;
import java.util.List;

import app.input.ButtonHost;
import app.input.ButtonKeys;
import app.input.KeyEventWrapper;
import app.math.Compare;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class KeyEventHandler implements b4.c_2, Callback {
    /**
     * Chooses the branch in invoke; onFailure and onResponse ignore it and always treat second as
     * a CancellableContinuation.
     */
    public final int index;
    public final Object first;
    public final Object second;

    public KeyEventHandler(Object obj, int index, Object obj2) {
        this.index = index;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object b(Object obj) {
        boolean handled = true;
        switch (this.index) {
            // first is a FocusManager and second a Boolean state. While the flag is false, all
            // four arrows move focus; once it is true, left and right go unhandled, but up and
            // down still move focus.
            case 0: {
                KeyEvent event = ((KeyEventWrapper) obj).nativeEvent;
                MutableState mutableState = (MutableState) this.second;
                boolean booleanValue = (Boolean) mutableState.getValue();
                FocusManager focusManager = (FocusManager) this.first;
                long key = ButtonHost.keyFromCode(event.getKeyCode());
                FocusDirection focusDirection;
                if (ButtonKeys.matches(key, ButtonKeys.DOWN)) {
                    focusDirection = new FocusDirection(6);
                } else if (ButtonKeys.matches(key, ButtonKeys.UP)) {
                    focusDirection = new FocusDirection(5);
                } else if (ButtonKeys.matches(key, ButtonKeys.LEFT)) {
                    if (!booleanValue) {
                        focusDirection = new FocusDirection(3);
                    } else {
                        focusDirection = null;
                    }
                } else if (ButtonKeys.matches(key, ButtonKeys.RIGHT) && !booleanValue) {
                    focusDirection = new FocusDirection(4);
                } else {
                    focusDirection = null;
                }
                // This reads as (not CENTER, ENTER or NUMPAD_ENTER) or flag, so a confirm key with
                // the flag false takes the else branch. There, an event of type 1 sets the flag,
                // and handled stays true, so confirm keys are consumed for every event type.
                if (!ButtonKeys.matches(ButtonHost.keyFromCode(event.getKeyCode()), ButtonKeys.CENTER)
                        && !ButtonKeys.matches(ButtonHost.keyFromCode(event.getKeyCode()), ButtonKeys.ENTER)
                        && !ButtonKeys.matches(ButtonHost.keyFromCode(event.getKeyCode()), ButtonKeys.NUMPAD_ENTER) || booleanValue) {
                    // Example: with the flag false, a LEFT event of type 2 moves focus and returns
                    // true; with the flag true, the same event yields no direction and returns
                    // false.
                    if (focusDirection != null && Compare.equal(ButtonHost.typeOf(event), 2)) {
                        ((FocusOwnerImpl) focusManager).moveFocus(focusDirection.value);
                    } else {
                        handled = false;
                    }
                } else if (Compare.equal(ButtonHost.typeOf(event), 1)) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return handled;
            }
            case 1: {
                KeyEvent event2 = ((KeyEventWrapper) obj).nativeEvent;
                // first is a FocusRequester and second an optional fallback. A type-2 LEFT event
                // tries to focus the requester and runs the fallback only if that fails; either
                // way the event is consumed.
                if (Compare.equal(ButtonHost.typeOf(event2), 2) && ButtonKeys.matches(ButtonHost.keyFromCode(event2.getKeyCode()), ButtonKeys.LEFT)) {
                    if (!CommonKt.tryRequestFocus((FocusRequester) this.first)) {
                        Function0 action = (Function0) this.second;
                        if (action != null) {
                            action.invoke();
                        }
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                KeyEvent event3 = ((KeyEventWrapper) obj).nativeEvent;
                Boolean result;
                // first is a List and second the selected index; events of any type other than 2
                // are never consumed.
                if (!Compare.equal(ButtonHost.typeOf(event3), 2)) {
                    result = Boolean.FALSE;
                } else {
                    long key3 = ButtonHost.keyFromCode(event3.getKeyCode());
                    boolean isLeft = ButtonKeys.matches(key3, ButtonKeys.LEFT);
                    MutableIntState selected = (MutableIntState) this.second;
                    if (isLeft) {
                        // The index stays within 0 to lastIndex. With three elements and index 2,
                        // RIGHT returns false and changes nothing, and LEFT moves to 1; with an
                        // empty list, lastIndex is -1, so RIGHT never moves.
                        if (selected.getIntValue() > 0) {
                            IndexState.update(selected.getIntValue() - 1, selected);
                        } else {
                            handled = false;
                        }
                    } else if (ButtonKeys.matches(key3, ButtonKeys.RIGHT) && selected.getIntValue() < CollectionsKt.getLastIndex((List) this.first)) {
                        IndexState.update(selected.getIntValue() + 1, selected);
                    } else {
                        handled = false;
                    }
                    result = handled;
                }
                return result;
            }
            default: {
                // first is a Call; cancelling is best effort, and the branch returns Unit whatever
                // happens.
                try {
                    ((Call) this.first).cancel();
                } catch (Throwable ignored) {
                    // Errors while cancelling are ignored.
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // A failure on a call that is already cancelled does not resume the continuation.
        if (!call.isCanceled()) {
            ((CancellableContinuation) this.second).resumeWith(ResultKt.createFailure(iOException));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        ((CancellableContinuation) this.second).resumeWith(response);
    }
}
