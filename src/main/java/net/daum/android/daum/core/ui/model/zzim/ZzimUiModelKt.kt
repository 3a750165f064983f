package net.daum.android.daum.core.ui.model.zzim

import android.net.Uri
import net.daum.android.daum.core.common.utils.URLUtils
import net.daum.android.daum.core.model.zzim.ZzimModel

fun ZzimModel.toUiModel(): ZzimUiModel {
    // Without an origin service, fall back to the host of the url
    val originMediaId = originService.ifEmpty {
        // A url with no parsable host gives an empty id, not null.
        Uri.parse(URLUtils.toUnicodeUrl(url)).host ?: ""
    }

    // Arguments are positional, so their order must match the ZzimUiModel constructor.
    return ZzimUiModel(
        id,
        url,
        title,
        date,
        thumbnailUrl,
        originService,
        originMediaId,
        tags,
        createdTime
    )
}
