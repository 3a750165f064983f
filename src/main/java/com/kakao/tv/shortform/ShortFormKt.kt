/*
 * Guard flag: launchShortForm returns early while this is true.
 */
package com.kakao.tv.shortform

internal var shortFormLaunched = false
