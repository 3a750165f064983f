package unnamed

/**
 * The answers of the geolocation requests, shaped as the page's Geolocation API reads them: a
 * position (coordinates and the fix's time in milliseconds) or an error code.
 */
data class PositionResult(val requestId: String, val position: GeoPosition)

data class PositionErrorResult(val requestId: String, val error: PositionError)

data class PositionError(val code: Int)

data class GeoPosition(val coords: GeoCoordinates, val timestamp: Long)

data class GeoCoordinates(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
    val altitude: Double,
    val altitudeAccuracy: Float,
    val heading: Float,
    val speed: Float,
)
