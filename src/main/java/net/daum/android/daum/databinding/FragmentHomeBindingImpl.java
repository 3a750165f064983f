/*
 * Binds the home fragment layout to typed view fields and keeps two included child bindings, a
 * header and an error-retry view, in step with the parent. The constructor resolves the views into
 * a fifteen-slot array using the static include and id tables, hands the slots to the superclass,
 * then starts a first pass through invalidateAll. Changes reported by either child arrive through
 * onFieldChange and set bits in mDirtyFlags under the object lock. executeBindings clears those
 * bits and then runs the children and any bindings held by the two view-stub proxies; it binds
 * nothing of its own.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import net.daum.android.daum.R;
import net.daum.android.daum.home.HomeViewPager;
import net.daum.android.daum.widget.FitSystemWindowLayout;
import net.daum.android.daum.widget.HomeDrawerLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fifteen slots match the count passed to mapBindings. Slot 1 is the main content container,
    // and its two included layouts land in slots 2 and 3, in the same order as the layout ids and
    // names.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.a(
        1,
        new int[] {2, 3},
        new int[] {R.layout.view_home_header, R.layout.view_home_error_retry},
        new String[] {"view_home_header", "view_home_error_retry"});
    // Maps view ids to array slots. For example, R.id.home_tab_pager goes to slot 5, which the
    // constructor later casts to HomeViewPager. Slot 0 is the root, and slots 1 to 3 are taken by
    // the include table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_drawer, 4);
    sViewsWithIds.put(R.id.home_tab_pager, 5);
    sViewsWithIds.put(R.id.button_previous_page, 6);
    sViewsWithIds.put(R.id.home_new_category_hint, 7);
    sViewsWithIds.put(R.id.close_home_layer, 8);
    sViewsWithIds.put(R.id.stub_special_search_layer, 9);
    sViewsWithIds.put(R.id.stub_home_weather_layer, 10);
    sViewsWithIds.put(R.id.home_progress_bar, 11);
    sViewsWithIds.put(R.id.home_side, 12);
    sViewsWithIds.put(R.id.view_coach_mark, 13);
    sViewsWithIds.put(R.id.image_coach_mark, 14);
  }
  private final FitSystemWindowLayout rootView;

  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Resolves all views once and forwards the array, so the private constructor can cast each
    // slot by its position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields, ids 0 and 1, which onFieldChange routes to the
    // error-retry and header bindings. Each cast must match the slot number assigned in the static
    // block.
    super(
        bindingComponent,
        root,
        2,
        (ImageButton) bindings[6],
        (Button) bindings[8],
        (HomeDrawerLayout) bindings[4],
        (ViewHomeErrorRetryBinding) bindings[3],
        (TextView) bindings[7],
        (ProgressBar) bindings[11],
        (FrameLayout) bindings[12],
        (HomeViewPager) bindings[5],
        (ImageView) bindings[14],
        (ViewHomeHeaderBinding) bindings[2],
        (CoordinatorLayout) bindings[1],
        new ViewStubProxy((ViewStub) bindings[10]),
        new ViewStubProxy((ViewStub) bindings[9]),
        (FrameLayout) bindings[13]);
    // Registers both included bindings as children of this one before any rebind is requested.
    setContainedBinding(this.homeErrorRetry);
    setContainedBinding(this.includedHomeHeader);
    // Clears the marker tags on these views now that they are held in fields.
    this.mainContent.setTag(null);
    this.rootView = (FitSystemWindowLayout) bindings[0];
    this.rootView.setTag(null);
    this.stubHomeWeatherLayer.e = this;
    this.stubSpecialSearchLayer.e = this;
    // Stores this binding on the root view, so a later lookup from that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Bit 2 alone is enough to make hasPendingBindings report work. The children are invalidated
    // separately below, and requestRebind comes last so the scheduled pass sees all of this.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    includedHomeHeader.invalidateAll();
    homeErrorRetry.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding or either included binding is dirty; the own check
    // takes the lock that guards mDirtyFlags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedHomeHeader.hasPendingBindings()) {
        return true;
    }
    if (homeErrorRetry.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the same owner to both included bindings, so they observe with it as the parent does.
    super.setLifecycleOwner(lifecycleOwner);
    includedHomeHeader.setLifecycleOwner(lifecycleOwner);
    homeErrorRetry.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the error-retry binding and 1 is the header. Any other id is ignored and
    // returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeHomeErrorRetry((ViewHomeErrorRetryBinding) object, fieldId);
        case 1 :
            return onChangeIncludedHomeHeader((ViewHomeHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHomeErrorRetry(ViewHomeErrorRetryBinding ViewHomeErrorRetry, int fieldId) {
    // Only field id 0 marks bit 0; other property ids leave the flags unchanged and return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedHomeHeader(ViewHomeHeaderBinding ViewHomeHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears all flags first, so a change reported while the children run sets a fresh bit instead
    // of being wiped.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn(child) for included binding fields
    executeBindingsOn(includedHomeHeader);
    executeBindingsOn(homeErrorRetry);
    // Each stub proxy is read through its b field. A null value leaves nothing to run there, so it
    // is skipped.
    ViewDataBinding weatherLayerBinding = stubHomeWeatherLayer.b;
    if (weatherLayerBinding != null) {
        executeBindingsOn(weatherLayerBinding);
    }
    ViewDataBinding specialSearchLayerBinding = stubSpecialSearchLayer.b;
    if (specialSearchLayerBinding != null) {
        executeBindingsOn(specialSearchLayerBinding);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): homeErrorRetry
      flag 1 (0x2L): includedHomeHeader
      flag 2 (0x4L): null
    flag mapping end*/
}
