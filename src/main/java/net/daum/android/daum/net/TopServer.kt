/*
 * Declares Retrofit GET endpoints for home, side menu, category and user data as suspend
 * functions; Retrofit turns the Service interface into calls whose relative paths resolve against
 * its base URL. fetchHome sends the instance id, delivery timestamp and padding as query
 * parameters plus a fixed Accept-Tab-Version header, and a null userCustom leaves out its header.
 */
package net.daum.android.daum.net

import net.daum.android.daum.data.PradaApiResult
import net.daum.android.daum.data.PradaApiUser
import net.daum.android.daum.home.model.CategoryDataResultDTO
import net.daum.android.daum.home.model.HomeDataResult
import net.daum.android.daum.sidemenuv2.entity.SideMenuResultV2
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

object TopServer {
    /**
     * API Service interface
     */
    interface Service {
        /**
         * fetch the home data
         * @return api result for home
         */
        @GET("api/app/home.json")
        @Headers("Accept-Tab-Version: 1")
        suspend fun fetchHome(@Query("instance_id") instanceId: String,
                              @Query("delivery_ts") timestamp: Long,
                              @Query("padding") padding: Int,
                              @Header("user-custom") userCustom: String?
        ): PradaApiResult<HomeDataResult?>?

        @GET("api/app/side.json?v=2")
        suspend fun fetchSideMenu(): PradaApiResult<SideMenuResultV2?>?

        /**
         * fetch the category data for home
         * @return api result for category
         */
        @GET("api/app/category.json")
        suspend fun fetchCategory(@Query("hash") hash: String): CategoryDataResultDTO
        /**
         * Its result, like that of fetchCategory, is declared non-null.
         */
        @GET("api/app/user")
        suspend fun fetchUser(): PradaApiResult<PradaApiUser?>
    }
}
