// SKELETON
package workrun;

public class WorkContext {
}
