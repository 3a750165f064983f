/*
 * Builds a DaumEventListVO of event entries and welcome messages from a ValueObject response.
 * parse takes the "evt_list" and "welcm_msg" children, using a new empty ValueObject when either
 * is absent or not a ValueObject. It passes them to the row parsers, which read each field by row
 * index and key. Missing or mistyped fields become "" or 0 instead of failing. parseEventItem
 * builds one entry from a flat object and returns null if anything in construction throws.
 */
package com.tnkfactory.ad.rwddaum.vo

import com.tnkfactory.framework.vo.ValueObject
import java.io.Serializable

data class DaumEventListVO(
    val evt_list: List<EventList>,
    val welcm_msg: List<WelcomeMessage>,
) {

    companion object {

        /**
         * Each child is parsed on its own, so a missing "welcm_msg" does not stop "evt_list" from
         * being read.
         */
        fun parse(obj: ValueObject): DaumEventListVO {
            return DaumEventListVO(
                parseEventList(obj["evt_list"] as? ValueObject ?: ValueObject()),
                parseWelcomeMessage(obj["welcm_msg"] as? ValueObject ?: ValueObject()),
            )
        }

        /**
         * Reads keys straight from obj rather than by row, for a single event object; any
         * exception while reading fields is swallowed and gives null.
         */
        fun parseEventItem(obj: ValueObject): EventList? {
            return try {
                EventList(
                    app_id = obj.getLong("app_id"),
                    app_nm = obj["app_nm"] as? String ?: "",
                    app_desc = obj["app_desc"] as? String ?: "",
                    pay_yn = obj["pay_yn"] as? String ?: "",
                    clck_url = obj["clck_url"] as? String ?: "",
                    cnts_url = obj["cnts_url"] as? String ?: "",
                    cnts_skip = obj["cnts_skip"] as? Int ?: 0,
                    pnt_amt = obj["pnt_amt"] as? Int ?: 0,
                    actn_id = obj["actn_id"] as? Int ?: 0,
                    webview_yn = obj["webview_yn"] as? String ?: "",
                    cat_id = obj["cat_id"] as? String ?: "",
                    adid_yn = obj["adid_yn"] as? String ?: "",
                    pnt_unit = obj["pnt_unit"] as? String ?: "",
                    icon_url = obj["icon_url"] as? String ?: "",
                    rank = obj["rank"] as? Int ?: 0,
                    cmpn_type = obj["cmpn_type"] as? String ?: "",
                )
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Has no try/catch, unlike parseEventItem, so an exception from getLong(i, "app_id")
         * reaches the caller of parse.
         */
        fun parseEventList(obj: ValueObject): List<EventList> {
            val list = mutableListOf<EventList>()
            val size = obj.size()
            // Rows run from 0 up to size() - 1, so a size of 3 reads rows 0, 1 and 2.
            for (i in 0 until size) {
                list.add(
                    EventList(
                        app_id = obj.getLong(i, "app_id"),
                        app_nm = obj[i, "app_nm"] as? String ?: "",
                        app_desc = obj[i, "app_desc"] as? String ?: "",
                        pay_yn = obj[i, "pay_yn"] as? String ?: "",
                        clck_url = obj[i, "clck_url"] as? String ?: "",
                        cnts_url = obj[i, "cnts_url"] as? String ?: "",
                        cnts_skip = obj[i, "cnts_skip"] as? Int ?: 0,
                        pnt_amt = obj[i, "pnt_amt"] as? Int ?: 0,
                        actn_id = obj[i, "actn_id"] as? Int ?: 0,
                        webview_yn = obj[i, "webview_yn"] as? String ?: "",
                        cat_id = obj[i, "cat_id"] as? String ?: "",
                        adid_yn = obj[i, "adid_yn"] as? String ?: "",
                        pnt_unit = obj[i, "pnt_unit"] as? String ?: "",
                        icon_url = obj[i, "icon_url"] as? String ?: "",
                        rank = obj[i, "rank"] as? Int ?: 0,
                        cmpn_type = obj[i, "cmpn_type"] as? String ?: "",
                    )
                )
            }
            return list
        }

        /**
         * Uses the same row walk as parseEventList, with both fields defaulting to "".
         */
        fun parseWelcomeMessage(obj: ValueObject): List<WelcomeMessage> {
            val list = mutableListOf<WelcomeMessage>()
            val size = obj.size()
            for (i in 0 until size) {
                list.add(
                    WelcomeMessage(
                        msg = obj[i, "msg"] as? String ?: "",
                        clck_url = obj[i, "clck_url"] as? String ?: "",
                    )
                )
            }
            return list
        }
    }

    /**
     * Each property has the same name as the response key it is read from.
     */
    data class EventList(
        val app_id: Long,
        val app_nm: String,
        val app_desc: String,
        val pay_yn: String,
        val clck_url: String,
        val cnts_url: String,
        val cnts_skip: Int,
        val pnt_amt: Int,
        val actn_id: Int,
        val webview_yn: String,
        val cat_id: String,
        val adid_yn: String,
        val pnt_unit: String,
        val icon_url: String,
        val rank: Int,
        val cmpn_type: String,
    ) : Serializable

    /**
     * Unlike EventList, this class does not implement Serializable.
     */
    data class WelcomeMessage(
        val msg: String,
        val clck_url: String,
    )
}
