package net.daum.android.daum.browser.glue

/**
 * DO NOT ADD ANYTHING
 */
interface SchemeDataProvider : ShareInfoProvider
