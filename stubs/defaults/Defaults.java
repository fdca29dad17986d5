// Stands in for coil's NoneTransition.Factory (readable label): INSTANCE makes requests show with no transition.
package defaults;

import coil.request.ImageResult;
import coil.transition.Transition;
import coil.transition.TransitionTarget;

public final class Defaults implements Transition.Factory {
    public static final Defaults INSTANCE = new Defaults();

    @Override
    public Transition create(TransitionTarget target, ImageResult result) {
        return Transition.Factory.NONE.create(target, result);
    }
}
