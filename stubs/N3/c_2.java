// Stands in for kotlin.Function (the supertype of every function type).
package N3;

public interface c_2<R> extends kotlin.Function<R> {
}
