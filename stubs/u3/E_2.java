// Stands in for Guava's empty list iterator marker (minified u3.E_2).
package u3;

public final class E_2 {
}
