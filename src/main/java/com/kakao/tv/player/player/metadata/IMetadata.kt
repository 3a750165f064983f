/*
 * Empty marker interface that the picture, text and URL frame callbacks extend.
 */
package com.kakao.tv.player.player.metadata

internal interface IMetadata
