package com.kakao.adfit.ads.media

/**
 * 광고를 요청하기 위해 필요한 정보를 입력하기 위한 클래스.
 *
 */
class NativeAdRequest private constructor(
    val adCount: Int,
    val duplicateKey: String?,
    val keyword: String?,
    val excludeKeyword: String?,
    val content: Content?,
    val user: User?,
    val regionId: String?
) {

    /**
     * Both classes are empty, and build always passes null for content and user.
     */
    class User

    class Content

    /**
     * 광고를 요청할 때 필요한 정보를 입력하는 빌더 클래스.
     *
     */
    class Builder {
        /**
         * 요청할 광고의 개수.
         * default 값은 1개.
         *
         */
        private var count: Int = 1
        /**
         * 광고 요청 중복을 방지하기 위한 기준 설정 키.
         */
        private var duplicateKey: String? = null
        /**
         * 광고 검색을 위한 검색 키워드.
         */
        private var keyword: String? = null
        /**
         * 광고 제외를 위한 검색 키워드.
         */
        private var excludeKeyword: String? = null
        /**
         * 지역 ID.
         */
        private var regionId: String? = null

        /**
         * 요청할 광고의 개수를 설정.
         *
         * @param count 요청할 광고의 개수.
         */
        fun setAdCount(count: Int): Builder {
            // The count is not checked, so zero or a negative value reaches the request unchanged.
            this.count = count
            return this
        }

        /**
         * 입력된 정보들로 [NativeAdRequest] 객체를 생성.
         *
         */
        fun build(): NativeAdRequest {
            // Each call makes a new request from the builder's current values, so one builder can
            // produce several requests.
            return NativeAdRequest(count, duplicateKey, keyword, excludeKeyword, null, null, regionId)
        }
    }
}
