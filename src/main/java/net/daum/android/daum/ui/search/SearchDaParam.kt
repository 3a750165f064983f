/*
 * Holds a fixed lookup table from integer codes to three-character strings, built anew for each
 * instance in init. Keys form groups that share their upper bits, each with low values 1, 2, 3 and
 * 6. SparseArray.get returns null for any key not listed.
 */
package net.daum.android.daum.ui.search

import android.util.SparseArray

class SearchDaParam {
    companion object

    val codes = SparseArray<String>()

    init {
        codes.put(0x01, "YZR")
        codes.put(0x02, "UME")
        codes.put(0x03, "BJE")
        codes.put(0x06, "BSZ")
        codes.put(0x02000001, "NVA")
        codes.put(0x02000002, "NVB")
        codes.put(0x02000003, "NVD")
        codes.put(0x02000006, "NVC")
        codes.put(0x11000001, "1SA")
        codes.put(0x11000002, "1SB")
        codes.put(0x11000003, "1SD")
        codes.put(0x11000006, "1SC")
        codes.put(0x41100001, "4SA")
        codes.put(0x41100002, "4SB")
        codes.put(0x41100003, "4SD")
        codes.put(0x41100006, "4SC")
        codes.put(0x41200001, "4TA")
        codes.put(0x41200002, "4TB")
        codes.put(0x41200003, "4TD")
        codes.put(0x41200006, "4TC")
        codes.put(0x04000001, "AC1")
        codes.put(0x04000003, "AC2")
        codes.put(0x04000002, "AC3")
        codes.put(0x04000006, "AC4")
    }
}
