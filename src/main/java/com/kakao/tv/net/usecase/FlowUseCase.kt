/*
 * Declares no members. It only carries the parameter type P and result type R, and NoParam fixes P
 * to Unit.
 */
package com.kakao.tv.net.usecase

abstract class FlowUseCase<P, R> {

    abstract class NoParam<R> : FlowUseCase<Unit, R>()
}
