// Stands in for kotlinx.coroutines.Deferred (minified).
package l4;

public interface F_2 extends kotlinx.coroutines.Deferred {}
