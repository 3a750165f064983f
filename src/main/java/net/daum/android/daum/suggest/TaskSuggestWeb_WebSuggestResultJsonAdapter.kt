/*
 * Converts JSON objects carrying the keys highlighted, q, subkeys and tltm to and from
 * TaskSuggestWeb.WebSuggestResult. The three value adapters are resolved once in the constructor
 * and reused by every call, and q and tltm share the String one. Reading collects each recognised
 * key into a local plus a seen flag, then builds a result with the no-argument constructor and
 * copies over only the keys that appeared. Writing emits the same four keys in a fixed order.
 */
package net.daum.android.daum.suggest

import ej.w_2

import wh.k_2
import wh.n_2
import wh.s_2
import wh.v_2
import wh.y_2

class TaskSuggestWeb_WebSuggestResultJsonAdapter(
    moshi: v_2,
) : k_2<TaskSuggestWeb.WebSuggestResult>() {
    /**
     * The position of each name here is the index that the when in fromJson switches on, so
     * reordering this list without renumbering the branches would send values to the wrong fields.
     */
    private val options: n_2.a_2 =
        n_2.a_2.a("highlighted", "q", "subkeys", "tltm")

    private val nullableListOfNullableListOfNullableListOfNullableIntAdapter: k_2<List<List<List<Int>>>?> =
        moshi.c(
            y_2.d(List::class.java, y_2.d(List::class.java, y_2.d(List::class.java, Int::class.javaObjectType))),
            w_2.b,
            "highlighted",
        )

    private val nullableStringAdapter: k_2<String?> =
        moshi.c(String::class.java, w_2.b, "q")

    private val nullableListOfNullableStringAdapter: k_2<List<String>?> =
        moshi.c(y_2.d(List::class.java, String::class.java), w_2.b, "subkeys")

    override fun fromJson(reader: n_2): TaskSuggestWeb.WebSuggestResult {
        reader.b()
        var highlighted_Set = false
        var q_Set = false
        var subkeys_Set = false
        var tltm_Set = false

        var highlighted: List<List<List<Int>>>? = null
        var q: String? = null
        var subkeys: List<String>? = null
        var tltm: String? = null

        while (reader.l()) {
            when (reader.T(options)) {
                -1 -> {
                    reader.a0()
                    reader.c0()
                }
                0 -> {
                    highlighted = nullableListOfNullableListOfNullableListOfNullableIntAdapter.fromJson(reader)
                    highlighted_Set = true
                }
                1 -> {
                    q = nullableStringAdapter.fromJson(reader)
                    q_Set = true
                }
                2 -> {
                    subkeys = nullableListOfNullableStringAdapter.fromJson(reader)
                    subkeys_Set = true
                }
                3 -> {
                    tltm = nullableStringAdapter.fromJson(reader)
                    tltm_Set = true
                }
            }
        }

        reader.i()

        val result = TaskSuggestWeb.WebSuggestResult()

        // A key that never appeared leaves the constructor's default in place, while a key that
        // did appear assigns whatever its adapter returned, even null.
        if (highlighted_Set) result.highlighted = highlighted
        if (q_Set) result.q = q
        if (subkeys_Set) result.subkeys = subkeys
        if (tltm_Set) result.tltm = tltm

        return result
    }

    override fun toJson(
        writer: s_2,
        value_: TaskSuggestWeb.WebSuggestResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the four keys is named on every call, whatever its value.
        writer.b()
        writer.r("highlighted")
        nullableListOfNullableListOfNullableListOfNullableIntAdapter.toJson(writer, value_.highlighted)
        writer.r("q")
        nullableStringAdapter.toJson(writer, value_.q)
        writer.r("subkeys")
        nullableListOfNullableStringAdapter.toJson(writer, value_.subkeys)
        writer.r("tltm")
        nullableStringAdapter.toJson(writer, value_.tltm)
        writer.j()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TaskSuggestWeb.WebSuggestResult)"
}
