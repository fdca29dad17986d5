// Stands in for androidx.activity.compose.ManagedActivityResultLauncher (minified).
package d;

public abstract class i_2 extends androidx.activity.result.ActivityResultLauncher<Object> {
}
