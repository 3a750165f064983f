package net.daum.android.daum.core.datastore.settings

import kotlin.reflect.KClassifier

/**
 * For a subclass declared as X : DataStoreAccessor<Boolean>, valueType is Boolean::class.
 */
abstract class DataStoreAccessor<T : Any>(
    val keys: Array<out SettingsKey<*>> = emptyArray()
) {

    // Classifier of the first type argument of the subclass's first supertype
    val valueType: KClassifier? =
        (javaClass.kotlin.supertypes[0].arguments[0].type?.classifier)
}
