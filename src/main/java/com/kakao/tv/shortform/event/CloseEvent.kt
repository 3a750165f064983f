/*
 * A single close signal that carries no data, kept as a sealed subtype of Event.
 */
package com.kakao.tv.shortform.event

sealed class CloseEvent : Event() {
    data object Close : CloseEvent()
}
