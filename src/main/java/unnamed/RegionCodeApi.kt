/*
 * Suspending GET endpoints for region codes: one resolves a code from x and y coordinates, two
 * return code lists looked up by name.
 */
package unnamed

interface RegionCodeApi {
    /**
     * Both input and output coordinates are fixed to WGS84 in the path.
     */
    @GetRequest("region-code/v2/region.json?&inputCoordSystem=WGS84&outputCoordSystem=WGS84&format=normal")
    suspend fun getRegionCode(
        @QueryParam("x") x: Double,
        @QueryParam("y") y: Double,
    ): RegionCodeResponse

    @GetRequest("region-code/v2/getBCodeByName.json?outputCoordSystem=WGS84")
    suspend fun getBCodeByName(
        @QueryParam("name") name: String,
    ): List<RegionCodeApiModel>

    @GetRequest("region-code/v2/getHCodeByName.json?outputCoordSystem=WGS84")
    suspend fun getHCodeByName(
        @QueryParam("name") name: String,
    ): List<RegionCodeApiModel>
}
