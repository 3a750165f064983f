/*
 * Seeking block: a type plus optional single and listed URLs.
 */
package com.kakao.kampmediaextension.common.edge.model

data class Seeking(
    var type: String? = null,
    var url: String? = null,
    var urls: List<String>? = null
) {

}
