/*
 * Supplies an approval type whose value is the fixed string "project".
 */
package com.kakao.sdk.partner.model

import com.kakao.sdk.common.model.ApprovalType

class ProjectApprovalType : ApprovalType() {
    override val value: String = "project"
}
