package com.kakao.kodi

/**
 * Holds no state, so nothing is kept between requests.
 */
internal class SingleProvider<T : Any> : Provider<T> {

    // Never yields an instance; every request throws.
    override fun provide(parameter: Parameter): T {
        return throw NullPointerException()
    }
}
