// Stands in for kotlin.Result's statics on an unboxed value (readable label); new ResultUtils(v) boxes a result.
package core;

public final class ResultUtils extends N3.k_2 {
    public ResultUtils(Object value) {
        super(value);
    }
}
