/*
 * Starts a coroutine task in the given scope when run: switch_ 0 builds a ResultAwaiter and any
 * other value a BackgroundInitializer. Either one is handed to h4.z_2.w along with the scope, two
 * nulls and 3.
 */
package app.guide;

public final class LaunchAction
    implements X3.a_2
{

    public final int switch_;
    public final m4.c_2 scope;

    public LaunchAction(m4.c_2 coroutinescope, int i)
    {
        switch_ = i;
        scope = coroutinescope;
    }

    @Override
    public final Object a()
    {
        switch (switch_)
        {
        case 0: // '\0'
            {
                ResultAwaiter awaiter = new ResultAwaiter(2, null);
                h4.z_2.w(scope, null, null, awaiter, 3);
                return K3.o_2.a;
            }

        default:
            {
                BackgroundInitializer initializer = new BackgroundInitializer(2, null);
                h4.z_2.w(scope, null, null, initializer, 3);
                return K3.o_2.a;
            }
        }
    }
}
