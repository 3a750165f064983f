package net.daum.android.daum.scheme

/**
 * AppLink 스킴
 */
sealed interface AppSchemeAppLink : AppScheme {
    /**
     * Empty companion so extension functions can be declared as AppSchemeAppLink.someName.
     */
    companion object
}
