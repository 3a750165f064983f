/*
 * Dagger scope: a binding marked with it is created once per fragment subcomponent carrying this
 * scope.
 */
package net.daum.android.daum.di.presentation

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
