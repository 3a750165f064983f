/*
 * Empty class with an empty companion object and an empty Builder.
 */
package com.kakao.tv.ad.model

class ErrorModel {
    companion object

    class Builder
}
