/*
 * Singleton factory whose every invocation builds a new KatzLocationResolver.
 */
package com.kakao.tv.player.view

import com.kakao.tv.player.view.data.KatzLocationResolver

internal object LocationResolverFactory : () -> KatzLocationResolver {
    override fun invoke(): KatzLocationResolver = KatzLocationResolver()
}
