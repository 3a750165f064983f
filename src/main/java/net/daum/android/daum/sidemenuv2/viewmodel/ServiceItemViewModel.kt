package net.daum.android.daum.sidemenuv2.viewmodel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.lang.ref.WeakReference
import net.daum.android.daum.sidemenuv2.SideMenuNavigator
import net.daum.android.daum.sidemenuv2.entity.Service

/**
 * 홈 사이드 메뉴 UI의 다음 서비스 항목 데이터를 관리합니다.
 *
 * @param item UI에 나타낼 홈 사이드 메뉴의 다음 서비스 항목입니다.
 * @property navigator 사이드 메뉴 이동을 처리하는 내비게이터의 약한 참조입니다.
 *
 */
class ServiceItemViewModel @AssistedInject constructor(
    @Assisted item: Service,
    @Assisted var navigator: WeakReference<SideMenuNavigator>,
) {
    /**
     * title holds the thumbnail URL and subtitle the dark thumbnail URL, not the service title.
     */
    val title = item.thumbnailUrl
    val subtitle = item.darkThumbnailUrl
    val name = item.title
    /**
     * A null runByApp counts as false, so the web link is used.
     */
    val displayName = if (item.runByApp == true) item.appLink else item.webLink
    val description = if (item.runByApp == true) {
        "$name, 앱으로 이동"
    } else {
        "$name"
    }
    /**
     * iconUrl holds the service key.
     */
    val iconUrl = item.serviceKey

    @AssistedFactory
    interface Factory {
        fun create(
            item: Service,
            navigator: WeakReference<SideMenuNavigator>
        ): ServiceItemViewModel
    }
}
