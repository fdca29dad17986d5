// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl (minified): a composable lambda in its own restart group.
package Q;

import androidx.compose.runtime.ComposerImpl;

/** Calls its block (the composer second to last, the changed flags last) inside a restart group of its key. */
public class a_2 implements b4.e, b4.f_2, b4.g, b4.h_2<Object, Object, Object, Object, Object>, b4.Function2, b4.Function3, b4.Function4,
        functions.FourArgFunction, functions.FiveArgFunction,
        kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public a_2(int key, boolean tracked, Object block) {
        this(key, block, tracked);
    }

    /** Takes a new block (the lambda is remembered; its captures change). */
    public void update(Object block) {
        // Only replaces the block; the library's update also invalidates the scopes that read a
        // tracked lambda.
        this.block = block;
    }

    /** Runs the block with these arguments in this lambda's restart group. */
    public Object call(Object... args) {
        ComposerImpl c = (ComposerImpl) args[args.length - 2];
        c.W(key);
        Object r;
        // The block gets the changed flags as passed; the library first adds bits for whether this
        // lambda instance changed.
        switch (args.length) {
            case 2: r = ((kotlin.jvm.functions.Function2) block).invoke(args[0], args[1]); break;
            case 3: r = ((kotlin.jvm.functions.Function3) block).invoke(args[0], args[1], args[2]); break;
            case 4: r = ((kotlin.jvm.functions.Function4) block).invoke(args[0], args[1], args[2], args[3]); break;
            case 5: r = ((kotlin.jvm.functions.Function5) block).invoke(args[0], args[1], args[2], args[3], args[4]); break;
            default: r = ((kotlin.jvm.functions.Function6) block).invoke(args[0], args[1], args[2], args[3], args[4], args[5]);
        }
        androidx.compose.runtime.RecomposeScopeImpl scope = c.u();
        Object[] again = args.clone();
        scope.d = (composer, changed) -> {
            again[again.length - 2] = composer;
            return call(again);
        };
        return r;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        return call(c, changed);
    }

    @Override
    public Object invoke(Object p1, Object c, Object changed) {
        return call(p1, c, changed);
    }

    @Override
    public Object g(Object p1, Object c, Object changed) {
        return call(p1, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object c, Object changed) {
        return call(p1, p2, c, changed);
    }

    @Override
    public Object f(Object p1, Object p2, Object c, Object changed) {
        return call(p1, p2, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) {
        return call(p1, p2, p3, c, changed);
    }

    @Override
    public Object e(Object p1, Object p2, Object p3, Object c, Object changed) {
        return call(p1, p2, p3, c, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object c, Object changed) {
        return call(p1, p2, p3, p4, c, changed);
    }
}
