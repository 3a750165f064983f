/*
 * Requests the next or previous page once a position comes within threshold items of either end.
 */
package com.kakao.tv.sis.view

abstract class Paginator(val threshold: Int = 10) {

    abstract fun loadPrevious()

    abstract fun loadNext()

    abstract fun hasPrevious(): Boolean

    abstract fun hasNext(): Boolean

    fun checkLoad(position : Int, size : Int){
        if (size == 0){
            return
        }
        // With threshold 10 and size 50, position 40 loads next and position 10 loads previous.
        if (hasNext() && size - position <= threshold){
            loadNext()
        } else if (hasPrevious() && position <= threshold){
            loadPrevious()
        }
    }
}
