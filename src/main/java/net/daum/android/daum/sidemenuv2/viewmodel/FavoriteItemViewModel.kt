package net.daum.android.daum.sidemenuv2.viewmodel

import android.net.Uri
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.regex.Pattern
import net.daum.android.daum.sidemenuv2.SideMenuNavigator
import net.daum.android.daum.sidemenuv2.entity.FavoriteItem

/**
 * 홈 사이드 메뉴 UI의 자주 가는 사이트 항목 데이터를 관리합니다.
 *
 * @property item UI에 나타낼 사이드 메뉴의 자주 가는 사이트 항목입니다.
 * @property navigator 사이드 메뉴 이동을 처리하는 내비게이터의 약한 참조입니다.
 *
 */
class FavoriteItemViewModel @AssistedInject constructor(
    @Assisted val item: FavoriteItem,
    @Assisted var navigator: WeakReference<SideMenuNavigator>,
) {

    val title: String? = item.title
    val url = item.url

    /**
     * Null when the URL is null or empty, so no initial is shown.
     */
    val initial: String? =
        if (url.isNullOrEmpty()) {
            null
        } else {
            val uri = Uri.parse(url)
            // 호스트 값이 없으면 URL 전체를 사용
            val host = uri.host.orEmpty().run { ifEmpty { url } }
            // 서비스 맨 앞 글자 추출하기
            val pattern = "(?:.+\\.)?(.+)(?:(?:\\.(?:net|com|org))|(?:\\..+)(?:\\..+))$"
            // Uppercasing uses the device locale, so the letter can differ between locales.
            val matcher = Pattern.compile(pattern, Pattern.DOTALL).matcher(host)
            if (matcher.find()) {
                // Group 1 is the label just before a .net, .com or .org ending, or before the last
                // two labels: "m.daum.net" gives "D" and "news.bbc.co.uk" gives "B".
                matcher.group(1)?.trim()?.substring(0, 1)?.uppercase(Locale.getDefault())
            } else {
                // A host with no such ending, like "localhost", uses its own first character.
                host.trim().substring(0, 1).uppercase(Locale.getDefault())
            }
        }

    /**
     * The favorites list's long-press result: the navigator offers this item's options and tells
     * whether it took the press.
     */
    val editable: Boolean
        get() = navigator.get()?.toggleFavorite(item) ?: false

    @AssistedFactory
    interface Factory {
        fun create(
            item: FavoriteItem,
            navigator: WeakReference<SideMenuNavigator>
        ): FavoriteItemViewModel
    }
}
