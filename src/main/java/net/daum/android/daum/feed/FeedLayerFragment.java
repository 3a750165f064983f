/*
 * Hosts the feed screen, or its settings screen, as an animated layer and picks which one to show
 * from the activity's intent. The fragment is a back-press filter from onAttach to onDetach, and
 * while it is the top layer, back presses pop its child back stack. Enter and exit animators share
 * one update listener that slides and fades the view. onViewCreated sets up the toolbar and
 * status-bar area, then calls handleIntent(true). A later intent clears the child back stack and
 * calls handleIntent(false), which swaps the child in at once.
 */
package net.daum.android.daum.feed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.daum.android.daum.R;
import net.daum.android.daum.app.FragmentManagerHelper;
import net.daum.android.daum.app.LayerFragment;
import net.daum.android.daum.app.SystemUiManager;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.databinding.FragmentFeedLayerBinding;
import net.daum.android.daum.feed.setting.FeedSettingFragment;

public class FeedLayerFragment extends LayerFragment implements DaumAppBaseActivity.OnBackPressedFilter  {

    private FragmentFeedLayerBinding viewBinding;

    /**
     * The creator ignores the passed intent and always builds a fresh fragment; the tag it reports
     * is how the helper refers to this layer.
     */
    public static FragmentManagerHelper.Creator newCreator() {
        return new FragmentManagerHelper.Creator() {
            @NonNull @Override public Fragment fragment(Intent intent) {    return new FeedLayerFragment(); }
            @Override public String tag() { return "TAG_FEED"; }
        };
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Registration is paired with removal in onDetach, so the activity only routes back
        // presses here while the fragment is attached.
        DaumAppBaseActivity.addOnBackPressedFilter(context, this);
    }

    /**
     * Maps a progress value p to the layer's look: offset ty = layer_translation_height × p, with
     * the app bar pushed up by ty, the container pushed down by ty, and alpha 1 − p. For example,
     * p = 0.5 gives a half offset and alpha 0.5, while p = 0 is fully in place and opaque.
     */
    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override public void onAnimationUpdate(ValueAnimator animation) {
            // An animation frame can arrive once the view is gone, and the binding views would
            // then be stale.
            if (getView() ==null) {
                return;
            }
            Float progress= (Float) animation.getAnimatedValue();
            float ty = getResources().getDimension(R.dimen.layer_translation_height) * progress;
            viewBinding.appBarLayout.setTranslationY(-ty);
            viewBinding.fragmentContainer.setTranslationY(ty);
            getView().setAlpha(1f - progress);
        }
    };

    @Override protected Animator getEnterLayerAnimator(Bundle savedInstanceState) {
        // Runs from 1 to 0, so the layer starts offset and transparent and settles into place,
        // slowing down at the end.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animatorUpdateListener);
        return valueAnimator;
    }

    @Override protected Animator getExitLayerAnimator() {
        // Runs from 0 to 1, the reverse of the enter animator, and speeds up as the layer slides
        // apart and fades out.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(animatorUpdateListener);
        return valueAnimator;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_feed_layer, container, false);
        return viewBinding.getRoot();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ActionBar
        ((AppCompatActivity) getActivity()).setSupportActionBar(viewBinding.toolbar);
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // status bar color
        SystemUiManager systemUiManager = this.systemUiManager;
        if (systemUiManager != null) {
            systemUiManager.setLightStatusBar(true);
            int statusBarHeight = systemUiManager.getStatusBarHeight();
            // Top padding equal to the status bar height keeps the toolbar content below the
            // system status bar.
            ViewCompat.setPaddingRelative(viewBinding.appBarLayout, 0, statusBarHeight, 0, 0);
            viewBinding.statusBarColor.setBackgroundResource(R.color.app_status_white);
            // The colored strip sits behind the status bar. Its height is set by changing the
            // layout params directly, which does not relayout on its own, so the next line asks
            // for a layout pass.
            viewBinding.statusBarColor.getLayoutParams().height = statusBarHeight;
            viewBinding.statusBarColor.requestLayout();
        }

        // The value true means the fragment may have been restored, so existing child fragments
        // are reused instead of being replaced.
        handleIntent(true);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this, the toolbar's home item would not reach onOptionsItemSelected.
        setHasOptionsMenu(true);
    }

    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        final FragmentManager fm = getChildFragmentManager();
        while (fm.popBackStackImmediate());
        this.handleIntent(false);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Sends the up arrow through the activity's normal back handling, so it behaves
                // exactly like the back key.
                getActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void handleIntent(boolean created) {
        // The params come from the activity's intent rather than from fragment arguments. If the
        // extra is missing or there is no intent, a default FeedParams is used instead.
        Intent intent = getActivity().getIntent();
        FeedParams params = null;
        if (intent != null) {
            params = intent.getParcelableExtra("delivery.feed.params");
        }
        if (params == null) {
            params = new FeedParams();
        }

        FragmentManager fm = getChildFragmentManager();
        if (params.isSetting()) {
            Fragment f = null;
            // Looking up by tag only on first creation keeps a restored child instead of stacking
            // a duplicate. On a new intent the lookup is skipped, so the child is always replaced.
            if(created)
                f = fm.findFragmentByTag("DeliverySettingFragment");

            if(f == null) {
                f = FeedSettingFragment.newInstance(params);
                fm.beginTransaction().replace(R.id.fragment_container, f, "DeliverySettingFragment")
                        .commit();
            }

        } else {
            Fragment f = null;

            if(created)
                f = fm.findFragmentByTag(FeedFragment.TAG);
            if(f == null) {
                fm.beginTransaction().replace(R.id.fragment_container, FeedFragment.newInstance(params), FeedFragment.TAG)
                        .commit();
            }
        }
        if (!created) {
            // Runs the replace transaction right away on a new intent, so the new child is in
            // place before control returns.
            fm.executePendingTransactions();
        }
    }

    @Override public boolean onBackPressed() {
        // Only the top layer handles back presses; otherwise false is returned.
        if (!isTopLayer()) {
            return false;
        }
        // Returns true only if a child entry was actually popped. On an empty child stack the
        // result is false.
        return getChildFragmentManager().popBackStackImmediate();
    }

    @Override public void onDetach() {
        super.onDetach();
        DaumAppBaseActivity.removeOnBackPressedFilter(getActivity(), this);
    }

    @Override public String getPageName() {
        return "DELIVERY";
    }

}
