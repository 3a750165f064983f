/*
 * Converts a TokenHolder to a single-column string array and back, reading only the first value.
 */
package unnamed

object TokenConverter : ColumnConverter<TokenHolder, String>(StringSetting("token", "")) {
    override fun encode(value: TokenHolder): Array<String> = arrayOf(value.token)

    override fun decode(values: List<*>): TokenHolder {
        val raw = values.first() as String
        return TokenHolder(raw)
    }
}
