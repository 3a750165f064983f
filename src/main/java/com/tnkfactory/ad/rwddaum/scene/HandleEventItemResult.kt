package com.tnkfactory.ad.rwddaum.scene

import com.tnkfactory.ad.rwd.common.TAlertDialog
import com.tnkfactory.ad.rwddaum.vo.DaumEventListVO

internal fun RwdDaumActivity.handleEventItemResult(isSuccess: Boolean, iItem: DaumEventListVO.EventList, msg: String) {
    if(isSuccess) {

        if(iItem.cat_id == "D3" ) {
            attendanceProcess(iItem)
        } else {
            if(iItem.clck_url.startsWith("offerwall://")) {
                this.rwdPlus.offerwall.startOfferwallActivity(this)
            } else {
                onClickShortForm(iItem)
            }
        }
    } else {
        // On failure only msg is shown; the dialog callback does nothing.
        TAlertDialog.show(this, msg, {  }, null)
    }
}
