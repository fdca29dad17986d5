// SKELETON
package workrun;

public class WorkProcessor {
}
