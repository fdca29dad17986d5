// SKELETON
package collect;

public class DefaultComponentFactory {
}
