// Stands in for kotlinx.coroutines.ThreadContextElement (minified).
package l4;

public interface u0_2 extends kotlinx.coroutines.ThreadContextElement {}
