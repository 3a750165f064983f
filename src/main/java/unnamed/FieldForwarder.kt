/*
 * FieldForwarder adapts an untyped upstream flow into a typed downstream collector. Each emit
 * casts the value to the state type its selector expects, then forwards one field, a bundled group
 * of fields, or a polled effect. The selector is fixed when the instance is built, so an instance
 * always takes the same branch. An upstream value of the wrong type fails its cast with
 * ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import net.daum.mf.login.model.DaumLoginState

/** Forwards one part of each upstream value, picked by [selector], to [downstream]. */
class FieldForwarder<T>(
    private val downstream: FlowCollector<T>,
    private val selector: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Selectors 0 to 28 have their own branches, and any other value, negatives included,
        // falls to the else branch.
        when (selector) {
            0  -> downstream.emit((value as SideMenuUiState).cafeTabBadgeString as T)
            1  -> downstream.emit((value as SideMenuUiState).cafeTabContentDesc as T)
            2  -> downstream.emit((value as SideMenuUiState).isCafeTabBadgeVisible as T)
            3 -> {
                val s = value as SideMenuUiState
                // The three notice fields go out as one Credentials value, so downstream gets them
                // together.
                downstream.emit(Credentials(s.isNoticeItemVisible, s.noticeItemTitle, s.isNewNoticeVisible) as T)
            }
            4  -> downstream.emit((value as SideMenuUiState).profileImageUrl as T)
            5 -> {
                val s = value as SideMenuUiState
                downstream.emit(Pair2(s.isLogin, s.nickName) as T)
            }
            6  -> downstream.emit((value as SideMenuUiState).loginId as T)
            7  -> downstream.emit((value as SideMenuUiState).profileContentDesc as T)
            8  -> downstream.emit((value as SideMenuUiState).isZzimBadgeVisible as T)
            9  -> downstream.emit((value as SideMenuUiState).isLogin as T)
            10 -> {
                val s = value as Map<*, *>
                // Entries whose message is null are dropped, and the keys of the rest merge into a
                // set, so keys {a,b} and {b,c} give {a,b,c}; an empty map emits an empty set.
                val all = s.values
                    .mapNotNull { (it as MessageRebindable).message }
                    .map { (it.value as Account).keys }
                    .flatten()
                    .toSet()
                downstream.emit(all as T)
            }
            // Each upstream value polls at most once, and a null result emits nothing.
            11 -> (value as EffectQueue).poll()?.let { downstream.emit(it as T) }
            12 -> downstream.emit((value as AlertState).alert as T)
            13 -> downstream.emit((value as AlertState).isChecked as T)
            14 -> downstream.emit((value as AlertState).items as T)
            15 -> downstream.emit((value as AlertState).isChecked as T)
            16 -> downstream.emit((value as AlertState).text as T)
            17 -> downstream.emit((value as AlertState).isDismissable as T)
            // This branch filters instead of casting, and values of other types are skipped.
            18 -> if (value is ForwardableEvent) downstream.emit(value as T)
            19 -> downstream.emit(LoginStateMapper.map(value as DaumLoginState) as T)
            // Only true is forwarded, and false is dropped.
            20 -> (value as Boolean).let { if (it) downstream.emit(it as T) }
            21 -> downstream.emit((value as WebSubTabState).isCustomViewVisible as T)
            22 -> (value as EffectQueue).poll()?.let { downstream.emit(it as T) }
            23 -> (value as EffectQueue).poll()?.let { downstream.emit(it as T) }
            24 -> downstream.emit((value as UiState).pageState.pageScroll as T)
            25 -> downstream.emit((value as StateCopy).pageScroll as T)
            26 -> downstream.emit((value as WebSubTabState).isRefreshing as T)
            27 -> downstream.emit((value as WebSubTabState).isHeaderFixed as T)
            28 -> downstream.emit((value as ScreenState).isStarted as T)
            else -> downstream.emit((value as WebSubTabState).isPositionVisible as T)
        }
    }
}
