// Stand-in for androidx.compose.foundation.layout.ColumnScope under the renamer's readable name layoutscope.DialogColumnScope.
package layoutscope;

public interface DialogColumnScope extends u.s {
}
