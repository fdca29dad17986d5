// Stands in for kotlin.Function (the supertype of every function type); passes as the UiCallback labels too.
package N3;

public interface c_2<R> extends kotlin.Function<R>, core.UiCallback, base.UiCallback {
}
