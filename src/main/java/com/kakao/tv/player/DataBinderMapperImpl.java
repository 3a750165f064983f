/*
 * Resolves data-binding objects for the player module's three layouts. The static layoutIds table
 * turns a framework layout resource id into a small local constant, and getDataBinder switches on
 * that constant, checks the root view's tag and constructs the matching binding class.
 * InnerLayoutIdLookup maps the same tag strings back to resource ids for getLayoutId, and
 * InnerBrLookup maps binding variable ids to names. Ids missing from these tables yield null or 0,
 * so the data-binding library can fall back to the mappers returned by collectDependencies.
 */
package com.kakao.tv.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pd.PlayerLayoutIds;

import td.PlayerSettingLayoutBinding;
import td.RecommendItemNormalViewholderBinding;
import td.ViewholderLayerSelectorItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_KTVPLAYERRECOMMENDITEMNORMALVIEWHOLDER = 1;

  private static final int LAYOUT_KTVPLAYERSETTINGLAYOUT = 2;

  private static final int LAYOUT_KTVVIEWHOLDERLAYERSELECTORITEM = 3;

  /**
   * Sized for its three entries, one per layout constant, all added once in the static block
   * below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(PlayerLayoutIds.ktv_player_recommend_item_normal_viewholder, LAYOUT_KTVPLAYERRECOMMENDITEMNORMALVIEWHOLDER);
    layoutIds.put(PlayerLayoutIds.ktv_player_setting_layout, LAYOUT_KTVPLAYERSETTINGLAYOUT);
    layoutIds.put(PlayerLayoutIds.ktv_viewholder_layer_selector_item, LAYOUT_KTVVIEWHOLDERLAYERSELECTORITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A resource id from another module misses the table and gives 0, so the method skips the tag
    // checks and returns null instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A null tag throws RuntimeException before the switch, while a non-null wrong tag throws
      // IllegalArgumentException inside the matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KTVPLAYERRECOMMENDITEMNORMALVIEWHOLDER: {
          // Only this exact string matches; any other tag on the root view throws instead of
          // producing a binding.
          if ("layout/ktv_player_recommend_item_normal_viewholder_0".equals(tag)) {
            return new RecommendItemNormalViewholderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ktv_player_recommend_item_normal_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_KTVPLAYERSETTINGLAYOUT: {
          if ("layout/ktv_player_setting_layout_0".equals(tag)) {
            return new PlayerSettingLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ktv_player_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_KTVVIEWHOLDERLAYERSELECTORITEM: {
          if ("layout/ktv_viewholder_layer_selector_item_0".equals(tag)) {
            return new ViewholderLayerSelectorItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ktv_viewholder_layer_selector_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // With a view array only the first view's tag is checked; no layout here has a case for this
      // form, so once the tag is present the result is null.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: the setting layout's tag returns
    // PlayerLayoutIds.ktv_player_setting_layout, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that is not stored; only id 0 is registered here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Layouts and variables this mapper lacks are looked up in the library's base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * As a nested holder class, this table is built only when getLayoutId first reads it, not when
   * the outer class loads.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/ktv_player_recommend_item_normal_viewholder_0", PlayerLayoutIds.ktv_player_recommend_item_normal_viewholder);
      sKeys.put("layout/ktv_player_setting_layout_0", PlayerLayoutIds.ktv_player_setting_layout);
      sKeys.put("layout/ktv_viewholder_layer_selector_item_0", PlayerLayoutIds.ktv_viewholder_layer_selector_item);
    }
  }
}
