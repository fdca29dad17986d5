// Stands in for androidx.compose.animation.core.AnimationSpec under the renamer's readable name animation.AnimationSpec.
package animation;

public interface AnimationSpec extends o.y_2 {
}
