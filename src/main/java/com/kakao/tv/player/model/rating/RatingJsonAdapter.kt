package com.kakao.tv.player.model.rating

import com.kakao.tv.player.model.enums.AgeType
import unnamed.NullValueGuard
import unnamed.StringPool
import unnamed.awb
import unnamed.fte
import unnamed.gub
import unnamed.iim
import unnamed.mm7
import unnamed.xpb
import unnamed.zwm

class RatingJsonAdapter : xpb<Rating> {

    constructor(moshi: fte) : super() {
        // The branches below rely on this order: 0 is companyName, 1 serialNumber, 2 ageLimit, 3
        // values.
        this.options = gub.a.a("companyName", "serialNumber", "ageLimit", "values")
        // This nullable adapter is shared by companyName and serialNumber.
        this.nullableStringAdapter = moshi.b(
            String::class.java,
            mm7.Z,
            "companyName"
        )
        this.ageTypeAdapter = moshi.b(AgeType::class.java, mm7.Z, "ageLimit")
        this.listOfStringAdapter = moshi.b(
            iim.d(
                List::class.java,
                String::class.java
            ),
            mm7.Z,
            "values"
        )
    }

    override fun fromJson(reader: gub): Rating? {
        reader.m()
        var companyName: String? = null
        var serialNumber: String? = null
        var ageLimit: AgeType? = null
        var values: List<String>? = null
        while (reader.u()) {
            val selectName = reader.d0(options)
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName != 3) {
                                // Any index above 3 is ignored.
                                continue
                            }
                            values = listOfStringAdapter.fromJson(reader)
                            // An explicit null for values or ageLimit throws at once, unlike the
                            // two nullable string fields.
                            if (values == null) {
                                throw zwm.m(
                                    "values",
                                    "values",
                                    reader
                                )
                            }
                        } else {
                            ageLimit = ageTypeAdapter.fromJson(reader)
                            if (ageLimit == null) {
                                throw zwm.m(
                                    "ageLimit",
                                    "ageLimit",
                                    reader
                                )
                            }
                        }
                    } else {
                        serialNumber = nullableStringAdapter.fromJson(reader)
                    }
                } else {
                    companyName = nullableStringAdapter.fromJson(reader)
                }
            } else {
                // A name outside options gives -1 and goes to g0 and h0 without setting any field.
                reader.g0()
                reader.h0()
            }
        }
        reader.o()
        // A required field that never appeared throws here, after the loop. An absent companyName
        // or serialNumber stays null. A repeated key keeps its last value.
        if (ageLimit == null) {
            throw zwm.g("ageLimit", "ageLimit", reader)
        } else if (values == null) {
            throw zwm.g("values", "values", reader)
        } else {
            return Rating(companyName, serialNumber, ageLimit, values)
        }
    }

    override fun toJson(writer: awb, value_: Rating?) {
        if (value_ != null) {
            // All four keys are written, in the same order as options.
            writer.m()
            writer.O("companyName")
            nullableStringAdapter.toJson(writer, value_.companyName)
            writer.O("serialNumber")
            nullableStringAdapter.toJson(writer, value_.serialNumber)
            writer.O("ageLimit")
            ageTypeAdapter.toJson(writer, value_.ageLimit)
            writer.O("values")
            listOfStringAdapter.toJson(writer, value_.values)
            writer.s()
        } else {
            // A null value is never written here. It always ends in NullValueGuard.throwNull.
            NullValueGuard.throwNull("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        return StringPool.lookup(28, "GeneratedJsonAdapter(Rating)")
    }

    private val ageTypeAdapter: xpb<AgeType>
    private val listOfStringAdapter: xpb<List<String>>
    private val nullableStringAdapter: xpb<String?>
    private val options: gub.a
}
