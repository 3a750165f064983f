/*
 * A full-screen layer that hosts the notification list. It installs its own toolbar as the action
 * bar, places a NotiListFragment in its child container, and animates in and out by sliding the
 * app bar and content apart while fading. A new intent clears the child back stack and puts a
 * fresh list in place. While this layer is on top, back presses pop the child back stack, such as
 * the settings screen opened from the list.
 */
package net.daum.android.daum.notilist;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.daum.android.daum.R;
import net.daum.android.daum.app.FragmentManagerHelper;
import net.daum.android.daum.app.LayerFragment;
import net.daum.android.daum.app.SystemUiManager;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.databinding.FragmentNotiListLayerBinding;

public class NotiListLayerFragment extends LayerFragment implements DaumAppBaseActivity.OnBackPressedFilter {

    private FragmentNotiListLayerBinding viewBinding;

    public static FragmentManagerHelper.Creator newCreator() {
        // Ignores the intent and always returns a new instance under the fixed tag TAG_NOTI_LIST.
        return new FragmentManagerHelper.Creator() {
            @Override
            public Fragment fragment(Intent intent) {
                return new NotiListLayerFragment();
            }

            @Override
            public String tag() {
                return "TAG_NOTI_LIST";
            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered at attach and removed in onDetach, so the filter lasts for the whole
        // attachment rather than only while the view exists.
        DaumAppBaseActivity.addOnBackPressedFilter(context, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_noti_list_layer, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AppCompatActivity) getActivity()).setSupportActionBar(viewBinding.toolbar);
        // The toolbar from this layer's layout now serves as the activity's action bar, with the
        // home button shown as up.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            // set ActionBar drawable
            TypedArray a = getActivity().obtainStyledAttributes(R.styleable.ActionBarTheme);
            // The first attribute of ActionBarTheme, when set, becomes the action bar background;
            // recycle is called after the read.
            if (a != null) {
                Drawable actionBarBackground = a.getDrawable(0);
                if (actionBarBackground != null) {
                    actionBar.setBackgroundDrawable(actionBarBackground);
                }
                a.recycle();
            }
        }

        // systemUiManager is an inherited field and may be null, in which case the status bar is
        // left unchanged.
        SystemUiManager systemUiManager = this.systemUiManager;
        if (systemUiManager != null) {
            systemUiManager.setLightStatusBar(true);
        }
        
        setHasOptionsMenu(true);

        // The first call keeps any list fragment already present under NotiListFragment.TAG, for
        // example one restored after recreation.
        handleIntent(true);
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // Pops every child back stack entry synchronously until none remain, so screens such as
        // settings close before the list is replaced.
        FragmentManager childFragmentManager = getChildFragmentManager();
        while (childFragmentManager.popBackStackImmediate()) ;
        handleIntent(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void handleIntent(boolean isFirst) {
        FragmentManager childFragmentManager = getChildFragmentManager();

        // The existing fragment is reused only on the first call; from onNewIntent a new
        // NotiListFragment always replaces it.
        boolean alreadyExists = isFirst
                && childFragmentManager.findFragmentByTag(NotiListFragment.TAG) != null;
        if (!alreadyExists) {
            NotiListFragment form = new NotiListFragment();
            childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, form, NotiListFragment.TAG)
                    .commit();
        }

        // For a new intent, the transaction runs at once so the list is in place when onNewIntent
        // returns. On first creation the commit stays asynchronous.
        if (!isFirst) {
            childFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean onBackPressed() {
        // When another layer is above this one, the child stack is left untouched.
        // popBackStackImmediate returns true only if an entry was popped, so a press with only the
        // list showing is not consumed.
        if (!isTopLayer()) {
            return false;
        }

        FragmentManager childFragmentManager = getChildFragmentManager();
        return childFragmentManager.popBackStackImmediate();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        DaumAppBaseActivity.removeOnBackPressedFilter(getActivity(), this);
    }

    @Override
    protected Animator getEnterLayerAnimator(Bundle savedInstanceState) {
        // Runs from 1 to 0 with deceleration; exit runs from 0 to 1 with acceleration, and both
        // use the same listener.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animatorUpdateListener);
        return valueAnimator;
    }

    @Override
    protected Animator getExitLayerAnimator() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1.0f);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.addUpdateListener(animatorUpdateListener);
        return valueAnimator;
    }

    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener
            = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Updates can arrive after the view is destroyed, and each one is then skipped.
            if (getView() == null) {
                return;
            }

            Float value = (Float) animation.getAnimatedValue();
            // For example, with a value of 0.5 and a dimension of 40px, the app bar moves up 20px,
            // the container moves down 20px, and alpha is 0.5.
            float translation = getResources().getDimension(R.dimen.layer_translation_height) * value;
            viewBinding.appBarLayout.setTranslationY(-1 * translation);
            viewBinding.fragmentContainer.setTranslationY(translation);
            getView().setAlpha(1.0f - value);
        }
    };

    @Override
    public String getPageName() {
        // Fixed page name returned through the LayerFragment override.
        return "NOTI_LIST";
    }
}
