/*
 * Maps the numeric extension codes 102 through 111 to a configuration class name and to whether
 * that extension needs a bottom margin. findByExtensionType turns a code back into its entry.
 */
package com.naver.gfpsdk.internal.mediation.nativead

internal enum class ExtensionType(
    val extensionType: Int,
    val className: String,
    val isNeededBottomMargin: Boolean,
) {
    /**
     * Codes are unique across entries, and EXPAND_VIDEO_PLUS_V2 (107) is the only entry with
     * isNeededBottomMargin set.
     */
    EXPAND_VIDEO(102, "com.naver.gfpsdk.mediation.expandvideo.ExpandVideoConfiguration", false),
    COUNTDOWN(103, "com.naver.gfpsdk.mediation.countdown.CountDownConfiguration", false),
    EXPAND_IMAGE(104, "com.naver.gfpsdk.mediation.expandimage.ExpandImageConfiguration", false),
    EXPAND_VIDEO_PLUS(105, "com.naver.gfpsdk.mediation.expandvideoplus.ExpandVideoPlusConfiguration", false),
    DRAG_EXPAND_IMAGE(106, "com.naver.gfpsdk.mediation.dragexpandimage.DragExpandImageConfiguration", false),
    EXPAND_VIDEO_PLUS_V2(107, "com.naver.gfpsdk.mediation.expandvideoplusv2.ExpandVideoPlusV2Configuration", true),
    DOUBLE_CROWN(108, "com.naver.gfpsdk.mediation.doublecrown.DoubleCrownConfiguration", false),
    EXPAND_DOUBLE_CROWN(109, "com.naver.gfpsdk.mediation.expanddoublecrown.ExpandDoubleCrownConfiguration", false),
    TRIPLE_CROWN(110, "com.naver.gfpsdk.mediation.TripleCrownConfiguration", false),
    EXPAND_DOUBLE_CROWN_IMAGE(
        111,
        "com.naver.gfpsdk.mediation.expanddoublecrownimage.ExpandDoubleCrownImageConfiguration",
        false
    );

    companion object {
        @JvmStatic
        fun findByExtensionType(extensionType: Int?): ExtensionType? {
            // Linear scan over values(). A null or unlisted code matches nothing and yields null,
            // while 107 returns EXPAND_VIDEO_PLUS_V2.
            for (type: ExtensionType in values()) {
                if (type.extensionType == extensionType) {
                    return type
                }
            }
            return null
        }
    }
}
