/*
 * Handles a back press by resetting the first of four integer states whose j() is zero or more,
 * checked in the fixed order first, second, third, fourth. Only when none qualifies does it run
 * onBack. Every path returns K3.o_2.a.
 */
package app.guide;

import java.util.List;

public final class BackPressHandler
    implements X3.a_2
{

    public final X3.a_2 onBack;
    public final I.d0_2 popFirst;
    public final I.d0_2 popSecond;
    public final I.d0_2 popThird;
    public final I.d0_2 popFourth;
    public final S.r_2 stack;
    public final I.d0_2 pending;
    public final I.d0_2 pendingTwo;
    /**
     * Indexed by the value popFourth held before it was given -1.
     */
    public final List callbacks;

    public BackPressHandler(X3.a_2 action0, I.d0_2 intstate, I.d0_2 intstate1, I.d0_2 intstate2, I.d0_2 intstate3, S.r_2 backstack, I.d0_2 intstate4, I.d0_2 intstate5, List list)
    {
        onBack = action0;
        popFirst = intstate;
        popSecond = intstate1;
        popThird = intstate2;
        popFourth = intstate3;
        stack = backstack;
        pending = intstate4;
        pendingTwo = intstate5;
        callbacks = list;
    }

    @Override
    public final Object a()
    {
        // Close the innermost open level first, otherwise fall back to onBack
        if (popFirst.j() >= 0)
        {
            popFirst.k(-1);
        } else
        if (popSecond.j() >= 0)
        {
            android.support.v4.media.session.b_2.h(-1, popSecond);
        } else
        if (popThird.j() >= 0)
        {
            popThird.k(-1);
        } else
        if (popFourth.j() >= 0)
        {
            // The index is read before b_2.g is handed -1 for this state, since afterwards it
            // would no longer point at the callback; e.g. popFourth at 2 runs
            // callbacks.get(2).b().
            int j = popFourth.j();
            android.support.v4.media.session.b_2.g(-1, popFourth);
            android.support.v4.media.session.b_2.e(stack, pending, pendingTwo);
            // Both the lookup and the call sit inside the try, so an index outside callbacks or a
            // throwing callback is passed to b_2.w rather than leaving this handler.
            try
            {
                ((Z.p_2)callbacks.get(j)).b();
            }
            catch (Throwable throwable)
            {
                android.support.v4.media.session.b_2.w(throwable);
            }
        } else
        {
            onBack.a();
        }
        return K3.o_2.a;
    }
}
