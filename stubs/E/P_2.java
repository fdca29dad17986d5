// Stand-in for androidx.compose.foundation.text.input.internal.TextInputSession owner (the platform text input
// service a text field talks to; the TV host types through key events).
package E;

public class P_2 {
}
