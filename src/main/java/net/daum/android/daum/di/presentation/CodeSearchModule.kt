/*
 * Contributes a FragmentScope injector for BarcodeCaptureFragment; bindings in that scope live as
 * long as its subcomponent.
 */
package net.daum.android.daum.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.specialsearch.barcode.BarcodeCaptureFragment

@Module
abstract class CodeSearchModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun barcodeCaptureFragment(): BarcodeCaptureFragment

}
