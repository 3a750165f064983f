/*
 * Declares only an empty class with no members or behaviour.
 */
package net.daum.android.daum.core.ui.compose.component

class WindowKt
