package com.tnkfactory.ad.rwddaum.vo

import com.tnkfactory.framework.vo.ValueObject

data class RequestPayForEvent(
    val pay_pnt: Long,          // 유저가 지급받을 포인트.
    val actn_id: Int,           // 포인트 지급 사유 값
    val pay_yn: String,         // 지급 여부 (Y/N)
    val adv_app_id: Long,       // 지급된 이벤트의 adv_app_id 값
    val ret_cd: Int
) {
    companion object {
        fun parse(obj: ValueObject): RequestPayForEvent {
            return RequestPayForEvent(
                obj.getLong("pay_pnt", 0),
                obj.getInt("actn_id", 0),
                obj.getString("pay_yn", "")!!,
                obj.getLong("adv_app_id", 0),
                obj.getInt("ret_cd", 0),
            )
        }
    }
}
