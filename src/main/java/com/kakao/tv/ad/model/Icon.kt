/*
 * Icon model with a program, a resource URL and view tracking URLs, all reassignable after
 * construction. The no-argument constructor keeps nulls and a fresh empty list, and the builder
 * constructor copies the builder's fields.
 */
package com.kakao.tv.ad.model

class Icon {
    var program: String? = null
    var resourceUrl: String? = null
    var viewTrackingUrls: List<String> = arrayListOf<String>()

    constructor()

    constructor(builder: Builder) {
        program = builder.program
        resourceUrl = builder.resourceUrl
        // The list reference is shared with the builder, so items added through a mutable
        // reference to it later also show up here.
        viewTrackingUrls = builder.viewTrackingUrls
    }

    class Builder {
        var program: String? = null
        var resourceUrl: String? = null
        var viewTrackingUrls: List<String> = arrayListOf<String>()
    }

    companion object
}
