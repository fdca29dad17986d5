// Stands in for kotlin.Function, the supertype of every function type (readable label; every function label is one).
package core;

public interface UiCallback {
}
