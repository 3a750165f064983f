/*
 * Concrete adapter that keeps the inherited content-type selection unchanged.
 */
package com.kakao.tv.player.player.adapter

internal class DefaultExoPlayerAdapter : AbstractExoPlayerAdapter()
