/*
 * Base for synchronous operations from P to R. NoParam fixes P to Unit.
 */
package com.kakao.tv.net.usecase

abstract class UseCase<P, R> {

    abstract fun execute(param: P): R

    abstract class NoParam<R> : UseCase<Unit, R>()
}
