// SKELETON
package collect;

public class ComponentFactory {
}
