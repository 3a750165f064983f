/*
 * Describes one subtitle track by name and language code, and whether it's selected.
 */
package com.kakao.tv.player.models

class Subtitle(val originName: String, val languageCode: String, val isSelected: Boolean)
