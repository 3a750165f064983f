package com.tnkfactory.ad.rwdplus.kakao.data.model

/**
 * 추가적인 정보를 가지는 클래스입니다.
 *
 * @property G 추가 정보 1
 * @property B 추가 정보 2
 * @property T 추가 정보 3
 * @property E 추가 정보 4
 * @property S 추가 정보 5
 */
class ExtVo(
    val G       : String? = null,
    val B       : String? = null,
    val T       : String? = null,
    val E       : String? = null,
    val S       : String? = null)
