// Stands in for media3's DataSource.Factory (minified u1.g): h() makes a data source.
package u1;

import androidx.media3.datasource.DataSource;

public interface g extends DataSource.Factory {
    DataSource h();

    @Override
    default DataSource createDataSource() {
        return h();
    }
}
