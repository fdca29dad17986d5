// Stands in for kotlinx.coroutines.internal.ThreadState (minified).
package q4;

public final class v_2 {}
