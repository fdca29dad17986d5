// SKELETON
package h3;

public class a_2 {
}
