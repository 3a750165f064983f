package unnamed

import android.content.Context

/**
 * The ad SDK's query-info request, moved whole out of SwitchingDelegate's companion (an R8-merged block of the ad feature,
 * which is out of the build; ruling 19:40). Nothing in the tree calls it yet.
 */
object QueryInfoDispatcher {
	@JvmStatic
	fun dispatchRequest(context: Context, spec: AdRequestSpec, callback: QueryInfoListener) {
		AdFlags.initialize(context)

		// The query goes to the background executor only when both flags are true. Otherwise
		// it runs on the calling thread.
		if ((AdFlagGroup.queryEnabled.get() as Boolean) &&
			(AdFlagStore.instance.values.read(AdFlags.backgroundQueryFlag) as Boolean)
		) {
			AdExecutors.background.execute(SwitchRunnable(5, context, spec, callback))
		} else {
			ExtraData(context, spec.request).generateQueryInfo(callback)
		}
	}
}
