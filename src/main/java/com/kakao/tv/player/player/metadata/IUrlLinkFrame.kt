/*
 * Metadata callback given a URL frame's id, URL and description.
 */
package com.kakao.tv.player.player.metadata

internal interface IUrlLinkFrame : IMetadata {

    fun onUrlLinkFrame(id: String, url: String, description: String)
}
