/*
 * Declares an empty listener interface with no methods.
 */
package com.kakao.tv.player.listener

interface OnInitializedListener
