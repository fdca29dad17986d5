/*
 * Coroutine body that resets the phone-link screen state after the link stops. It clears the link
 * to null and the code to an empty string, and sets a message asking the user to reopen the
 * screen.
 */
package app.screens;

public final class PhoneLinkStoppedCoroutine extends U3.i_2 implements b4.e {

    public final I.Z_2 linkState;

    public final I.Z_2 codeState;

    public final I.Z_2 messageState;

    public PhoneLinkStoppedCoroutine(I.Z_2 linkState, I.Z_2 codeState, I.Z_2 messageState, S3.d_2 continuation) {
        super(2, continuation);
        this.linkState = linkState;
        this.codeState = codeState;
        this.messageState = messageState;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        // Each new instance shares the same three state holders, so every copy writes to the same
        // screen state.
        return new PhoneLinkStoppedCoroutine(this.linkState, this.codeState, this.messageState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhoneLinkStoppedCoroutine coroutine = (PhoneLinkStoppedCoroutine) create((l4.z_2) obj, (S3.d_2) obj2);
        N3.p_2 unit = N3.p_2.a;
        // The body runs at once inside invoke and never suspends, so all three state writes finish
        // before invoke returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        this.linkState.setValue(null);
        this.codeState.setValue("");
        this.messageState.setValue("The phone link has stopped. Open this screen again to get a new one.");
        return N3.p_2.a;
    }
}
