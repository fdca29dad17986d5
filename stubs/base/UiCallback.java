// Stands in for kotlin.Function, the supertype of every function type (readable label; every function label is one).
package base;

public interface UiCallback {
}
