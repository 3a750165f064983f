/*
 * Sealed root of the event types; Kotlin requires subclasses to share its module and package.
 */
package com.kakao.tv.shortform.event

sealed class Event
