/*
 * Zero-argument action over a stored int. Modes 0 and 1 both pass the boxed int to a Function1,
 * and any other mode calls k with it on an I.d0_2. Every mode returns Unit.INSTANCE.
 */
package app.player;

import app.screens.MediaScreens;

import functions.Function0;
import kotlin.jvm.functions.Function1;
import stdlib.Unit;

public final class IntCallback implements Function0 {
            public final int mode;
            public final int value;
            public final Object callback;

            /**
             * Fixes mode 2, so invoke always takes the default branch.
             */
            public IntCallback(int value, I.d0_2 state) {
                this.mode = 2;
                this.value = value;
                this.callback = state;
            }

            public IntCallback(Function1 callback, int value, int mode) {
                this.mode = mode;
                this.callback = callback;
                this.value = value;
            }

            @Override
            public final Object invoke() {
                int value = this.value;
                Object target = this.callback;
                // The callback type must match the mode. For example, a Function1 given with mode
                // 2 fails the cast to I.d0_2 with ClassCastException unless it is also an I.d0_2.
                switch (this.mode) {
                    case 0:
                        ((Function1) target).invoke(Integer.valueOf(value));
                        return Unit.INSTANCE;
                    case 1:
                        ((Function1) target).invoke(Integer.valueOf(value));
                        return Unit.INSTANCE;
                    default:
                        float width = MediaScreens.cardWidth;
                        ((I.d0_2) target).k(value);
                        return Unit.INSTANCE;
                }
            }
        }
