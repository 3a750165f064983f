/*
 * Holds one shared, lazily created instance with three channel drawables in shuffled order and the
 * file names of six profile images.
 */
package com.kakao.tv.player.utils

import com.kakao.tv.player.R
import java.util.Collections
import java.util.Random

internal class ChannelImage {

    private val defaultThumbnails = arrayListOf(
        R.drawable.ktv_channel_1,
        R.drawable.ktv_channel_2,
        R.drawable.ktv_channel_3
    ).apply {
        // Shuffled once, when the instance is built, with a time-seeded Random, so the order stays
        // fixed for as long as the shared instance lives.
        Collections.shuffle(this, Random(System.currentTimeMillis()))
    }

    var currentIndex = 0

    val profileImages = arrayListOf<String>().apply {
        add("img_profile01.png")
        add("img_profile02.png")
        add("img_profile03.png")
        add("img_profile04.png")
        add("img_profile05.png")
        add("img_profile06.png")
    }

    companion object {
        val instance by lazy { ChannelImage() }
    }
}
