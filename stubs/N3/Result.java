// Stands in for kotlin.Result (readable label).
package N3;

public class Result extends N3.k_2 {
    public Result(Object value) {
        super(value);
    }
}
