// Stands in for kotlin.jvm.functions.Function2 (minified).
package b4;

public interface e extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
