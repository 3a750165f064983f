/*
 * Waits for app configurations to be ready, then creates a log and fills its meta builder. The
 * builder gets the item's id, name, plink and type, the given category, and a fixed provider name
 * and provider id. It then sends the log.
 */
package unnamed

import com.kakao.tiara.data.Meta

class TiaraMetaSender(private val info: TiaraItemInfo, private val categoryId: String) {
    suspend fun run() {
        MobileAppConfigs.awaitReady()
        val log = TiaraLogFactory.create()
        val builder: Meta.Builder = log.getMetaBuilder()
        builder.id(this.info.id)
        builder.name(this.info.name)
        builder.plink(this.info.plink)
        builder.type(this.info.type)
        builder.categoryId(this.categoryId)
        builder.provider("다음앱")
        builder.providerId("daumapp")
        log.send()
    }
}
