/*
 * Handles clicks on side-menu entries and picks one branch by the action number fixed at
 * construction. Every branch first applies the same 700 ms debounce, keeping the last accepted
 * click time as a tag on the stored view. Most branches then look up the live fragment through the
 * side-menu view model's fragmentRef and do nothing if it is gone; many also need an attached
 * activity or context and an available network. An accepted click opens a page, a dialog,
 * settings, the address input screen or a bottom sheet, or hides the main view, and usually logs a
 * MenuLog event.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import java.lang.ref.Reference;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.AddressInputActivity;
import net.daum.android.daum.browser.ui.fragment.AddressBarParams;
import net.daum.android.daum.ui.main.model.MainBottomSheetParams;
import net.daum.android.daum.ui.setting.SettingActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 to 11 each have their own case, and any other value, including a
     * negative one, opens settings.
     */
    public final int action;
    /**
     * Holds the debounce timestamp tag. Clicks are timed on this view, not on the view passed to
     * onClick, so listeners built with the same view share one 700 ms window.
     */
    public final View view;
    /**
     * Used only to reach the side-menu view model; the actions themselves run on the fragment held
     * in that model's fragmentRef.
     */
    public final SideMenuFragment fragment;

    public MainMenuClickListener(View view, SideMenuFragment sideMenuFragment, int i) {
        this.action = i;
        this.view = view;
        this.fragment = sideMenuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object createFailure;
        long longValue;
        Object createFailure2;
        long longValue2;
        Object createFailure3;
        long longValue3;
        Object createFailure4;
        Context context;
        Object createFailure5;
        Object createFailure6;
        int i = this.action;
        View view2 = this.view;
        SideMenuFragment sideMenuFragment = this.fragment;
        switch (i) {
            // Text size entry. The debounce steps repeat in every case: read the last accepted
            // time from the view tag, compare it with now, and write now back only when more than
            // 700 ms have passed.
            case 0:
                // A missing tag makes getClass throw on null, and a non-Long tag fails the cast.
                // Either way the Failure is replaced by 0, so a first click passes as long as the
                // device has been up for more than 700 ms.
                try {
                    Object tag = view2.getTag(R.id.recent_click_time);
                    tag.getClass();
                    // The variable holds either the Long timestamp or a Failure; the next check
                    // turns a Failure into 0.
                    createFailure6 = (Long) tag;
                } catch (Throwable th) {
                    createFailure6 = new Failure(th);
                }
                if (createFailure6 instanceof Failure) {
                    createFailure6 = 0L;
                }
                longValue2 = ((Number) createFailure6).longValue();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // elapsedRealtime counts from boot and ignores wall-clock changes. Example: with
                // the last accepted click at 10,000 ms, a click at 10,500 gives 500 and is dropped
                // without touching the tag, and a click at 10,800 gives 800 and runs.
                if (elapsedRealtime - longValue2 > 700) {
                    // The tag is written before the fragment, activity and network checks, so an
                    // accepted click that ends up doing nothing still starts a new 700 ms window.
                    view2.setTag(R.id.recent_click_time, Long.valueOf(elapsedRealtime));
                    ScanViewModel sideMenuViewModel = sideMenuFragment.getSideMenuViewModel();
                    // fragmentRef is a Reference; when it has been cleared, get returns null and
                    // the click ends here.
                    FragmentTarget fragmentTarget = (FragmentTarget) sideMenuViewModel.fragmentRef.get();
                    if (fragmentTarget != null) {
                        SideMenuFragment sideMenuFragment2 = (SideMenuFragment) fragmentTarget;
                        try {
                            PageRepository pageRepository = sideMenuFragment2.cookieRepository;
                            if (pageRepository == null) {
                                // This throw happens inside the try, so an unset cookieRepository
                                // is caught below and ends in size 1 like any other failure.
                                UiComposablesKt.throwUninitializedProperty("cookieRepository");
                                throw null;
                            }
                            String value = pageRepository.getValue();
                            // The text size comes from the stored string: null becomes empty,
                            // empty becomes "1", and parseInt does the rest. For example "3" gives
                            // 3, while "abc" throws and falls back to 1.
                            if (value == null) {
                                value = "";
                            }
                            if (value.length() == 0) {
                                value = "1";
                            }
                            createFailure5 = Integer.valueOf(Integer.parseInt(value));
                        } catch (Throwable th2) {
                            createFailure5 = new Failure(th2);
                        }
                        // Any Failure becomes 1. The size is then set on the main view model as
                        // web text size bottom sheet parameters, and after that the text size
                        // event is logged.
                        Integer num2 = 1;
                        if (createFailure5 instanceof Failure) {
                            createFailure5 = num2;
                        }
                        ((MainViewModel) sideMenuFragment2.mainViewModel.getValue()).setBottomSheetParams(new MainBottomSheetParams.WebTextSize(((Number) createFailure5).intValue()));
                        MenuLog.INSTANCE.getClass();
                        MenuLog.textSizeEvent.log();
                        break;
                    }
                }
                break;
            // Login entry: both paths need a live fragment and an available network, and logging
            // happens only on those paths.
            case 1:
                try {
                    Object tag2 = view2.getTag(R.id.recent_click_time);
                    tag2.getClass();
                    createFailure3 = (Long) tag2;
                } catch (Throwable th3) {
                    createFailure3 = new Failure(th3);
                }
                if (createFailure3 instanceof Failure) {
                    createFailure3 = 0L;
                }
                longValue3 = ((Number) createFailure3).longValue();
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                if (elapsedRealtime2 - longValue3 > 700) {
                    view2.setTag(R.id.recent_click_time, Long.valueOf(elapsedRealtime2));
                    ScanViewModel sideMenuViewModel1 = sideMenuFragment.getSideMenuViewModel();
                    // The login state is read from the view model's current state. The two
                    // branches differ in the dialog they show and the event they log.
                    boolean z = ((LoginInfo) sideMenuViewModel1.scanStateHolder.state.getValue()).isLogin;
                    Reference reference = sideMenuViewModel1.fragmentRef;
                    if (z) {
                        // Each branch reads the fragment reference on its own; an empty reference
                        // ends the click with nothing shown or logged.
                        FragmentTarget fragmentTarget2 = (FragmentTarget) reference.get();
                        if (fragmentTarget2 != null) {
                            SideMenuFragment sideMenuFragment3 = (SideMenuFragment) fragmentTarget2;
                            // When the network check reports no network, neither the dialog nor
                            // the log call runs.
                            if (!NetworkChecker.isNetworkUnavailable(sideMenuFragment3.getNetworkManager(), sideMenuFragment3.getContext())) {
                                sideMenuFragment3.getNavigation();
                                // Logged-in path: a dialog is shown for the fragment's activity
                                // through DialogHelper.show, then the login event is logged.
                                DialogHelper.show(sideMenuFragment3.getActivity());
                                MenuLog.INSTANCE.getClass();
                                MenuLog.loginEvent.log();
                                break;
                            }
                        }
                    } else {
                        FragmentTarget fragmentTarget3 = (FragmentTarget) reference.get();
                        if (fragmentTarget3 != null) {
                            SideMenuFragment sideMenuFragment4 = (SideMenuFragment) fragmentTarget3;
                            if (!NetworkChecker.isNetworkUnavailable(sideMenuFragment4.getNetworkManager(), sideMenuFragment4.getContext())) {
                                // Logged-out path: the login dialog is shown through the
                                // navigation router's dialog helper, then the logout event is
                                // logged.
                                DialogHelper.showLoginDialog((DialogHelper) sideMenuFragment4.getNavigation().router.dialogs, sideMenuFragment4);
                                MenuLog.INSTANCE.getClass();
                                MenuLog.logoutEvent.log();
                                break;
                            }
                        }
                    }
                }
                break;
            // Mail entry: depending on the account type, the click ends in either a login dialog
            // or a LoginRedirect coroutine.
            case 2:
                try {
                    Object tag3 = view2.getTag(R.id.recent_click_time);
                    tag3.getClass();
                    createFailure2 = (Long) tag3;
                } catch (Throwable th4) {
                    createFailure2 = new Failure(th4);
                }
                if (createFailure2 instanceof Failure) {
                    createFailure2 = 0L;
                }
                longValue = ((Number) createFailure2).longValue();
                long elapsedRealtime3 = SystemClock.elapsedRealtime();
                if (elapsedRealtime3 - longValue > 700) {
                    view2.setTag(R.id.recent_click_time, Long.valueOf(elapsedRealtime3));
                    ScanViewModel sideMenuViewModel2 = sideMenuFragment.getSideMenuViewModel();
                    FragmentTarget fragmentTarget4 = (FragmentTarget) sideMenuViewModel2.fragmentRef.get();
                    if (fragmentTarget4 != null) {
                        // The mail URL is read from the settings repository; getClass below throws
                        // if it is null, and that happens before any activity check.
                        String str = sideMenuViewModel2.settingsRepository.mailTabUrl;
                        SideMenuFragment sideMenuFragment5 = (SideMenuFragment) fragmentTarget4;
                        str.getClass();
                        androidx.fragment.app.FragmentActivity activity = sideMenuFragment5.getActivity();
                        // Both an attached activity and an available network are needed; the
                        // activity, not the fragment context, goes to the network check.
                        if (activity != null && !NetworkChecker.isNetworkUnavailable(sideMenuFragment5.getNetworkManager(), activity)) {
                            GetLoginStateUseCase getLoginStateUseCase = sideMenuFragment5.getLoginStateUseCase;
                            if (getLoginStateUseCase == null) {
                                // This throw is outside any try, unlike the one in the text size
                                // case, so an unset getLoginStateUseCase propagates out of
                                // onClick.
                                UiComposablesKt.throwUninitializedProperty("getLoginStateUseCase");
                                throw null;
                            }
                            AccountInfo accountInfo = getLoginStateUseCase.getAccountInfo();
                            accountInfo.getClass();
                            // A non-guest account gets the login dialog. A guest account instead
                            // launches LoginRedirect with the fragment, activity and mail URL in a
                            // coroutine on the view lifecycle owner's lifecycle. The account event
                            // is logged on both paths.
                            if (!(accountInfo instanceof GuestAccount)) {
                                DialogHelper.showLoginDialog((DialogHelper) sideMenuFragment5.getNavigation().router.dialogs, sideMenuFragment5);
                            } else {
                                ComposeListState viewLifecycleOwner = sideMenuFragment5.getViewLifecycleOwner();
                                viewLifecycleOwner.getClass();
                                CoroutineHelper.launch(ComposeSectionRenderer.getOrInit(viewLifecycleOwner.getLifecycle()), null, null, new LoginRedirect(sideMenuFragment5, activity, str, null), 3);
                            }
                            MenuLog.INSTANCE.getClass();
                            MenuLog.accountEvent.log();
                            break;
                        }
                    }
                }
                break;
            case 3:
                try {
                    Object tag4 = view2.getTag(R.id.recent_click_time);
                    tag4.getClass();
                    createFailure = (Long) tag4;
                } catch (Throwable th5) {
                    createFailure = new Failure(th5);
                }
                if (createFailure instanceof Failure) {
                    createFailure = 0L;
                }
                longValue2 = ((Number) createFailure).longValue();
                long elapsedRealtime4 = SystemClock.elapsedRealtime();
                if (elapsedRealtime4 - longValue2 > 700) {
                    view2.setTag(R.id.recent_click_time, Long.valueOf(elapsedRealtime4));
                    ScanViewModel sideMenuViewModel3 = sideMenuFragment.getSideMenuViewModel();
                    FragmentTarget fragmentTarget5 = (FragmentTarget) sideMenuViewModel3.fragmentRef.get();
                    if (fragmentTarget5 != null) {
                        // Cafe entry: once an activity and a network are present, the cafe URL
                        // from settings goes to openBrowserOrMain, then the cafe event is logged.
                        String str2 = sideMenuViewModel3.settingsRepository.cafeTabUrl;
                        SideMenuFragment sideMenuFragment6 = (SideMenuFragment) fragmentTarget5;
                        str2.getClass();
                        androidx.fragment.app.FragmentActivity activity2 = sideMenuFragment6.getActivity();
                        if (activity2 != null && !NetworkChecker.isNetworkUnavailable(sideMenuFragment6.getNetworkManager(), activity2)) {
                            SideMenuFragment.openBrowserOrMain(activity2, str2, false);
                            MenuLog.INSTANCE.getClass();
                            MenuLog.cafeEvent.log();
                            break;
                        }
                    }
                }
                break;
            case 4:
                try {
                    Object tag5 = view2.getTag(R.id.recent_click_time);
                    tag5.getClass();
                    createFailure = (Long) tag5;
                } catch (Throwable th6) {
                    createFailure = new Failure(th6);
                }
                if (createFailure instanceof Failure) {
                    createFailure = 0L;
                }
                longValue2 = ((Number) createFailure).longValue();
                long elapsedRealtime5 = SystemClock.elapsedRealtime();
                if (elapsedRealtime5 - longValue2 > 700) {
                    view2.setTag(R.id.recent_click_time, Long.valueOf(elapsedRealtime5));
                    ScanViewModel sideMenuViewModel4 = sideMenuFragment.getSideMenuViewModel();
                    FragmentTarget fragmentTarget6 = (FragmentTarget) sideMenuViewModel4.fragmentRef.get();
                    if (fragmentTarget6 != null) {
                        SideMenuFragment sideMenuFragment10 = (SideMenuFragment) fragmentTarget6;
                        // Address input entry: only a context is needed, with no network check.
                        // The intent is built with AddressBarParams(3) and sent through the
                        // fragment's activityLauncher, then the address event is logged.
                        context = sideMenuFragment10.getContext();
                        if (context != null) {
                            int requestCode = AddressInputActivity.REQUEST_CODE;
                            Intent intent = IntentFactory.createAddressInputIntent(context, new AddressBarParams(3));
                            sideMenuFragment10.activityLauncher.launch(intent);
                            MenuLog.INSTANCE.getClass();
                            MenuLog.addressEvent.log();
                            break;
                        }
                    }
                }
                break;
            case 5:
                try {
                    Object tag6 = view2.getTag(R.id.recent_click_time);
                    tag6.getClass();
                    createFailure = (Long) tag6;
                } catch (Throwable th7) {
                    createFailure = new Failure(th7);
                }
                if (createFailure instanceof Failure) {
                    createFailure = 0L;
                }
                longValue2 = ((Number) createFailure).longValue();
                long elapsedRealtime6 = SystemClock.elapsedRealtime();
                if (elapsedRealtime6 - longValue2 > 700) {
                    view2.setTag(R.id.recent_click_time, Long.valueOf(elapsedRealtime6));
                    ScanViewModel sideMenuViewModel5 = sideMenuFragment.getSideMenuViewModel();
                    FragmentTarget fragmentTarget7 = (FragmentTarget) sideMenuViewModel5.fragmentRef.get();
                    if (fragmentTarget7 != null) {
                        // Help entry: same flow as the cafe entry, using the help URL and the help
                        // event.
                        String str3 = sideMenuViewModel5.settingsRepository.helpUrl;
                        SideMenuFragment sideMenuFragment7 = (SideMenuFragment) fragmentTarget7;
                        str3.getClass();
                        androidx.fragment.app.FragmentActivity activity3 = sideMenuFragment7.getActivity();
                        if (activity3 != null && !NetworkChecker.isNetworkUnavailable(sideMenuFragment7.getNetworkManager(), activity3)) {
                            SideMenuFragment.openBrowserOrMain(activity3, str3, false);
                            MenuLog.INSTANCE.getClass();
                            MenuLog.helpEvent.log();
                            break;
                        }
                    }
                }
                break;
            // Notice entry: unlike the other entries, it checks its URL before looking up the
            // fragment.
            case 6:
                try {
                    Object tag7 = view2.getTag(R.id.recent_click_time);
                    tag7.getClass();
                    createFailure = (Long) tag7;
                } catch (Throwable th8) {
                    createFailure = new Failure(th8);
                }
                if (createFailure instanceof Failure) {
                    createFailure = 0L;
                }
                longValue2 = ((Number) createFailure).longValue();
                long elapsedRealtime7 = SystemClock.elapsedRealtime();
                if (elapsedRealtime7 - longValue2 > 700) {
                    view2.setTag(R.id.recent_click_time, Long.valueOf(elapsedRealtime7));
                    ScanViewModel sideMenuViewModel6 = sideMenuFragment.getSideMenuViewModel();
                    // The notice URL comes from the current view model state; a null or blank URL
                    // ends the click before the fragment lookup.
                    String str4 = ((LoginInfo) sideMenuViewModel6.scanStateHolder.state.getValue()).noticeItemUrl;
                    if (str4 != null && !StringUtils.isBlank(str4)) {
                        FragmentTarget fragmentTarget8 = (FragmentTarget) sideMenuViewModel6.fragmentRef.get();
                        if (fragmentTarget8 != null) {
                            SideMenuFragment sideMenuFragment8 = (SideMenuFragment) fragmentTarget8;
                            androidx.fragment.app.FragmentActivity activity4 = sideMenuFragment8.getActivity();
                            if (activity4 != null && !NetworkChecker.isNetworkUnavailable(sideMenuFragment8.getNetworkManager(), activity4)) {
                                // A usable URL is opened the same way as in the help entry, and
                                // the same help event is logged.
                                SideMenuFragment.openBrowserOrMain(activity4, str4, false);
                                MenuLog.INSTANCE.getClass();
                                MenuLog.helpEvent.log();
                                break;
                            }
                        }
                    }
                }
                break;
            case 7:
                try {
                    Object tag8 = view2.getTag(R.id.recent_click_time);
                    tag8.getClass();
                    createFailure = (Long) tag8;
                } catch (Throwable th9) {
                    createFailure = new Failure(th9);
                }
                if (createFailure instanceof Failure) {
                    createFailure = 0L;
                }
                longValue2 = ((Number) createFailure).longValue();
                long elapsedRealtime8 = SystemClock.elapsedRealtime();
                if (elapsedRealtime8 - longValue2 > 700) {
                    view2.setTag(R.id.recent_click_time, Long.valueOf(elapsedRealtime8));
                    // Cases 7, 8 and 9 run identical code: they need no fragment, context or
                    // network, and after the debounce they call handleScanResult on the view
                    // model.
                    sideMenuFragment.getSideMenuViewModel().handleScanResult();
                }
                break;
            case 8:
                try {
                    Object tag9 = view2.getTag(R.id.recent_click_time);
                    tag9.getClass();
                    createFailure = (Long) tag9;
                } catch (Throwable th10) {
                    createFailure = new Failure(th10);
                }
                if (createFailure instanceof Failure) {
                    createFailure = 0L;
                }
                longValue2 = ((Number) createFailure).longValue();
                long elapsedRealtime9 = SystemClock.elapsedRealtime();
                if (elapsedRealtime9 - longValue2 > 700) {
                    view2.setTag(R.id.recent_click_time, Long.valueOf(elapsedRealtime9));
                    sideMenuFragment.getSideMenuViewModel().handleScanResult();
                }
                break;
            case 9:
                try {
                    Object tag10 = view2.getTag(R.id.recent_click_time);
                    tag10.getClass();
                    createFailure = (Long) tag10;
                } catch (Throwable th11) {
                    createFailure = new Failure(th11);
                }
                if (createFailure instanceof Failure) {
                    createFailure = 0L;
                }
                longValue2 = ((Number) createFailure).longValue();
                long elapsedRealtime10 = SystemClock.elapsedRealtime();
                if (elapsedRealtime10 - longValue2 > 700) {
                    view2.setTag(R.id.recent_click_time, Long.valueOf(elapsedRealtime10));
                    sideMenuFragment.getSideMenuViewModel().handleScanResult();
                }
                break;
            case 10:
                try {
                    Object tag11 = view2.getTag(R.id.recent_click_time);
                    tag11.getClass();
                    createFailure = (Long) tag11;
                } catch (Throwable th12) {
                    createFailure = new Failure(th12);
                }
                if (createFailure instanceof Failure) {
                    createFailure = 0L;
                }
                longValue2 = ((Number) createFailure).longValue();
                long elapsedRealtime11 = SystemClock.elapsedRealtime();
                if (elapsedRealtime11 - longValue2 > 700) {
                    view2.setTag(R.id.recent_click_time, Long.valueOf(elapsedRealtime11));
                    FragmentTarget fragmentTarget9 = (FragmentTarget) sideMenuFragment.getSideMenuViewModel().fragmentRef.get();
                    if (fragmentTarget9 != null) {
                        SideMenuFragment sideMenuFragment9 = (SideMenuFragment) fragmentTarget9;
                        // Update entry: the network check uses the fragment context, while the
                        // dialog needs the activity. With no activity the confirm dialog is
                        // skipped, but the update event is still logged.
                        if (!NetworkChecker.isNetworkUnavailable(sideMenuFragment9.getNetworkManager(), sideMenuFragment9.getContext())) {
                            androidx.fragment.app.FragmentActivity activity5 = sideMenuFragment9.getActivity();
                            if (activity5 != null) {
                                NavigationHolder navigation = sideMenuFragment9.getNavigation();
                                // The confirm dialog receives a ConfirmUpdateAction built with
                                // this fragment and activity and is shown through the router's
                                // dialog helper.
                                ConfirmUpdateAction confirmUpdateAction = new ConfirmUpdateAction(23, sideMenuFragment9, activity5);
                                ((DialogHelper) navigation.router.dialogs).showConfirmDialog(activity5, confirmUpdateAction);
                            }
                            MenuLog.INSTANCE.getClass();
                            MenuLog.updateEvent.log();
                            break;
                        }
                    }
                }
                break;
            case 11:
                try {
                    Object tag12 = view2.getTag(R.id.recent_click_time);
                    tag12.getClass();
                    createFailure = (Long) tag12;
                } catch (Throwable th13) {
                    createFailure = new Failure(th13);
                }
                if (createFailure instanceof Failure) {
                    createFailure = 0L;
                }
                longValue2 = ((Number) createFailure).longValue();
                long elapsedRealtime12 = SystemClock.elapsedRealtime();
                if (elapsedRealtime12 - longValue2 > 700) {
                    view2.setTag(R.id.recent_click_time, Long.valueOf(elapsedRealtime12));
                    FragmentTarget fragmentTarget10 = (FragmentTarget) sideMenuFragment.getSideMenuViewModel().fragmentRef.get();
                    // There is no network or context check here: a live fragment is enough to make
                    // the main view model not visible and to log the tab event.
                    if (fragmentTarget10 != null) {
                        ((MainViewModel) ((SideMenuFragment) fragmentTarget10).mainViewModel.getValue()).setVisible(false);
                        MenuLog.INSTANCE.getClass();
                        MenuLog.tabEvent.log();
                        break;
                    }
                }
                break;
            default:
                try {
                    Object tag13 = view2.getTag(R.id.recent_click_time);
                    tag13.getClass();
                    createFailure4 = (Long) tag13;
                } catch (Throwable th14) {
                    createFailure4 = new Failure(th14);
                }
                if (createFailure4 instanceof Failure) {
                    createFailure4 = 0L;
                }
                longValue3 = ((Number) createFailure4).longValue();
                long elapsedRealtime13 = SystemClock.elapsedRealtime();
                if (elapsedRealtime13 - longValue3 > 700) {
                    view2.setTag(R.id.recent_click_time, Long.valueOf(elapsedRealtime13));
                    // Any action number outside 0 to 11 ends up here. If the fragment has a
                    // context, this branch starts the settings activity and logs the theme event.
                    FragmentTarget fragmentTarget11 = (FragmentTarget) sideMenuFragment.getSideMenuViewModel().fragmentRef.get();
                    if (fragmentTarget11 != null) {
                        Context context2 = ((SideMenuFragment) fragmentTarget11).getContext();
                        if (context2 != null) {
                            int requestCode2 = SettingActivity.REQUEST_CODE;
                            MultiModeHolder.startSettingActivity(context2, null, 6);
                            MenuLog.INSTANCE.getClass();
                            MenuLog.themeEvent.log();
                            break;
                        }
                    }
                }
                break;
        }
    }
}
