/*
 * Holds one action on a sponsorship detail item and renders it as a JSON object string in
 * postData; docName supplies the name declared by AssertData.
 */
package com.tnkfactory.ad.tnkassert

data class SponsorshipDetailAction(
    val userId: String,
    val unitId: String,
    val itemId: String,
    val creativesId: String,
    val refererTab: String,
    val itemTitleKey: String,
    val itemAdType: String,
    val tabNameKey: String,
    val rank: Int,
    val area: String,
) : AssertData() {
    override val docName = "sponsorshipdetailaction"
    override fun postData(): String {
        // Each field goes in through a string template and is quoted, except rank, so rank 3 gives
        // "rank": 3; trimIndent strips the shared leading indent.
        return """
            {
                "userId": "$userId",
                "unitId": "$unitId",
                "itemId": "$itemId",
                "creativesId": "$creativesId",
                "refererTab": "$refererTab",
                "itemTitleKey": "$itemTitleKey",
                "itemAdType": "$itemAdType",
                "tabNameKey": "$tabNameKey",
                "rank": $rank,
                "area": "$area"
            }
        """.trimIndent()
    }
}
