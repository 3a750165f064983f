/*
 * Turns server responses, held as ValueObject instances, into typed model objects for member,
 * phone verification, point, purchase history and store product calls. Each parser method reads
 * keys from one ValueObject and builds one model. Two reading styles are used: `get(key) as T`
 * casts, which throw when the value is null or of another type, and typed getters given a default
 * ("" or 0). The class keeps no state, so its methods can be called in any order. The toAttendance
 * and toRoulette extensions handle the nested objects for the login and validate parsers.
 */
package com.tnkfactory.ad.rwdplus.kakao.data

import com.tnkfactory.ad.rwdplus.kakao.data.model.Attendance
import com.tnkfactory.ad.rwdplus.kakao.data.model.CheckPhoneVerificationCode
import com.tnkfactory.ad.rwdplus.kakao.data.model.DeleteMember
import com.tnkfactory.ad.rwdplus.kakao.data.model.GetPurchaseHistorySince
import com.tnkfactory.ad.rwdplus.kakao.data.model.GetPurchaseHistorySince2
import com.tnkfactory.ad.rwdplus.kakao.data.model.GetPurchaseHistorySinceItem
import com.tnkfactory.ad.rwdplus.kakao.data.model.GetUserPoint
import com.tnkfactory.ad.rwdplus.kakao.data.model.InsertMember
import com.tnkfactory.ad.rwdplus.kakao.data.model.ProductInfo
import com.tnkfactory.ad.rwdplus.kakao.data.model.ProductList
import com.tnkfactory.ad.rwdplus.kakao.data.model.PurchaseProduct
import com.tnkfactory.ad.rwdplus.kakao.data.model.RequestPhoneVerificationCode
import com.tnkfactory.ad.rwdplus.kakao.data.model.SetUserInfo
import com.tnkfactory.ad.rwdplus.kakao.data.model.TnkRwdPlusGroupItem
import com.tnkfactory.ad.rwdplus.kakao.data.model.ValidateMember
import com.tnkfactory.ad.rwdplus.kakao.data.model.prd_list
import com.tnkfactory.ad.rwdplus.kakao.data.model.result
import com.tnkfactory.core.model.Roulette
import com.tnkfactory.framework.vo.ValueObject

/**
 * Holds no fields, so one instance can be shared and reused across calls.
 */
class RwdPlusStoreParser {

    // 본인인증번호 확인 결과 응답 매핑.
    fun parserCheckPhoneVerificationCode(data: ValueObject): CheckPhoneVerificationCode {
        // Every field here is a hard cast, so the response must carry all six keys with exactly
        // these boxed types; for example a join_dt that arrives as an Int fails the Long cast.
        return CheckPhoneVerificationCode(
            user_id = data.get("user_id") as String,
            join_yn = data.get("join_yn") as String,
            join_dt = data.get("join_dt") as Long,
            gender = data.get("gender") as String,
            birthyy = data.get("birthyy") as Int,
            ret_cd = data.get("ret_cd") as Int
        )
    }

    // 멤버 삭제 응답 매핑.
    fun parserDeleteMember(data: ValueObject): DeleteMember {
        // Only user_id and ret_cd are read; any other keys in the response are ignored.
        return DeleteMember(
            user_id = data.get("user_id") as String,
            ret_cd = data.get("ret_cd") as Int,
        )
    }

    // 구매 리스트 응답 매핑.
    fun parserGetPurchaseHistorySince(data: ValueObject): GetPurchaseHistorySince {
        val list: List<GetPurchaseHistorySinceItem> =
            mutableListOf<GetPurchaseHistorySinceItem>().apply {
                // Treats data as a table of rows: `it` is the row index passed to each indexed
                // getter. A size of 3 builds items from rows 0, 1 and 2, and a size of 0 gives an
                // empty list.
                repeat(data.size()) {
                    // String fields use "" as the default, and `!!` turns a null result into an
                    // exception rather than a null field; numeric fields are read without an
                    // explicit default.
                    this.add(
                        GetPurchaseHistorySinceItem(
                            seq_id = data.getLong(it, "seq_id"),
                            prd_cd = data.getString(it, "prd_cd", "")!!,
                            prd_nm = data.getString(it, "prd_nm", "")!!,
                            pin_no = data.getString(it, "pin_no", "")!!,
                            due_dy = data.getString(it, "due_dy", "")!!,
                            cat_cd = data.getString(it, "cat_cd", "")!!,
                            tr_type = data.getInt(it, "tr_type"),
                            tr_dt = data.getLong(it, "tr_dt"),
                            pnt_amt = data.getInt(it, "pnt_amt"),
                            corp_nm = data.getString(it, "corp_nm", "")!!,
                            pr_stat = data.getString(it, "pr_stat", "")!!,
                            img_url = data.getString(it, "img_url", "")!!,
                            ret_cd = data.getInt(it, "ret_cd")
                        )
                    )
                }
            }
        // Rows keep the order given by their index.
        return GetPurchaseHistorySince(list)
    }

    // 구매 내역 상세 응답 매핑.
    fun parserGetPurchaseHistorySince2(data: ValueObject): GetPurchaseHistorySince2 {
        // Reads the detail from a single record without a row index, unlike the list parser above.
        return GetPurchaseHistorySince2(
            prd_cd = data.getString("prd_cd", "")!!,
            prd_nm = data.getString("prd_nm", "")!!,
            prd_desc = data.getString("prd_desc", "")!!,
            pin_no = data.getString("pin_no", "")!!,
            due_dy = data.getString("due_dy", "")!!,
            tr_type = data.getInt("tr_type"),
            tr_dt = data.getLong("tr_dt"),
            pnt_amt = data.getInt("pnt_amt"),
            corp_nm = data.getString("corp_nm", "")!!,
            pr_stat = data.getString("pr_stat", "")!!,
            img_url = data.getString("img_url", "")!!,
            detail_type = data.getInt("detail_type"),
            ret_cd = data.getInt("ret_cd"),
        )
    }

    // 유저 포인트 정보 매핑.
    fun parserGetUserPoint(data: ValueObject): GetUserPoint {
        // Strict casts: a missing point value or a non-Int value throws instead of defaulting to
        // zero.
        return GetUserPoint(
            cur_pnt = data.get("cur_pnt") as Int,
            all_pnt = data.get("all_pnt") as Int,
            ret_cd = data.get("ret_cd") as Int
        )
    }

    // 멤버 등록 응답 매핑.
    fun parserInsertMember(data: ValueObject): InsertMember {
        // Same strict casts as the other member responses; join_dt must be a Long.
        return InsertMember(
            user_id = data.get("user_id") as String,
            join_dt = data.get("join_dt") as Long,
            gender = data.get("gender") as String,
            birthyy = data.get("birthyy") as Int,
            ret_cd = data.get("ret_cd") as Int,
        )
    }

    // 멤버 로그인 응답 매핑.
    fun parserLoginMember(data: ValueObject): com.tnkfactory.core.model.LoginMember {
        // The nested attendance and roulette values must themselves be ValueObjects; each is
        // converted by the extensions at the end of the class, and a missing one makes the cast
        // throw.
        return com.tnkfactory.core.model.LoginMember(
            user_id = data.get("user_id") as String,
            join_dt = data.get("join_dt") as Long,
            gender = data.get("gender") as String,
            birthyy = data.get("birthyy") as Int,
            attendance = (data.get("attendance") as ValueObject).toAttendance(),
            roulette = (data.get("roulette") as ValueObject).toRoulette(),
            privacy_url = data.get("privacy_url") as String,
            terms_url = data.get("terms_url") as String,
            help_url = data.get("help_url") as String,
            notice_url = data.get("notice_url") as String,
            feed_url = data.get("feed_url") as String,
            ret_cd = data.get("ret_cd") as Int
        )
    }

    // 스토어 상품 정보 응답 매핑.
    fun parserProductInfo(data: ValueObject): ProductInfo {
        // Every field has a default, so missing keys give "" or 0 instead of an exception; ret_cd
        // therefore also reads as 0 when absent.
        return ProductInfo(
            prd_cd = data.getString("prd_cd", "")!!,
            prd_nm = data.getString("prd_nm", "")!!,
            cat_cd = data.getInt("cat_cd", 0),
            tr_type = data.getInt("tr_type", 0),
            pnt_amt = data.getInt("pnt_amt", 0),
            cms_fee = data.getInt("cms_fee", 0),
            corp_nm = data.getString("corp_nm", "")!!,
            prd_desc = data.getString("prd_desc", "")!!,
            img_url = data.getString("img_url", "")!!,
            cur_pnt = data.getInt("cur_pnt", 0),
            all_pnt = data.getInt("all_pnt", 0),
            ret_cd = data.getInt("ret_cd", 0),
        )
    }

    // 스토어 상품 리스트 응답 매핑.
    fun parserProductList(data: ValueObject): ProductList {
        // group 리스트.
        val groupList: List<TnkRwdPlusGroupItem> =
            (data.get("grp_list") as ValueObject).map {
                // Each group entry is read by key with strict casts, so a group without grp_cd,
                // grp_nm or img_url makes the whole parse fail.
                TnkRwdPlusGroupItem(
                    grp_cd = it["grp_cd"] as Int,
                    grp_nm = it["grp_nm"] as String,
                    img_url = it["img_url"] as String,
                )
            }

        // group 리스트에 전체(0) 항목이 없으면 추가.
        var groupList2 = groupList.toMutableList()
        // Looks for an entry whose grp_cd is 0; the first match is enough.
        var group = groupList2.find {
            it.grp_cd == 0
        }
        if (group == null) {
            // Inserted at index 0 so the catch-all group always comes first. For example, server
            // groups with codes 3 and 5 become 0, 3, 5. If the server already sends code 0, even
            // in a later position, nothing is added or moved.
            groupList2.add(0, TnkRwdPlusGroupItem(0, "전체", ""))
        }

        // 상품 리스트.
        val productList: List<prd_list> =
            (data.get("prd_list") as ValueObject).let {
                val productList = mutableListOf<prd_list>()
                // Each row is taken as its own ValueObject, so the getters inside apply read that
                // row's keys with defaults.
                repeat(it.size()) { i ->
                    it.getRowAsVo(i).apply {
                        productList.add(
                            prd_list(
                                prd_cd = getString("prd_cd", "")!!,
                                prd_nm = getString("prd_nm", "")!!,
                                grp_cd = getInt("grp_cd", 0),
                                pnt_amt = getInt("pnt_amt", 0),
                                corp_nm = getString("corp_nm", "")!!,
                                img_url = getString("img_url", "")!!,
                            )
                        )
                    }
                }
                // The last expression of the let block becomes productList; rows keep their index
                // order.
                productList
            }

        // grp_list receives the list that may have the extra code-0 group, not the raw server
        // list.
        return ProductList(
            grp_list = groupList2,
            prd_list = productList,
            result = (data.get("result") as ValueObject).let {
                // An empty result object is treated as success: ret_cd 0 with no message.
                if (it.size() == 0) {
                    result(ret_cd = 0, ret_msg = null)
                } else {
                    // ret_cd must be an Int, but ret_msg may be null because of the nullable cast.
                    result(
                        ret_cd = it.get("ret_cd") as Int,
                        ret_msg = it.get("ret_msg") as String?
                    )
                }
            }
        )
    }

    // 상품 교환 응답 매핑.
    fun parserPurchaseProduct(data: ValueObject): PurchaseProduct {
        // Same default style as parserProductInfo: absent strings become "", absent numbers 0, and
        // tr_dt 0L.
        return PurchaseProduct(
            pin_no = data.getString("pin_no", "")!!,
            tr_dt = data.getLong("tr_dt", 0L),
            img_url = data.getString("img_url", "")!!,
            ext_info = data.getString("ext_info", "")!!,
            cur_pnt = data.getInt("cur_pnt", 0),
            all_pnt = data.getInt("all_pnt", 0),
            ret_cd = data.getInt("ret_cd", 0),
            due_dy = data.getString("due_dy", "")!!,
            recvr_info = data.getString("recvr_info", "")!!,
            charge_data = data.getString("charge_data", "")!!,
            pnt_amt = data.getInt("pnt_amt", 0)
        )
    }

    // 본인인증번호 요청 응답 매핑.
    fun parserRequestPhoneVerificationCode(data: ValueObject): RequestPhoneVerificationCode {
        // Only the return code is read; the cast throws if ret_cd is missing.
        return RequestPhoneVerificationCode(
            ret_cd = data.get("ret_cd") as Int
        )
    }

    // 사용자 정보 (성별, 연령대) 등록 응답 매핑.
    fun parserSetUserInfo(data: ValueObject): SetUserInfo {
        // Same fields and strict casts as parserInsertMember, mapped into SetUserInfo instead.
        return SetUserInfo(
            user_id = data.get("user_id") as String,
            join_dt = data.get("join_dt") as Long,
            gender = data.get("gender") as String,
            birthyy = data.get("birthyy") as Int,
            ret_cd = data.get("ret_cd") as Int,
        )
    }

    // 멤버 정보 검증 응답 매핑.
    fun parserValidateMember(data: ValueObject): ValidateMember {
        // Reads the same keys as parserLoginMember but builds a ValidateMember; all five URL
        // values must be present as non-null strings.
        return ValidateMember(
            user_id = data.get("user_id") as String,
            join_dt = data.get("join_dt") as Long,
            gender = data.get("gender") as String,
            birthyy = data.get("birthyy") as Int,
            attendance = (data.get("attendance") as ValueObject).toAttendance(),
            roulette = (data.get("roulette") as ValueObject).toRoulette(),
            privacy_url = data.get("privacy_url") as String,
            terms_url = data.get("terms_url") as String,
            help_url = data.get("help_url") as String,
            notice_url = data.get("notice_url") as String,
            feed_url = data.get("feed_url") as String,
            ret_cd = data.get("ret_cd") as Int
        )
    }

    // 멤버 정보 검증 응답 매핑 (URL 항목은 없을 수 있음).
    fun parserValidateMemberV2(data: ValueObject): ValidateMember {
        // Differs from parserValidateMember only in the URL casts: the nullable casts let each URL
        // be null, while the identity fields, the nested objects and ret_cd stay strictly
        // required.
        return ValidateMember(
            user_id = data.get("user_id") as String,
            join_dt = data.get("join_dt") as Long,
            gender = data.get("gender") as String,
            birthyy = data.get("birthyy") as Int,
            attendance = (data.get("attendance") as ValueObject).toAttendance(),
            roulette = (data.get("roulette") as ValueObject).toRoulette(),
            privacy_url = data.get("privacy_url") as String?,
            terms_url = data.get("terms_url") as String?,
            help_url = data.get("help_url") as String?,
            notice_url = data.get("notice_url") as String?,
            feed_url = data.get("feed_url") as String?,
            ret_cd = data.get("ret_cd") as Int
        )
    }

    /**
     * A member extension, so it can only be called where a RwdPlusStoreParser is the receiver in
     * scope, as in the parsers above. Both strings are strict casts.
     */
    fun ValueObject.toAttendance(): Attendance {
        return Attendance(
            evt_nm = this.get("evt_nm") as String,
            evt_url = this.get("evt_url") as String
        )
    }

    /**
     * Reads the same two keys as toAttendance; only the resulting model type differs.
     */
    fun ValueObject.toRoulette(): Roulette {
        return Roulette(
            evt_nm = this.get("evt_nm") as String,
            evt_url = this.get("evt_url") as String
        )
    }
}
