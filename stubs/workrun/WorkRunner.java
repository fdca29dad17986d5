// SKELETON
package workrun;

public class WorkRunner {
}
