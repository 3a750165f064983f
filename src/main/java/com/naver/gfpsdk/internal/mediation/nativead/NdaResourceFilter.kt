/*
 * Answers, for each resource key, whether that resource is visible, clickable or expandable.
 * DenyAllFilter answers false to every question, and BodyOnlyFilter reports only the "body" key as
 * visible. selectFilter returns BodyOnlyFilter for the carousel visual key and DenyAllFilter for
 * any other key, null included.
 */
package com.naver.gfpsdk.internal.mediation.nativead

internal interface NdaResourceFilter {

    fun isVisibleResource(resourceKey: String): Boolean

    fun isClickableResource(resourceKey: String): Boolean

    fun isExpandableResource(resourceKey: String): Boolean

    object DenyAllFilter : NdaResourceFilter {
        override fun isVisibleResource(resourceKey: String): Boolean = false

        override fun isClickableResource(resourceKey: String): Boolean = false

        override fun isExpandableResource(resourceKey: String): Boolean = false
    }

    object BodyOnlyFilter : NdaResourceFilter {
        override fun isVisibleResource(resourceKey: String): Boolean = resourceKey == "body"

        override fun isClickableResource(resourceKey: String): Boolean = false

        override fun isExpandableResource(resourceKey: String): Boolean = false
    }

    companion object FilterSelector {
        private const val carouselVisualKey = "CAROUSEL_IMAGE_INTERACTION_HOME"

        fun selectFilter(visualKey: String?): NdaResourceFilter {
            return when (visualKey) {
                carouselVisualKey -> BodyOnlyFilter
                else -> DenyAllFilter
            }
        }
    }
}
