// Stand-in for androidx.compose.animation.core.AnimationSpec (nothing animates: values jump to their target).
package o;

public interface y_2 {
}
