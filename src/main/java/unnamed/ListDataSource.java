/*
 * A data source exposing post-detail UI state and a raw item list.
 */
package unnamed;

import java.util.List;

public interface ListDataSource extends BaseDataSource {

    PostDetailUiState getData();

    List getItems();
}
