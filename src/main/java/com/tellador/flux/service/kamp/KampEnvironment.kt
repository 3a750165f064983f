/*
 * Lists the deployment targets the SDK can point at; each ties together three base URLs, for the
 * auth host, the Katz v4 path and the play metadata v1 API.
 */
package com.tellador.flux.service.kamp

/**
 * FluxSDK.initialize takes one of these, PROD by default, and passes it to the CDN interceptor and
 * stream resolver.
 */
enum class KampEnvironment(
    val kampBaseUrl: String,
    val katzBaseUrl: String,
    val playMetaBaseUrl: String,
) {
    /** 개발 환경 */
    DEV(
        kampBaseUrl = "https://dev-auth.example",
        katzBaseUrl = "https://alpha-tv.example/katz/v4",
        playMetaBaseUrl = "https://alpha-tv.example/api/v1"
    ),

    /** 샌드박스 환경 */
    SANDBOX(
        kampBaseUrl = "https://sbox-auth.example",
        katzBaseUrl = "https://sandbox-tv.example/katz/v4",
        playMetaBaseUrl = "https://sandbox-tv.example/api/v1"
    ),

    /** CBT 환경 */
    CBT(
        kampBaseUrl = "https://cbt-auth.example",
        katzBaseUrl = "https://cbt-tv.example/katz/v4",
        playMetaBaseUrl = "https://cbt-tv.example/api/v1"
    ),

    /** 프로덕션 환경 */
    PROD(
        kampBaseUrl = "https://auth.example",
        katzBaseUrl = "https://sdk-tv.example/katz/v4",
        playMetaBaseUrl = "https://sdk-tv.example/api/v1"
    ),
}
