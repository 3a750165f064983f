package com.kakao.tv.ad.exception

/**
 * Has only the no-argument constructor, so it never carries a message or a cause.
 */
class KTVAdNetworkException : KTVAdException()
