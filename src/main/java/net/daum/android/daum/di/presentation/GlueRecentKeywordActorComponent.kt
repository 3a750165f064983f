/*
 * Dagger component with no modules and no bound inputs; its factory yields a component that
 * supplies a GlueRecentKeywordActor.
 */
package net.daum.android.daum.di.presentation

import dagger.Component
import net.daum.android.daum.browser.glue.GlueRecentKeywordActor

@Component(modules = arrayOf())
interface GlueRecentKeywordActorComponent {

    fun glueRecentKeywordActor(): GlueRecentKeywordActor

    @Component.Factory
    interface Factory {
        fun create(): GlueRecentKeywordActorComponent
    }

}
