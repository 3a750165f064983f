package net.daum.android.daum.domain.entity.setting

/**
 * The display setting the user picks; its name in lower case is the stored DisplayMode value.
 */
enum class SettingDisplayModel {
    System,
    Light,
    Dark,
}
