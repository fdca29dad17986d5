// SKELETON
package media;

public class PlayerApi {
}
