package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class ForwardingCollector(

	val scope: ActionScope,
	val mode: Int,
) : FlowCollector<Any?> {
	/**
	 * Sends the emitted value to the scope's channel. Modes 1 and 2 send it as it is,
	 * all other modes send [vqc.a] in place of `null`.
	 *
	 * @param value The emitted value from the flow.
	 */
	override suspend fun emit(value: Any?) {
		// Modes 1 and 2 forward null unchanged. Every other mode replaces null with vqc.a.
		when (this.mode) {
			1, 2 -> this.scope.channel.r(value)
			else -> this.scope.channel.r(
				value ?: vqc.a,
			)
		}
	}
}
