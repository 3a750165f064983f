package net.daum.android.daum.core.model.setting.values

/**
 * 사이드메뉴 데코 id
 */
@JvmInline
value class SideMenuDecoId(val value: String) : HomeDataSettings
