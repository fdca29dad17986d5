// Stands in for one of media3's data source IOExceptions (minified u1.a_2), named in throws clauses.
package u1;

public class a_2 extends java.io.IOException {
}
