// Stand-in for androidx.compose.ui.Alignment: where content sits in a box.
package U;

public interface g {
}
