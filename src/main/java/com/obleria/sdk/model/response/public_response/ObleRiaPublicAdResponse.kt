/*
 * Wraps an AdInfo in an open class that subclasses can extend; adInfo can be reassigned.
 */
package com.obleria.sdk.model.response.public_response

import unnamed.AdInfo

internal open class ObleRiaPublicAdResponse(
    var adInfo: AdInfo
)
