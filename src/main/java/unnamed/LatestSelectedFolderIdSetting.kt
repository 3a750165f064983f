/*
 * Converts an EntryId to and from a one-element Long array for the latest selected bookmark folder
 * preference.
 */
package unnamed

internal object LatestSelectedFolderIdSetting :
    ColumnConverter<EntryId, Long>(
        delegate = PrefKey(key = "setting.bookmark.latest_selected_folder_id")
    ) {

    override fun transform(value: EntryId): Array<Long> {
        return arrayOf(value.id)
    }

    override fun combine(values: List<Long>): EntryId {
        val id = values.first()
        return EntryId(id)
    }
}
