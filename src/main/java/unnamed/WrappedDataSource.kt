/*
 * A BaseViewModel that only exposes the given DataSourceRef as a public property.
 */
package unnamed

class WrappedDataSource(
    val dataSource: DataSourceRef,
) : BaseViewModel()
