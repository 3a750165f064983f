/*
 * Carries an app key, template id and template arguments for a link.
 */
package com.kakao.tv.player.models

class KTVKakaoLinkData(
    val appKey: String,
    val templateId: String,
    val templateArgs: Map<String, String>
)
