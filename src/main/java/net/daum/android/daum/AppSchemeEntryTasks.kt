package net.daum.android.daum

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import net.daum.android.daum.core.data.scheme.SchemeHistoryRepository
import net.daum.android.daum.core.log.tiara.PushTiara
import net.daum.android.daum.core.model.scheme.SchemeHistory
import net.daum.android.daum.push.data.PushEventExtras

/**
 * The push campaign's click, launched by AppSchemeEntryActivity on the application scope: the
 * campaign's push event goes out as the push app_click action with its meta.
 */
class CampaignEventTask(
    private val extras: PushEventExtras,
    private val campaignName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PushTiara.appClickAction.build().apply {
            configureMeta {
                id(extras.id)
                name(extras.title)
                plink(extras.url)
                categoryId(campaignName)
                provider("\ub2e4\uc74c\uc571")
                providerId("daumapp")
            }
        }.send()
    }
}

/**
 * Records which app handed a page to this one (the CS screen lists them): the calling package,
 * its label ("(unknown)" when it can't be looked up) and the url.
 */
class SchemeHistoryTask(
    private val activity: AppSchemeEntryActivity,
    private val callingPackage: Ref.ObjectRef<String>,
    private val url: Ref.ObjectRef<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sourcePackage = callingPackage.element
        val label = runCatching {
            val pm = activity.packageManager
            pm.getApplicationLabel(pm.getApplicationInfo(sourcePackage, 0)).toString()
        }.getOrDefault("(unknown)")
        EntryPointAccessors.fromApplication(activity.applicationContext, SchemeHistoryEntryPoint::class.java)
            .schemeHistoryRepository()
            .saveSchemeHistory(SchemeHistory(System.currentTimeMillis(), label, sourcePackage, url.element))
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SchemeHistoryEntryPoint {
        fun schemeHistoryRepository(): SchemeHistoryRepository
    }
}
