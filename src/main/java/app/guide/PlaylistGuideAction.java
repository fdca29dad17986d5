/*
 * Runs one of two no-argument actions over three mutable states, chosen by kind. Kind 0 sets first
 * to true, stores a fixed route string in second, clears NavMemory and puts the home screen in
 * third. Any other kind treats first as text input, second as a list of addresses and third as the
 * resulting message.
 */
package app.guide;

import com.alsavia.tytv.ui.NavMemory;

import java.util.List;

import core.Unit;
import function.Action0;
import runtime.MutableState;
import strings.StringUtils;
import strings.StringUtils2;
import util.ListUtils;

public final class PlaylistGuideAction implements Action0 {

    public final int kind;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public PlaylistGuideAction(MutableState first, MutableState second, MutableState third, int b) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.first.setValue(Boolean.TRUE);
                this.second.setValue("__home__");
                NavMemory.INSTANCE.clear();
                // NavMemory is cleared before third is switched to the home screen.
                this.third.setValue(HomeScreen.instance);
                return Unit.INSTANCE;
            }
            default: {
                MutableState inputState = this.first;
                // The input is trimmed first, so surrounding spaces neither block the prefix check
                // nor slip past the duplicate check.
                String trimmed = StringUtils.trim((String) inputState.getValue()).toString();
                String message;
                // Blank input clears the message and changes nothing else.
                if (trimmed.length() == 0) {
                    message = "";
                } else if (StringUtils2.startsWith(trimmed, "http://", true) || StringUtils2.startsWith(trimmed, "https://", true)) {
                    MutableState listState = this.second;
                    // The duplicate check comes before the size check, so a repeated address in a
                    // full list reports the duplicate message.
                    if (((List) listState.getValue()).contains(trimmed)) {
                        message = "That guide is already in the list";
                    } else if (((List) listState.getValue()).size() >= 5) {
                        message = "Up to 5 guides per playlist";
                    } else {
                        // The input is cleared only on success; e.g. a list of 4 accepts a fifth
                        // address, while a list of 5 refuses any more.
                        listState.setValue(ListUtils.append((List) listState.getValue(), trimmed));
                        inputState.setValue("");
                        message = "";
                    }
                } else {
                    // Non-empty input with neither prefix is rejected and left in the input state
                    // as typed.
                    message = "Enter an address that starts with http:// or https://";
                }
                this.third.setValue(message);
                return Unit.INSTANCE;
            }
        }
    }
}
