/*
 * Suspend task writing the enabled flag to the host config: as FlagPayload when variant is 0, else
 * as UseSearchSaveKeyword.
 */
package unnamed

class FlagUpdateContinuation(
    val host: ConfigHost,
    val enabled: Boolean,
    val variant: Int,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val config = host.config
        when (variant) {
            0 -> config.update(FlagPayload(enabled))
            else -> config.update(UseSearchSaveKeyword(enabled))
        }
    }
}
