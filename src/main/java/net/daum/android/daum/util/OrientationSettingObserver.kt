/*
 * Declares an empty class with no members.
 */
package net.daum.android.daum.util

class OrientationSettingObserver
