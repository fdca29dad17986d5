// SKELETON
package workrun;

public class ExecutionListener {
}
