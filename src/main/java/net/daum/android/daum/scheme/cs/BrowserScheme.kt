package net.daum.android.daum.scheme.cs

/**
 * A scheme that opens a web page for another app. The scheme entry records which app called it
 * and with which url (BrowserSchemeManager).
 */
interface BrowserScheme
