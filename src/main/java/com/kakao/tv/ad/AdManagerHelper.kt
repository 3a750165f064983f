/*
 * Declares an empty singleton object without any members.
 */
package com.kakao.tv.ad

object AdManagerHelper
