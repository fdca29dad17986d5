// Stands in for kotlin.Result.Failure (readable label; the failures made here are N3.j_2).
package core;

public interface Failure {
}
