package unnamed

/**
 * 정수 값 중 divisor로 나눈 나머지가 remainder인 값만 upstream으로 넘긴다.
 */
class ModuloFilter(
    private val upstream: FlowCollector3<Any?>,
    private val divisor: Int,
    private val remainder: Int
) : FlowCollector3<Any?> {
    override suspend fun emit(value: Any?) {
        // A non-Number value throws here, and a zero divisor throws ArithmeticException.
        val n = (value as Number).toInt()
        // Kotlin % keeps the dividend's sign: -3 % 2 is -1, so remainder 1 never matches
        // negatives.
        if (n % divisor == remainder) {
            upstream.emit(value)
        }
    }
}
