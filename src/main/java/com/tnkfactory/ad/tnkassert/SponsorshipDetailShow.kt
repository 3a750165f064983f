/*
 * Holds one show of a sponsorship detail item in seven fields and renders them as a JSON object
 * string, with its own docName.
 */
package com.tnkfactory.ad.tnkassert

data class SponsorshipDetailShow(
    val userId: String,
    val unitId: String,
    val itemId: String,
    val creativesId: String,
    val refererTab: String,
    val rank: Int,
    val area: String,
) : AssertData() {
    override val docName = "sponsorshipdetailshow"
    override fun postData(): String {
        // Only rank is written unquoted as a JSON number, and every other field is quoted.
        return """
            {
                "userId": "$userId",
                "unitId": "$unitId",
                "itemId": "$itemId",
                "creativesId": "$creativesId",
                "refererTab": "$refererTab",
                "rank": $rank,
                "area": "$area"
            }
        """.trimIndent()
    }
}
