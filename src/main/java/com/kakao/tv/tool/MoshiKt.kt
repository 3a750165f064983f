/*
 * Shares one Moshi instance, built on first use, with the enum factory registered.
 */
package com.kakao.tv.tool

import com.squareup.moshi.Moshi

val moshi by lazy { Moshi.Builder().add(EnumJsonAdapterFactory()).build() }
