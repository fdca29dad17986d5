// Stands in for okio.Source (minified H4.j_2).
package H4;

public interface j_2 extends okio.Source {
}
