// Stands in for RecyclerView.ViewHolder (minified D2.Y_2): the key of the view-info records, compared by reference.
package D2;

public class Y_2 {
}
