// Stand-in for androidx.compose.ui.Alignment.Horizontal under the renamer's readable name ui.HorizontalAlignment.
package ui;

public class HorizontalAlignment extends U.e {
    public HorizontalAlignment(String name) {
        super(name);
    }
}
