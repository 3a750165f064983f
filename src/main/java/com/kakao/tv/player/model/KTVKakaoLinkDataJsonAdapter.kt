package com.kakao.tv.player.model

import unnamed.awb
import unnamed.fte
import unnamed.gub
import unnamed.iim
import unnamed.xpb
import unnamed.zwm

class KTVKakaoLinkDataJsonAdapter(moshi: fte) : xpb<KTVKakaoLinkData>() {
    private val options: gub.a = gub.a.a("appKey", "templateId", "templateArgs")
    private val stringAdapter: xpb<String> = moshi.b(String::class.java, emptySet(), "appKey")
    private val mapOfStringStringAdapter: xpb<Map<String, String>> =
        moshi.b(
            iim.d(MutableMap::class.java, String::class.java, String::class.java),
            emptySet(),
            "templateArgs"
        )

    override fun toString(): String = "GeneratedJsonAdapter(KTVKakaoLinkData)"

    override fun fromJson(reader: gub): KTVKakaoLinkData {
        reader.m()
        var appKey: String? = null
        var templateId: String? = null
        var templateArgs: Map<String, String>? = null
        while (reader.u()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
                // An explicit null for a property throws at once via zwm.m, before the loop ends.
                0 -> appKey = stringAdapter.fromJson(reader) ?: throw zwm.m("appKey", "appKey", reader)
                1 -> templateId = stringAdapter.fromJson(reader) ?: throw zwm.m("templateId", "templateId", reader)
                2 -> templateArgs = mapOfStringStringAdapter.fromJson(reader) ?: throw zwm.m("templateArgs",
                    "templateArgs", reader)
            }
        }
        reader.o()
        // A property absent from the object throws via zwm.g. Checks run in declaration order, so
        // appKey is reported first.
        return KTVKakaoLinkData(
            appKey = appKey ?: throw zwm.g("appKey", "appKey", reader),
            templateId = templateId ?: throw zwm.g("templateId", "templateId", reader),
            templateArgs = templateArgs ?: throw zwm.g("templateArgs", "templateArgs", reader)
        )
    }

    override fun toJson(writer: awb, value_: KTVKakaoLinkData?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.m()
        writer.O("appKey")
        stringAdapter.toJson(writer, value_.appKey)
        writer.O("templateId")
        stringAdapter.toJson(writer, value_.templateId)
        writer.O("templateArgs")
        mapOfStringStringAdapter.toJson(writer, value_.templateArgs)
        writer.s()
    }
}
