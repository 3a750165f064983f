/*
 * Adapts each value from an upstream flow into a derived value for a downstream collector, with
 * one integer fixed at construction choosing which conversion emit applies. Every branch casts the
 * incoming value to the type it expects, so pairing a kind with the wrong upstream type throws
 * ClassCastException. Some branches forward a single field, some build new lists or objects, and
 * some filter by emitting nothing for certain inputs. Nothing is stored between emissions apart
 * from the downstream collector and kind.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer

// Transforms each upstream value according to [kind] before passing it downstream.
class TransformCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The repository argument is never read; this constructor always selects kind 9, which reads
     * the request URL from preferences.
     */
    constructor(downstream: FlowCollector<Any?>, repository: RequestUrlRepository) : this(downstream, 9)

    override suspend fun emit(value: Any?) {
        // Kinds that are not listed, including negative numbers and 29, fall through to the else
        // branch, which expects a SideMenuUiState.
        when (kind) {
            0 -> {
                val state = value as ContentState
                downstream.emit(state.contentText)
            }

            1 -> {
                val entities = value as List<AlertLogEntity>
                val logs = entities.mapNotNull { entity ->
                    val id = entity.id
                    val code = entity.alertType
                    // A code with no matching AlertType entry becomes UnknownAlertType, so for
                    // example an unlisted code maps below to CustomNotificationCategory carrying
                    // that same code rather than being dropped.
                    val alertType = AlertType.entries.firstOrNull { it.code == code } ?: UnknownAlertType(code)
                    val category: NotificationCategory = when (alertType) {
                        is UnknownAlertType -> CustomNotificationCategory(alertType.code)
                        AlertType.NEWS -> NewsCategory
                        AlertType.TODAY_RECOMMEND -> TodayRecommendCategory
                        AlertType.LOTTO -> LottoCategory
                        AlertType.WEATHER -> WeatherCategory
                        AlertType.EVENT -> EventCategory
                        AlertType.FORTUNE -> FortuneCategory
                        AlertType.MAIL -> MailCategory
                        AlertType.CAFE -> CafeCategory
                        AlertType.STORY -> StoryCategory
                        AlertType.KNOWLEDGE_TOAST -> KnowledgeToastCategory
                    }
                    // Status strings must match one of these exactly, case included. Any other
                    // string gives null, and mapNotNull then removes that entity, so the emitted
                    // list can be shorter than the input list.
                    val result = when (entity.status) {
                        "DROPPED_BY_UNKNOWN_ALERT_TYPE" -> AlertDeliveryResult.DROPPED_BY_UNKNOWN_ALERT_TYPE
                        "DROPPED_BY_ETIQUETTE_TIME" -> AlertDeliveryResult.DROPPED_BY_ETIQUETTE_TIME
                        "DROPPED_BY_EXPIRED" -> AlertDeliveryResult.DROPPED_BY_EXPIRED
                        "DROPPED_BY_NOT_EXISTED_LOGGED_IN_ACCOUNT" -> AlertDeliveryResult.DROPPED_BY_NOT_EXISTED_LOGGED_IN_ACCOUNT
                        "DROPPED_BY_INVALID_PUSH_USER_ID" -> AlertDeliveryResult.DROPPED_BY_INVALID_PUSH_USER_ID
                        "NOTIFICATION_UI_ERROR" -> AlertDeliveryResult.NOTIFICATION_UI_ERROR
                        "SHOW_NOTIFICATION" -> AlertDeliveryResult.SHOW_NOTIFICATION
                        "DROPPED_BY_PARSE_FAIL" -> AlertDeliveryResult.DROPPED_BY_PARSE_FAIL
                        else -> null
                    }
                    if (result == null) {
                        null
                    } else {
                        AlertLog(id, category, entity.receivedAt, entity.isRead, entity.isClicked, result)
                    }
                }
                downstream.emit(logs)
            }

            2 -> {
                // Only true is forwarded; false values are swallowed, so downstream never sees
                // false from this kind.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }

            3 -> {
                // The DEFAULT style is filtered out, and every other style is passed through
                // unchanged.
                if ((value as ChipStyle) != ChipStyle.DEFAULT) {
                    downstream.emit(value)
                }
            }

            4 -> {
                val domain = (value as ChipStyle).getDomain()
                // An empty domain is turned into null, so downstream gets either a non-empty
                // string or null and never "".
                downstream.emit(if (domain.isEmpty()) null else domain)
            }

            5 -> {
                downstream.emit(toArrayList(value as List<*>))
            }

            6 -> {
                val preferences = value as Preferences
                // A missing key is emitted as an empty string rather than null, which keeps the
                // value non-null for kind 7.
                downstream.emit(preferences[SchemeLogPreferences.SCHEME_LOGS_KEY] ?: "")
            }

            7 -> {
                val json = value as String
                // Any decode failure, such as an empty or malformed string, is caught here and
                // becomes an empty list instead of an exception that would end the flow.
                val entries = runCatching {
                    JsonConfig.json.decodeFromString(ListSerializer(SchemeLogEntry.serializer()), json)
                }.getOrNull() ?: emptyList()
                downstream.emit(entries)
            }

            8 -> {
                val entries = value as List<SchemeLogEntry>
                downstream.emit(entries.map { SchemeLog(it.timestamp, it.scheme, it.appName, it.url) })
            }

            9 -> {
                val preferences = value as Preferences
                RequestUrlRepository.Companion
                downstream.emit(RequestUrl(preferences[RequestUrlKeys.REQUEST_URL]))
            }

            10, 11, 20 -> {
                // When peek returns null nothing is emitted, so downstream only ever receives
                // non-null effects.
                val effect = (value as EffectQueue).peek()
                if (effect != null) {
                    downstream.emit(effect)
                }
            }

            12 -> {
                val state = value as SchemeUiState
                val selectedTab = state.tabs.firstOrNull { it.isSelected }
                // Emits true only when some tab is selected and that first selected tab is
                // preferred; when no tab is selected the result is false.
                downstream.emit(selectedTab != null && selectedTab.isPreferred)
            }

            13, 17 -> {
                val state = value as SchemeUiState
                downstream.emit(state.isTabsEnabled)
            }

            14 -> {
                val state = value as SchemeUiState
                // Emits the number 4 when the clear control is not visible and 0 when it is.
                downstream.emit(if (!state.isClearRequestUrlVisible) 4 else 0)
            }

            15 -> {
                val state = value as SchemeUiState
                downstream.emit(state.hasAppName)
            }

            16 -> {
                val state = value as SchemeUiState
                downstream.emit(state.isMatching)
            }

            18 -> {
                val state = value as SchemeUiState
                downstream.emit(state.requestUrl.isNotBlank())
            }

            19 -> {
                val state = value as SchemeUiState
                downstream.emit(state.tabs)
            }

            21 -> {
                val state = value as ResultsState
                // True only for a LoadedResults with no items; any other state, or a loaded state
                // with items, gives false.
                downstream.emit(state is LoadedResults && state.items.isEmpty())
            }

            22 -> {
                val state = value as ResultsState
                // Same test as kind 21, but for PartialResults.
                downstream.emit(state is PartialResults && state.items.isEmpty())
            }

            23 -> {
                val state = value as ResultsState
                downstream.emit(state is LoadedResults)
            }

            24 -> {
                val state = value as ResultsState
                downstream.emit(state.items)
            }

            25 -> {
                val state = value as SideMenuUiState
                downstream.emit(state.isLogin)
            }

            26 -> {
                val state = value as SideMenuUiState
                downstream.emit(state.mailTabContentDesc)
            }

            27 -> {
                val state = value as SideMenuUiState
                downstream.emit(state.isMailTabBadgeVisible)
            }

            28 -> {
                val state = value as SideMenuUiState
                downstream.emit(state.isMailDormantVisible)
            }

            else -> {
                // Also handles kind 29 and every other kind not matched above.
                val state = value as SideMenuUiState
                downstream.emit(state.mailTabBadgeString)
            }
        }
    }
}
