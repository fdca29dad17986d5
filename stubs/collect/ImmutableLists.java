// SKELETON
package collect;

public class ImmutableLists {
}
