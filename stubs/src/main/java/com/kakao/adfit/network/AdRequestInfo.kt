/*
 * Stand-in for the AdFit ad SDK's request details of an ad response (an ad service: not rebuilt; README).
 */
package com.kakao.adfit.network

/** [ttl]: how long (ms) the response's ads may be reused from the cache; null or 0 = not at all. */
class AdRequestInfo(val ttl: Long?)
