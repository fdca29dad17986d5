// Stands in for kotlin.jvm.functions.Function2 (minified; passes as every Function2 label).
package b4;

public interface e extends Function2 {
}
