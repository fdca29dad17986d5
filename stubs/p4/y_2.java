// Stands in for kotlinx.coroutines.flow.internal.SafeCollector (minified; k = collectContext).
package p4;

public final class y_2 {
    public S3.i_2 k;
}
