// Stands in for one of media3's data source IOExceptions (minified u1.x_2), named in throws clauses.
package u1;

public class x_2 extends java.io.IOException {
}
