/*
 * Runs one of four migration steps for version 702000, passed to VersionedTask, chosen by which
 * public constructor built the object. Each constructor fixes a variant and stores its context and
 * dependency as Any, and runMigration casts them back for that variant. The app step cancels
 * leftover widget and weather alarm broadcasts, and the data-store step runs an empty edit through
 * editData. The file step restores saved browser tabs from a cache parcel into a PageRepository,
 * then moves the thumbnail directory. Each step ends by logging through ErrorLogger.
 */
package unnamed

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID
import java.util.regex.Pattern

/**
 * 버전 702000 마이그레이션을 [variant]에 따라 [runMigration]으로 실행하는 클래스
 */
class MigrationTask private constructor(
    private val variant: Int,
    private val backgroundLauncher: CoroutineDispatcher,
    private val context: Any,
    private val action: Any,
) : VersionedTask(702000L) {

    /** 캐시에 저장해 둔 브라우저 탭 상태를 복구 */
    suspend fun restoreTabs() {
        // Any exception anywhere in the restore, including the casts of context and action, is
        // caught and discarded, so the caller still goes on to log the step as migrated.
        kotlin.runCatching {
            val parcel = Parcel.obtain()
            val tabState =
                kotlin.runCatching {
                    val app = context as Context
                    val parcelFile = File(app.cacheDir, PREF_BROWSER_PARCEL)
                    if (parcelFile.exists()) {
                        val bytes = parcelFile.readBytes()
                        // The file is deleted before parsing, so a parcel that fails to parse is
                        // gone and is not read again on a later run.
                        parcelFile.delete()

                        parcel.unmarshall(bytes, 0, bytes.size)
                        parcel.setDataPosition(0)

                        parcel.readBundle(Bundle::class.java.classLoader)
                    } else {
                        null
                    }
                }.getOrNull()
            // Recycled on both paths, because the inner runCatching turns read failures into null
            // instead of letting them escape before this line.
            parcel.recycle()

            if (null == tabState || tabState.isEmpty) {
                return
            }

            val tabsMap = LinkedHashMap<TabKey2, Bundle>()
            // Tabs are stored under keys "0" to tabcount-1; a missing count reads as 0 and
            // restores nothing.
            val tabCount = tabState.getInt("tabcount")

            val pattern = Pattern.compile("^(?:m\\.|www\\.)?portal\\.example$")
            for (i in 0 until tabCount) {
                val tab = tabState.getBundle(i.toString())
                // Missing slots, private tabs, the tablet new-tab page and unparsable URLs are
                // skipped; a null currentUrl makes Uri.parse throw, so that tab is skipped too.
                if (null == tab || tab.getBoolean("private")) {
                    continue
                }

                val currentUrl = tab.getString("currentUrl")
                if ("file:///android_asset/web/tablet_new_tab.html" == currentUrl) {
                    continue
                }

                val uri = kotlin.runCatching { Uri.parse(currentUrl) }.getOrNull()
                if (null == uri) {
                    continue
                }

                // 포털 메인 페이지(경로 없음)는 복구하지 않음
                val hostName = uri.host ?: ""
                if (pattern.matcher(hostName).matches()) {
                    val path = uri.pathSegments
                    if (null == path || path.isEmpty()) {
                        continue
                    }
                }

                // A tab without a stored ID gets a fresh random UUID.
                val id = tab.getString("ID", UUID.randomUUID().toString())

                // parentTab holds the parent's slot index, resolved here to that slot's stored ID;
                // a parent with no stored ID yields null, since its UUID is only generated when
                // the parent itself is visited.
                val parentId: String? =
                    tab.getInt("parentTab", -1).let { parentTabIdx ->
                        if (parentTabIdx != -1) {
                            tabState.getBundle(parentTabIdx.toString())?.getString("ID")
                        } else {
                            null
                        }
                    }

                val title = tab.getString("currentTitle")
                val zoom = tab.getInt("text.zoom", 100)

                val idx = tab.getInt("unused_tab_index", -1)

                tabsMap[TabKey2(zoom, idx, id, parentId, currentUrl, title, false)] =
                    tab
            }

            // Ordered by TabComparator; a tab's position in this list becomes its saved index
            // below.
            val descTabs = tabsMap.keys.sortedWith(TabComparator())

            val tabs =
                tabsMap.keys.map { tab ->
                    val parentId = tab.parentId.let { parentId ->
                        if (tabsMap.keys.any { tabKey -> tabKey.id == parentId }) {
                            parentId
                        } else {
                            null
                        }
                    }
                    TabKey2(
                        tab.zoom,
                        descTabs.indexOf(tab),
                        tab.id,
                        parentId,
                        tab.url,
                        tab.title,
                        tab.isPrivate,
                    )
                }

            val dataSource = action as PageRepository

            // 탭 복구
            dataSource.saveTabs(tabs)

            for ((tab, bundle) in tabsMap) {
                dataSource.saveTabState(tab.id, bundle)
            }

            // 썸네일 디렉토리를 filesDir 하위로 옮기기
            val app = context as Context
            // getDir creates the old directory if it is missing, under the app data directory with
            // the app_ prefix.
            val oldThumbnailDir = app.getDir(DIR_BROWSER_THUMBNAIL, Context.MODE_PRIVATE)
            val newThumbnailDir = File(app.filesDir, PATH_BROWSER_THUMBNAIL)
            oldThumbnailDir.renameTo(newThumbnailDir)
        }
    }

    /**
     * variant is always one of the four constants, since each public constructor sets a different
     * one, so else runs only for VARIANT_FILE.
     */
    override suspend fun runMigration() {
        when (variant) {
            VARIANT_APP -> {
                withContext(backgroundLauncher) {
                }

                // The app-variant constructor accepts only an Application, so this cast holds in
                // this branch.
                val app = context as Application

                // 현탭
                cancelAlarmBroadcast(app, 1001, "com.example.portal.widget.action.VIEW_UPDATE_HOT_ISSUE")
                // 지금뜨는뉴스
                cancelAlarmBroadcast(app, 1002, "com.example.portal.widget.action.VIEW_UPDATE_RECOMMEND_ISSUE")

                // 날씨, 시간
                cancelAlarmBroadcast(app, 1014, "com.example.portal.action.WEATHER_CLOCK_UPDATE")
                cancelAlarmBroadcast(app, 1015, "com.example.portal.action.KEYGUARD_WEATHER_CLOCK_UPDATE")

                // 이전 버전에서 생성된 날씨 갱신 PendingIntent를 취소함
                cancelAlarmBroadcast(app, 1014, "com.example.portal.widget.action.WEATHER_DATA_UPDATE")
                // Reusing request codes 1014 and 1015 with another action targets separate
                // PendingIntents, because matching compares the Intent action as well as the
                // request code.
                cancelAlarmBroadcast(app, 1015, "com.example.portal.widget.action.WEATHER_DATA_UPDATE")

                ErrorLogger.log("AppMigration-$version is migrated", null)
            }

            VARIANT_DATA_STORE -> {
                // The data-store constructor stores a DataSource2 as action, which warmUpDataStore
                // casts back.
                warmUpDataStore()
                withContext(backgroundLauncher) {
                }

                ErrorLogger.log("DataStoreMigration-$version is migrated", null)
            }

            VARIANT_DATABASE -> {
                withContext(backgroundLauncher) {
                }

                ErrorLogger.log("DatabaseMigration-$version is migrated", null)
            }

            else -> {
                withContext(backgroundLauncher) {
                    restoreTabs()
                }

                ErrorLogger.log("FileMigration-$version is migrated", null)
            }
        }
    }

    /**
     * Precondition: action must be a DataSource2, as set by the data-store constructor, or the
     * cast throws ClassCastException.
     */
    suspend fun warmUpDataStore() {
        editData(action as DataSource2) { }
    }

    companion object {
        private const val VARIANT_APP = 0
        private const val VARIANT_DATA_STORE = 1
        private const val VARIANT_DATABASE = 2
        /**
         * Reached only through the else branch of runMigration.
         */
        private const val VARIANT_FILE = 3

        /**
         * Cache file name of the saved tab parcel, read and then deleted by restoreTabs.
         */
        private const val PREF_BROWSER_PARCEL = "browser_state.parcel"
        private const val DIR_BROWSER_THUMBNAIL = "browser_thumbnail"
        private const val PATH_BROWSER_THUMBNAIL = "browser/thumbnail"

        @JvmStatic
        fun cancelAlarmBroadcast(
            context: Context,
            requestCode: Int,
            action: String,
        ) {
            // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so nothing is
            // created just to be cancelled.
            if (PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    Intent(action),
                    PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE,
                ) != null
            ) {
                // With a match present, FLAG_UPDATE_CURRENT returns that existing PendingIntent;
                // FLAG_IMMUTABLE is required when creating PendingIntents on newer Android
                // versions.
                val broadcast = PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    Intent(action),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
                if (broadcast != null) {
                    broadcast.cancel()
                    // Cancels both the PendingIntent and any alarm scheduled with it; if
                    // getSystemService returns null the alarm cancel is skipped.
                    context.getSystemService(AlarmManager::class.java)?.cancel(broadcast)
                }
            }
        }
    }

    /**
     * Constructors are told apart by parameter types and order: this one takes an Application
     * second plus a PageRepository, giving the app variant.
     */
    constructor(
        backgroundLauncher: CoroutineDispatcher,
        context: Application,
        task: PageRepository,
    ) : this(
        variant = VARIANT_APP,
        backgroundLauncher = backgroundLauncher,
        context = context,
        action = task,
    )

    /**
     * Same leading Context and dispatcher as the file-variant constructor; a DataSource2 third
     * argument selects the data-store variant instead.
     */
    constructor(context: Context, backgroundLauncher: CoroutineDispatcher, task: DataSource2) : this(
        variant = VARIANT_DATA_STORE,
        backgroundLauncher = backgroundLauncher,
        context = context,
        action = task,
    )

    /**
     * Both CameraSource arguments are stored as context and action for the database variant.
     */
    constructor(
        backgroundLauncher: CoroutineDispatcher,
        context: CameraSource,
        persistablePager: CameraSource,
    ) : this(
        variant = VARIANT_DATABASE,
        backgroundLauncher = backgroundLauncher,
        context = context,
        action = persistablePager,
    )

    /**
     * Takes Context first, unlike the app constructor, and is the only constructor whose branch
     * runs restoreTabs.
     */
    constructor(context: Context, backgroundLauncher: CoroutineDispatcher, persistablePager: PageRepository) : this(
        variant = VARIANT_FILE,
        backgroundLauncher = backgroundLauncher,
        context = context,
        action = persistablePager,
    )
}
