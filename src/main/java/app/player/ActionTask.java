/*
 * Zero-argument action whose mode picks one of three jobs over a stored int and a target. Mode 0
 * passes the int to a Function1, mode 1 hands it with an I.d0_2 to SettingsKt.applyPreset, and any
 * other mode drops the list item at that index from the list held in an I.Z_2. Every mode returns
 * Unit.
 */
package app.player;

import app.screens.SettingsKt;

import functions.Function0;
import functions.Function1;
import stdlib.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ActionTask implements Function0 {
            public final int mode;
            public final int value;
            public final Object callback;

            /**
             * Fixes mode 1, so invoke always goes to SettingsKt.applyPreset.
             */
            public ActionTask(int value, I.d0_2 state) {
                this.mode = 1;
                this.value = value;
                this.callback = state;
            }

            /**
             * The target must match the mode, a Function1 for 0 and an I.Z_2 holding a List for 2
             * or above, or the cast in invoke throws ClassCastException.
             */
            public ActionTask(Object callback, int value, int mode) {
                this.mode = mode;
                this.callback = callback;
                this.value = value;
            }

            @Override
            public final Object invoke() {
                Unit unit = Unit.INSTANCE;
                int index = this.value;
                Object target = this.callback;
                switch (this.mode) {
                    case 0:
                        ((Function1) target).invoke(Integer.valueOf(index));
                        return unit;
                    case 1:
                        SettingsKt.applyPreset(index, (I.d0_2) target);
                        return unit;
                    default:
                        List presets = SettingsKt.themePresets;
                        I.Z_2 state = (I.Z_2) target;
                        List items = (List) state.getValue();
                        ArrayList kept = new ArrayList();
                        int position = 0;
                        // Example: items [a, b, c] with value 1 keep a and c, while a value below
                        // 0 or past the end keeps every item.
                        for (Object item : items) {
                            int next = position + 1;
                            if (position < 0) {
                                O3.p_2.X();
                                throw null;
                            }
                            String name = (String) item;
                            // Keep every entry except the one at the given index.
                            if (position != index) {
                                kept.add(item);
                            }
                            position = next;
                        }
                        // A new list is assigned instead of changing the one read, so the held
                        // value becomes a different object.
                        state.setValue(kept);
                        return unit;
                }
            }
        }
