/*
 * Carries a location log entry: coordinates, an account agreement flag and optional extra
 * properties. The nested builder collects them, and build() passes the builder to the constructor.
 */
package net.daum.android.daum.tiara

import java.util.LinkedHashMap

class Location(builder: Builder) {

    val latitude: Double = builder.latitude
    val longitude: Double = builder.longitude
    val accountAgreement: Boolean = builder.accountAgreement
    var props: Map<String, Any>? = null

    init {
        // An empty map becomes null. Otherwise the builder's own map is kept, so later builder
        // calls still change it.
        props = if (builder.props.isEmpty()) null else builder.props
    }

    /**
     * True only when the sole property is the management key: asManagementLog() alone gives true,
     * and adding property("x", 1) makes it false.
     */
    val isManagementLog: Boolean
        get() = props != null && props!!.size == 1 && props!!.containsKey(KEY_MANAGEMENT_REGISTER)

    class Builder {

        var accountAgreement = false
        var latitude = 0.0
        var longitude = 0.0
        // LinkedHashMap keeps properties in the order they were set.
        var props: MutableMap<String, Any> = LinkedHashMap()

        fun accountAgreement(accountAgreement: Boolean): Builder {
            this.accountAgreement = accountAgreement
            return this
        }

        fun asManagementLog(): Builder {
            props[KEY_MANAGEMENT_REGISTER] = "1"
            return this
        }

        fun build(): Location {
            return Location(this)
        }

        fun latitude(latitude: Double): Builder {
            this.latitude = latitude
            return this
        }

        fun longitude(longitude: Double): Builder {
            this.longitude = longitude
            return this
        }

        fun property(key: String, value: Any): Builder {
            props[key] = value
            return this
        }

    }

    companion object {

        const val KEY_MANAGEMENT_REGISTER = "management_register"
    }

}
