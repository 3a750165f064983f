/*
 * Immutable holder for two strings, evt_nm and evt_url, with no behaviour.
 */
package com.tnkfactory.ad.rwdplus.kakao.data.model

class Attendance (
    val evt_nm : String,
    val evt_url : String
)
