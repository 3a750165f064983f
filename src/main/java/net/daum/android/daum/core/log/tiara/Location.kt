/*
 * Copies location settings from a mutable Builder into a read-only object; enabled defaults to
 * false and both coordinates to 0.0.
 */
package net.daum.android.daum.core.log.tiara

class Location(builder: Builder) {
    val enabled = builder.enabled
    val latitude = builder.latitude
    val longitude = builder.longitude
    /**
     * An empty extras map becomes null; a non-empty one is the builder's own map, so later puts on
     * the builder still show here.
     */
    val extras = builder.extras.ifEmpty { null }

    companion object

    class Builder() {
        var enabled = false
        var latitude = 0.0
        var longitude = 0.0
        val extras: LinkedHashMap<String, Any> = linkedMapOf()
    }
}
