/*
 * Focus-properties callbacks that share one FlagHolder and one Z.o_2 owner. Kind 0 registers kind
 * 1 through a() and kind 2 through d() on the properties object. Kind 1 runs a FocusRequestAction
 * with argument 1 and records in the holder whether it returned true. Kind 2 runs one with
 * argument 0 only when that record is true, so kind 1 must run first for kind 2 to act.
 */
package app.screens;

import N3.Unit;
import b4.Function1;
import c4.Intrinsics;

public final class FocusPropertiesLambda implements Function1 {
    public final int kind;
    public final FlagHolder state;
    public final Z.o_2 owner;

    public FocusPropertiesLambda(FlagHolder flagHolder, Z.o_2 focusRequester, int kind) {
        this.kind = kind;
        this.state = flagHolder;
        this.owner = focusRequester;
    }

    @Override // b4.Function1
    public final Object invoke(Object obj) {
        Object objI;
        Object objI2;
        switch (this.kind) {
            case 0:
                Z.j_2 focusProperties = (Z.j_2) obj;
                Intrinsics.e(focusProperties, "$this$focusProperties");
                FlagHolder flagHolder = this.state;
                Z.o_2 focusRequester = this.owner;
                // Both new lambdas share this holder, which is how the result of one reaches the
                // other.
                focusProperties.a(new FocusPropertiesLambda(flagHolder, focusRequester, 1));
                focusProperties.d(new FocusPropertiesLambda(flagHolder, focusRequester, 2));
                return Unit.INSTANCE;
            case 1:
                Z.b_2 focusScope = (Z.b_2) obj;
                FocusRequestAction focusRequestAction = new FocusRequestAction(this.owner, 1);
                FlagHolder flagHolder2 = this.state;
                flagHolder2.getClass();
                try {
                    objI2 = focusRequestAction.invoke();
                } catch (Throwable th) {
                    objI2 = android.support.v4.media.session.b_2.I(th);
                }
                // A request that threw counts as false.
                Boolean bool = Boolean.FALSE;
                if (objI2 instanceof N3.j_2) {
                    objI2 = bool;
                }
                flagHolder2.enabled = (Boolean) objI2;
                // Kind 1 always returns Z.o_2.b, whatever the request returned; its only effect is
                // the stored flag.
                return Z.o_2.b;
            default:
                Z.b_2 focusScope2 = (Z.b_2) obj;
                FocusRequestAction focusRequestAction2 = new FocusRequestAction(this.owner, 0);
                FlagHolder flagHolder3 = this.state;
                flagHolder3.getClass();
                if (flagHolder3.enabled) {
                    try {
                        objI = focusRequestAction2.invoke();
                    } catch (Throwable th2) {
                        objI = android.support.v4.media.session.b_2.I(th2);
                    }
                    Boolean bool2 = Boolean.FALSE;
                    if (objI instanceof N3.j_2) {
                        objI = bool2;
                    }
                    // Z.o_2.c is returned only when the flag is set and the request returned true.
                    // A throw, a false result or a cleared flag all give Z.o_2.b.
                    if (((Boolean) objI).booleanValue()) {
                        return Z.o_2.c;
                    }
                }
                return Z.o_2.b;
        }
    }
}
