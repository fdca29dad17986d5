// Stands in for kotlin.jvm.functions.Function0 (readable label).
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {}
