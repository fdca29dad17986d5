// Stands in for kotlin.Result.Failure under map B's letter (K3.j_2); every failure (N3.j_2) is one.
package K3;

public interface j_2 {
}
