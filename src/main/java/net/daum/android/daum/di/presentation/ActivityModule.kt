/*
 * Declares one dagger.android subcomponent for each listed activity, all in ActivityScope. An
 * activity served by the Android injector gets its members filled in, and any ActivityScope
 * binding is shared within that one activity's subcomponent. No modules are attached here, so each
 * activity sees the parent graph's bindings plus its own scoped ones.
 */
package net.daum.android.daum.di.presentation

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.daum.android.daum.appwidget.weather.configure.RegionSettingActivity
import net.daum.android.daum.barcode.BarcodeDirectInputActivity
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.browser.activity.OverlayActivity
import net.daum.android.daum.home.HomeActivity
import net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditActivity
import net.daum.android.daum.search.SearchActivity
import net.daum.android.daum.setting.SettingMainActivity
import net.daum.android.daum.specialsearch.FlexibleSearchActivity
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryActivity

@Module
abstract class ActivityModule {

    /**
     * The scope annotation lands on the generated subcomponent, so an ActivityScope object lives
     * exactly as long as that HomeActivity's injector.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun homeActivity(): HomeActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun searchActivity(): SearchActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun settingMainActivity(): SettingMainActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun browserActivity(): BrowserActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun regionSettingActivity(): RegionSettingActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun flexibleSearchActivity(): FlexibleSearchActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun specialSearchHistoryActivity(): SpecialSearchHistoryActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun barcodeDirectInputActivity(): BarcodeDirectInputActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun overlayActivity(): OverlayActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun zzimTagEditActivity(): ZzimTagEditActivity

}
