/*
 * A singleton object with no members of its own.
 */
package com.kakao.tv.player.helper

object KTVWebLinkUrlHelper
