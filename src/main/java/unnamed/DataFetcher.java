/*
 * Contract for loading data at a priority into a callback, with cancellation, cleanup and queries
 * for the data's class and source.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher {
    void cancel();

    void loadData(Priority priority, DataCallback dataCallback);

    void cleanup();

    Class getDataClass();

    DataSource getDataSource();
}
