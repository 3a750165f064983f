/*
 * Maps the short-form module's seven data-binding layouts to their binding classes. getDataBinder
 * converts a framework layout resource id into a local constant through layoutIds, requires the
 * root view's tag to equal the expected tag string for that layout, then builds the binding.
 * getLayoutId performs the reverse lookup from tag to resource id, and convertBrIdToString names
 * binding variables by id. Ids outside these tables give null or 0, which lets the data-binding
 * library consult the mappers from collectDependencies, among them the player module's mapper.
 */
package com.kakao.tv.shortform;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kf.ShortFormLayoutIds;

import qf.LayoutShortFormViewBinding;
import qf.ShortCommentErrorBinding;
import qf.ShortDialogBottomSheetCommentBinding;
import qf.ShortItemCommentBinding;
import qf.ShortViewholderBottomSheetBinding;
import qf.ShortViewholderBottomSheetSelectorBinding;
import qf.ShortFormPlayerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values 1 to 7 stay above 0, the value SparseIntArray.get returns for an id missing from
   * layoutIds, so each layout here is distinguishable from an unknown id.
   */
  private static final int LAYOUT_KTVLAYOUTSHORTFORMVIEW = 1;

  private static final int LAYOUT_KTVSHORTCOMMENTERROR = 2;

  private static final int LAYOUT_KTVSHORTDIALOGBOTTOMSHEETCOMMENT = 3;

  private static final int LAYOUT_KTVSHORTITEMCOMMENT = 4;

  private static final int LAYOUT_KTVSHORTVIEWHOLDERBOTTOMSHEET = 5;

  private static final int LAYOUT_KTVSHORTVIEWHOLDERBOTTOMSHEETSELECTOR = 6;

  private static final int LAYOUT_VIEWHOLDERSHORTFORMPLAYER = 7;

  /**
   * Capacity 7 matches the seven put calls in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(ShortFormLayoutIds.ktv_layout_short_form_view, LAYOUT_KTVLAYOUTSHORTFORMVIEW);
    layoutIds.put(ShortFormLayoutIds.ktv_short_comment_error, LAYOUT_KTVSHORTCOMMENTERROR);
    layoutIds.put(ShortFormLayoutIds.ktv_short_dialog_bottom_sheet_comment, LAYOUT_KTVSHORTDIALOGBOTTOMSHEETCOMMENT);
    layoutIds.put(ShortFormLayoutIds.ktv_short_item_comment, LAYOUT_KTVSHORTITEMCOMMENT);
    layoutIds.put(ShortFormLayoutIds.ktv_short_viewholder_bottom_sheet, LAYOUT_KTVSHORTVIEWHOLDERBOTTOMSHEET);
    layoutIds.put(ShortFormLayoutIds.ktv_short_viewholder_bottom_sheet_selector, LAYOUT_KTVSHORTVIEWHOLDERBOTTOMSHEETSELECTOR);
    layoutIds.put(ShortFormLayoutIds.viewholder_short_form_player, LAYOUT_VIEWHOLDERSHORTFORMPLAYER);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, ShortFormLayoutIds.ktv_short_item_comment maps to 4 and reaches the
    // ShortItemCommentBinding case, while a player-module resource id maps to 0 and the method
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A missing tag fails with RuntimeException here, before any layout-specific check; a
      // present but wrong tag fails later with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_KTVLAYOUTSHORTFORMVIEW: {
          // Each case compares against one exact tag string, so a root view inflated with a tag of
          // another form is rejected rather than bound.
          if ("layout/ktv_layout_short_form_view_0".equals(tag)) {
            return new LayoutShortFormViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ktv_layout_short_form_view is invalid. Received: " + tag);
        }
        case  LAYOUT_KTVSHORTCOMMENTERROR: {
          if ("layout/ktv_short_comment_error_0".equals(tag)) {
            return new ShortCommentErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ktv_short_comment_error is invalid. Received: " + tag);
        }
        case  LAYOUT_KTVSHORTDIALOGBOTTOMSHEETCOMMENT: {
          if ("layout/ktv_short_dialog_bottom_sheet_comment_0".equals(tag)) {
            return new ShortDialogBottomSheetCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ktv_short_dialog_bottom_sheet_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_KTVSHORTITEMCOMMENT: {
          if ("layout/ktv_short_item_comment_0".equals(tag)) {
            return new ShortItemCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ktv_short_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_KTVSHORTVIEWHOLDERBOTTOMSHEET: {
          if ("layout/ktv_short_viewholder_bottom_sheet_0".equals(tag)) {
            return new ShortViewholderBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ktv_short_viewholder_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_KTVSHORTVIEWHOLDERBOTTOMSHEETSELECTOR: {
          if ("layout/ktv_short_viewholder_bottom_sheet_selector_0".equals(tag)) {
            return new ShortViewholderBottomSheetSelectorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ktv_short_viewholder_bottom_sheet_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSHORTFORMPLAYER: {
          // As in the other cases, the exception message includes the received tag so the
          // mismatched layout shows up in the error.
          if ("layout/viewholder_short_form_player_0".equals(tag)) {
            return new ShortFormPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_short_form_player is invalid. Received: " + tag);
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
      // Only the first view of the array is checked for a tag; no layout in this mapper has a case
      // for the view-array form, so the method returns null whenever it does not throw.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read.
    if (tag == null) {
      return 0;
    }
    // For example "layout/ktv_short_comment_error_0" returns
    // ShortFormLayoutIds.ktv_short_comment_error; a tag not in the map gives null here and 0 from
    // the method.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids 0 to 5 resolve to names, for instance 5 gives "vm" and 4 gives "readyNPlay"; any other
    // id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; including the player module's mapper lets its
    // layouts, such as the setting layout, still bind when this mapper is the entry point.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kakao.tv.player.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    /**
     * Holds six entries, one per id from 0 to 5 in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "meta");
      sKeys.put(3, "owner");
      sKeys.put(4, "readyNPlay");
      sKeys.put(5, "vm");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Built on first access by getLayoutId, since a nested class is initialized only when it is
     * first used.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/ktv_layout_short_form_view_0", ShortFormLayoutIds.ktv_layout_short_form_view);
      sKeys.put("layout/ktv_short_comment_error_0", ShortFormLayoutIds.ktv_short_comment_error);
      sKeys.put("layout/ktv_short_dialog_bottom_sheet_comment_0", ShortFormLayoutIds.ktv_short_dialog_bottom_sheet_comment);
      sKeys.put("layout/ktv_short_item_comment_0", ShortFormLayoutIds.ktv_short_item_comment);
      sKeys.put("layout/ktv_short_viewholder_bottom_sheet_0", ShortFormLayoutIds.ktv_short_viewholder_bottom_sheet);
      sKeys.put("layout/ktv_short_viewholder_bottom_sheet_selector_0", ShortFormLayoutIds.ktv_short_viewholder_bottom_sheet_selector);
      sKeys.put("layout/viewholder_short_form_player_0", ShortFormLayoutIds.viewholder_short_form_player);
    }
  }
}
