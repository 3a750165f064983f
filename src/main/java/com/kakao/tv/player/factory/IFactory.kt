package com.kakao.tv.player.factory

/**
 * 객체 생성을 담당하는 Factory 공통 interface 입니다.
 * 생성하고자 하는 Factory 가 View와 관련해선 {@link ViewFactory} 를 사용하고,
 * 그 외의 객체를 생성할 땐 이 {@link IFactory} 를 사용합니다.
 */
interface IFactory {
    @Type
    val type: String

    /**
     * SOURCE retention drops Type at compile time, so it cannot be read at runtime.
     */
    @Retention(
        AnnotationRetention.SOURCE
    )
    annotation class Type

    companion object
}
