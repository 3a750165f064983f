/*
 * Applies boolean UI updates to a browser activity through small suspend lambdas, and classId
 * picks which of eleven updates runs. A caller passes a Boolean to invoke. invoke calls create,
 * which builds a fresh instance with the same activity and classId and stores the Boolean in Z$0,
 * and then runs invokeSuspend on that instance. invokeSuspend switches on classId and changes one
 * piece of the activity's views or window: the progress bar, the reload icon, the stop button, the
 * first-run menu tooltip, the loading screen, a window flag, the navigation bar, the forward
 * button, the menu bottom sheet, the tab snapshots, or the content frame's bottom margin. Every
 * branch runs straight through with no suspension point and returns KotlinUnit.INSTANCE.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;

public final class BrowserToolbarStateCoroutine extends SuspendLambdaBase implements BinaryInvoker {
    /**
     * Selects the branch in all three methods. create copies it unchanged into each new instance,
     * except that any id outside 0 to 9 is copied as 10, which still falls to the default
     * branches.
     */
    public final int classId;
    /**
     * Holds the Boolean argument for one run. create writes it on the new instance and only
     * invokeSuspend reads it; on the receiver that serves as a factory it keeps its default false.
     */
    public boolean Z$0;
    /**
     * The activity whose binding, window, fragments and tabs every branch works on; it is passed
     * unchanged into every instance create builds.
     */
    public final BrowserActivity activity;

    /**
     * Z$0 is not set here; create fills it in right after construction.
     */
    public BrowserToolbarStateCoroutine(BrowserActivity activity, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0: {
                return ((BrowserToolbarStateCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
            }
            case 1: {
                return ((BrowserToolbarStateCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
            }
            case 2: {
                return ((BrowserToolbarStateCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
            }
            case 3: {
                return ((BrowserToolbarStateCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
            }
            case 4: {
                return ((BrowserToolbarStateCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
            }
            case 5: {
                return ((BrowserToolbarStateCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
            }
            case 6: {
                return ((BrowserToolbarStateCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
            }
            case 7: {
                return ((BrowserToolbarStateCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
            }
            case 8: {
                return ((BrowserToolbarStateCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
            }
            case 9: {
                return ((BrowserToolbarStateCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
            }
            default: {
                return ((BrowserToolbarStateCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0: {
                BrowserToolbarStateCoroutine createCoroutine = new BrowserToolbarStateCoroutine(this.activity, continuation, 0);
                createCoroutine.Z$0 = ((Boolean) obj).booleanValue();
                return createCoroutine;
            }
            case 1: {
                BrowserToolbarStateCoroutine createCoroutine2 = new BrowserToolbarStateCoroutine(this.activity, continuation, 1);
                createCoroutine2.Z$0 = ((Boolean) obj).booleanValue();
                return createCoroutine2;
            }
            case 2: {
                BrowserToolbarStateCoroutine createCoroutine3 = new BrowserToolbarStateCoroutine(this.activity, continuation, 2);
                createCoroutine3.Z$0 = ((Boolean) obj).booleanValue();
                return createCoroutine3;
            }
            case 3: {
                BrowserToolbarStateCoroutine createCoroutine4 = new BrowserToolbarStateCoroutine(this.activity, continuation, 3);
                createCoroutine4.Z$0 = ((Boolean) obj).booleanValue();
                return createCoroutine4;
            }
            case 4: {
                BrowserToolbarStateCoroutine createCoroutine5 = new BrowserToolbarStateCoroutine(this.activity, continuation, 4);
                createCoroutine5.Z$0 = ((Boolean) obj).booleanValue();
                return createCoroutine5;
            }
            case 5: {
                BrowserToolbarStateCoroutine createCoroutine6 = new BrowserToolbarStateCoroutine(this.activity, continuation, 5);
                createCoroutine6.Z$0 = ((Boolean) obj).booleanValue();
                return createCoroutine6;
            }
            case 6: {
                BrowserToolbarStateCoroutine createCoroutine7 = new BrowserToolbarStateCoroutine(this.activity, continuation, 6);
                createCoroutine7.Z$0 = ((Boolean) obj).booleanValue();
                return createCoroutine7;
            }
            case 7: {
                BrowserToolbarStateCoroutine createCoroutine8 = new BrowserToolbarStateCoroutine(this.activity, continuation, 7);
                createCoroutine8.Z$0 = ((Boolean) obj).booleanValue();
                return createCoroutine8;
            }
            case 8: {
                BrowserToolbarStateCoroutine createCoroutine9 = new BrowserToolbarStateCoroutine(this.activity, continuation, 8);
                createCoroutine9.Z$0 = ((Boolean) obj).booleanValue();
                return createCoroutine9;
            }
            case 9: {
                BrowserToolbarStateCoroutine createCoroutine10 = new BrowserToolbarStateCoroutine(this.activity, continuation, 9);
                createCoroutine10.Z$0 = ((Boolean) obj).booleanValue();
                return createCoroutine10;
            }
            default: {
                BrowserToolbarStateCoroutine createCoroutine11 = new BrowserToolbarStateCoroutine(this.activity, continuation, 10);
                createCoroutine11.Z$0 = ((Boolean) obj).booleanValue();
                return createCoroutine11;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        BrowserMenuBottomSheetFragment browserMenuBottomSheetFragment;
        // Each branch first passes obj to ResultUtils.throwOnFailure and then acts on Z$0. In the
        // setVisibility calls, 0 means visible and 8 means gone.
        switch (this.classId) {
            // The progress bar inside the toolbar layout is shown while Z$0 is true and gone when
            // it is false.
            case 0: {
                ResultUtils.throwOnFailure(obj);
                ((ProgressBar) ((EventContext) this.activity.getBinding().toolbarLayout).progressBar).setVisibility(this.Z$0 ? 0 : 8);
                return KotlinUnit.INSTANCE;
            }
            // Only the reload button's image changes: the close drawable while Z$0 is true, the
            // refresh drawable when false.
            case 1: {
                ResultUtils.throwOnFailure(obj);
                ((ImageButton) ((EventContext) this.activity.getBinding().toolbarLayout).reloadButton).setImageResource(this.Z$0 ? R.drawable.ic_close_long : R.drawable.ic_refresh);
                return KotlinUnit.INSTANCE;
            }
            // The stop button's visibility follows Z$0 directly.
            case 2: {
                ResultUtils.throwOnFailure(obj);
                ((ImageButton) this.activity.getBinding().stopButton).setVisibility(this.Z$0 ? 0 : 8);
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                ResultUtils.throwOnFailure(obj);
                // A false value leaves the tooltip as it is; only a true value runs the first-time
                // logic below.
                if (this.Z$0) {
                    BrowserActivity activity = this.activity;
                    // tooltipShown lives on the shared BrowserController, so the tooltip appears
                    // once. The first true shows it and sets the flag, and every later true takes
                    // the else branch and hides the tooltip layout.
                    if (!activity.getBrowserController().tooltipShown) {
                        String string = activity.getString(R.string.menu_tooltip);
                        string.getClass();
                        // Looks for a fixed six-character phrase in the tooltip string, searching
                        // from index 0. If the phrase is missing, setText is skipped and
                        // tooltipText keeps whatever text it already had.
                        int indexOf = StringUtils2.indexOf(string, "더보기 메뉴", 0, false, 6);
                        if (indexOf != -1) {
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                            // The span runs from indexOf to indexOf + 6, exactly the phrase's
                            // length. For example, a match at index 10 covers characters 10
                            // through 15.
                            StringConcat.applySpan(1, spannableStringBuilder, indexOf, indexOf + 6, 33);
                            ((TextView) activity.getBinding().tooltipText).setText((CharSequence) spannableStringBuilder);
                        }
                        ((LinearLayout) activity.getBinding().tooltipLayout).setVisibility(0);
                        BrowserController browserController = activity.getBrowserController();
                        // The flag is set before the follow-up work is launched, so a later true
                        // value takes the hide branch.
                        browserController.tooltipShown = true;
                        // The follow-up work is handed off in three steps: a coroutine in the
                        // controller's view-model scope, a lifecycle observer bound to the help
                        // icon, and a coroutine in the activity's lifecycle scope. Their bodies
                        // live in those classes.
                        CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(browserController), null, null, new ViewModelCoroutine2(browserController, null, 0), 3);
                        ImageView imageView = (ImageView) activity.getBinding().helpIcon;
                        activity.getLifecycle().addObserver(new ClickListenerBinder2(1, imageView, activity));
                        CoroutineLauncher.launch(SanctionComposables.getLifecycleScope(activity.getLifecycle()), null, null, new BrowserUiUpdateCoroutine(activity, null, 3), 3);
                    } else {
                        ((LinearLayout) activity.getBinding().tooltipLayout).setVisibility(8);
                    }
                }
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                // Sets opposite visibilities. True shows the content container and hides the
                // loading bar, false does the reverse, so exactly one of the two is visible.
                ResultUtils.throwOnFailure(obj);
                ((ProgressBar) this.activity.getBinding().loadingBar).setVisibility(this.Z$0 ? 8 : 0);
                ((FrameLayout) this.activity.getBinding().contentContainer).setVisibility(this.Z$0 ? 0 : 8);
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                ResultUtils.throwOnFailure(obj);
                // Window flag 8192 is added while Z$0 is true and cleared when it is false, so the
                // window always reflects the latest value.
                if (this.Z$0) {
                    this.activity.getWindow().addFlags(8192);
                } else {
                    this.activity.getWindow().clearFlags(8192);
                }
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                ResultUtils.throwOnFailure(obj);
                // Delegates to AppGlobals.setVisible, passing the navigation bar binding and Z$0.
                AppGlobals.setVisible((ObserverOwner) this.activity.getBinding().navigationBar, this.Z$0);
                return KotlinUnit.INSTANCE;
            }
            // The navigation bar's forward button is enabled or disabled to match Z$0.
            case 7: {
                ResultUtils.throwOnFailure(obj);
                ((ImageButton) ((ObserverOwner) this.activity.getBinding().navigationBar).forwardButton).setEnabled(this.Z$0);
                return KotlinUnit.INSTANCE;
            }
            case 8: {
                ResultUtils.throwOnFailure(obj);
                // The tag "b62" keeps the sheet unique. True shows a new sheet only if no fragment
                // with that tag exists and the activity is not gone. False dismisses the tagged
                // fragment when it is a BrowserMenuBottomSheetFragment.
                if (this.Z$0) {
                    BrowserActivity activity2 = this.activity;
                    // Only the show path is guarded by isActivityGone; the dismiss path has no
                    // such check.
                    if (!DatabaseComposeUtils.isActivityGone(activity2)) {
                        androidx.fragment.app.FragmentManager supportFragmentManager = activity2.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        if (supportFragmentManager.findFragmentByTag("b62") == null) {
                            new BrowserMenuBottomSheetFragment().show(supportFragmentManager, "b62");
                        }
                    }
                } else {
                    BrowserActivity activity3 = this.activity;
                    androidx.fragment.app.FragmentManager supportFragmentManager2 = activity3.getSupportFragmentManager();
                    supportFragmentManager2.getClass();
                    androidx.fragment.app.Fragment fragment = supportFragmentManager2.findFragmentByTag("b62");
                    // The instanceof test rejects both a null lookup and a fragment of another
                    // type, so dismiss runs only on a real menu sheet.
                    if (fragment instanceof BrowserMenuBottomSheetFragment) {
                        browserMenuBottomSheetFragment = (BrowserMenuBottomSheetFragment) fragment;
                    } else {
                        browserMenuBottomSheetFragment = null;
                    }
                    if (browserMenuBottomSheetFragment != null) {
                        browserMenuBottomSheetFragment.dismiss();
                    }
                }
                return KotlinUnit.INSTANCE;
            }
            case 9: {
                ResultUtils.throwOnFailure(obj);
                // Applies the same active flag to every ViewSnapshot in the activity's tabs list;
                // an empty list changes nothing. The cast assumes tabs holds an ArrayList of
                // ViewSnapshot.
                for (ViewSnapshot viewSnapshot : (ArrayList<ViewSnapshot>) this.activity.tabs) {
                    viewSnapshot.setActive(this.Z$0);
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(obj);
                View frameLayout = (FrameLayout) this.activity.getBinding().contentFrame;
                ViewGroup.LayoutParams layoutParams = ((FrameLayout) this.activity.getBinding().contentFrame).getLayoutParams();
                layoutParams.getClass();
                // The cast assumes the frame's parent gives it margin-aware layout params; other
                // params would throw a ClassCastException here.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                // The bottom margin becomes the browser_content_height_margin dimension in pixels
                // when Z$0 is true, and 0 when it is false.
                if (this.Z$0) {
                    i = this.activity.getResources().getDimensionPixelSize(R.dimen.browser_content_height_margin);
                } else {
                    i = 0;
                }
                marginLayoutParams.bottomMargin = i;
                // Setting the params again makes the view lay out with the new margin; changing
                // the params object alone does not request a new layout.
                frameLayout.setLayoutParams(marginLayoutParams);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
