/*
 * Maps layout resource ids and view tags to binding classes for seventeen layouts, and maps
 * binding-variable ids to their names. getLayoutId turns a root view's tag into a resource id
 * through LayoutIdLookup. getDataBinder turns a resource id into a local number from 1 to 17
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag and constructs the matching binding.
 * The two lookup tables, the LAYOUT_ constants and the switch cases must all name the same
 * layouts, or a layout resolves to null or throws. collectDependencies adds two further mappers
 * beside this one.
 */
package com.kakao.tv.sis;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.n_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import binding.ActivitySisBinding;
import binding.FragmentMainPlaylistBinding;
import binding.FragmentOriginalCommentBinding;
import binding.ItemOriginalCommentBinding;
import binding.LayoutMainPlaylistIndicatorBinding;
import binding.SisCommentErrorBinding;
import binding.SisFragmentBinding;
import binding.ViewholderAdItemBinding;
import binding.ViewholderBottomSelectorItemBinding;
import binding.ViewholderBottomSheetItemBinding;
import binding.ViewholderHeaderBinding;
import binding.ViewholderSelectorItemBinding;
import binding.ViewholderSettingItemBinding;
import binding.ViewholderSubPlaylistBinding;
import binding.ViewholderSubPlaylistChangeBinding;
import binding.ViewholderSubPlaylistVideoBinding;
import binding.ViewholderVideoBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Returns the other mappers that are consulted beside this one. Each call builds new instances
     * rather than reusing earlier ones, and the list is sized for exactly the two added below.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.kakao.tv.player.DataBinderMapperImpl());
        return result;
    }
  


  /**
   * Resolves a single-root layout. layoutId is a resource id, translated to a local number; an id
   * not in the table yields SparseIntArray's default 0, and the method then returns null without
   * reading the tag. For a known id, the root view's tag must equal "layout/<layout name>_0"
   * exactly. For example, ktv_sis_activity needs "layout/ktv_sis_activity_0". Any other tag throws
   * IllegalArgumentException, which names the layout and the received tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are known layouts, which is why the local constants start at 1 rather
    // than 0.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error rather than a null result, so a
      // binding is never built on an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the same string LayoutIdLookup uses for that layout, and
      // the binding constructor receives the view only after that match.
      switch(localizedLayoutId) {
        case  LAYOUT_KTVFRAGMENTMAINPLAYLIST: {
          if ("layout/ktv_fragment_main_playlist_0".equals(tag)) {
            return new FragmentMainPlaylistBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_fragment_main_playlist is invalid. Received: ", tag));
        }
        case  LAYOUT_KTVFRAGMENTORIGINALCOMMENT: {
          if ("layout/ktv_fragment_original_comment_0".equals(tag)) {
            return new FragmentOriginalCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_fragment_original_comment is invalid. Received: ", tag));
        }
        case  LAYOUT_KTVITEMORIGINALCOMMENT: {
          if ("layout/ktv_item_original_comment_0".equals(tag)) {
            return new ItemOriginalCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_item_original_comment is invalid. Received: ", tag));
        }
        case  LAYOUT_KTVSISACTIVITY: {
          if ("layout/ktv_sis_activity_0".equals(tag)) {
            return new ActivitySisBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_sis_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_KTVSISCOMMENTERROR: {
          if ("layout/ktv_sis_comment_error_0".equals(tag)) {
            return new SisCommentErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_sis_comment_error is invalid. Received: ", tag));
        }
        case  LAYOUT_KTVSISFRAGMENT: {
          if ("layout/ktv_sis_fragment_0".equals(tag)) {
            return new SisFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_sis_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_KTVSISVIEWHOLDERADITEM: {
          if ("layout/ktv_sis_viewholder_ad_item_0".equals(tag)) {
            return new ViewholderAdItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_sis_viewholder_ad_item is invalid. Received: ", tag));
        }
        case  LAYOUT_KTVSISVIEWHOLDERBOTTOMSELECTORITEM: {
          if ("layout/ktv_sis_viewholder_bottom_selector_item_0".equals(tag)) {
            return new ViewholderBottomSelectorItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_sis_viewholder_bottom_selector_item is invalid. Received: ", tag));
        }
        case  LAYOUT_KTVSISVIEWHOLDERBOTTOMSHEETITEM: {
          if ("layout/ktv_sis_viewholder_bottom_sheet_item_0".equals(tag)) {
            return new ViewholderBottomSheetItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_sis_viewholder_bottom_sheet_item is invalid. Received: ", tag));
        }
        case  LAYOUT_KTVSISVIEWHOLDERHEADER: {
          if ("layout/ktv_sis_viewholder_header_0".equals(tag)) {
            return new ViewholderHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_sis_viewholder_header is invalid. Received: ", tag));
        }
        case  LAYOUT_KTVSISVIEWHOLDERSELECTORITEM: {
          if ("layout/ktv_sis_viewholder_selector_item_0".equals(tag)) {
            return new ViewholderSelectorItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_sis_viewholder_selector_item is invalid. Received: ", tag));
        }
        case  LAYOUT_KTVSISVIEWHOLDERSETTINGITEM: {
          if ("layout/ktv_sis_viewholder_setting_item_0".equals(tag)) {
            return new ViewholderSettingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_sis_viewholder_setting_item is invalid. Received: ", tag));
        }
        case  LAYOUT_KTVSISVIEWHOLDERSUBPLAYLIST: {
          if ("layout/ktv_sis_viewholder_sub_playlist_0".equals(tag)) {
            return new ViewholderSubPlaylistBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_sis_viewholder_sub_playlist is invalid. Received: ", tag));
        }
        case  LAYOUT_KTVSISVIEWHOLDERSUBPLAYLISTCHANGE: {
          if ("layout/ktv_sis_viewholder_sub_playlist_change_0".equals(tag)) {
            return new ViewholderSubPlaylistChangeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_sis_viewholder_sub_playlist_change is invalid. Received: ", tag));
        }
        case  LAYOUT_KTVSISVIEWHOLDERSUBPLAYLISTVIDEO: {
          if ("layout/ktv_sis_viewholder_sub_playlist_video_0".equals(tag)) {
            return new ViewholderSubPlaylistVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_sis_viewholder_sub_playlist_video is invalid. Received: ", tag));
        }
        case  LAYOUT_KTVSISVIEWHOLDERVIDEO: {
          if ("layout/ktv_sis_viewholder_video_0".equals(tag)) {
            return new ViewholderVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for ktv_sis_viewholder_video is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTMAINPLAYLISTINDICATOR: {
          if ("layout/layout_main_playlist_indicator_0".equals(tag)) {
            return new LayoutMainPlaylistIndicatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(n_2.d("The tag for layout_main_playlist_indicator is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, because all seventeen local
    // numbers have a case that either returns or throws.
    return null;
  }

  /**
   * Works in the reverse direction from getDataBinder. A tag such as "layout/ktv_sis_fragment_0"
   * maps to resources.LayoutIds.ktv_sis_fragment. A null tag gives 0, and so does any tag not in
   * LayoutIdLookup, including the same name without the "_0" suffix.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that null would throw a
    // NullPointerException, so the null check on the next line is required.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant. A null or empty array returns null at once. For a known id, the first view
   * must carry a tag, otherwise RuntimeException is thrown. No layout has a case here, so a tagged
   * first view still ends in null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
        int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Local layout numbers, dense from 1 to 17 and used as switch labels. SparseIntArray reports a
   * missing key as 0, so none of these may be 0, and each must be unique.
   */
  private static final int LAYOUT_KTVFRAGMENTMAINPLAYLIST = 1;

  private static final int LAYOUT_KTVFRAGMENTORIGINALCOMMENT = 2;

  private static final int LAYOUT_KTVITEMORIGINALCOMMENT = 3;

  private static final int LAYOUT_KTVSISACTIVITY = 4;

  private static final int LAYOUT_KTVSISCOMMENTERROR = 5;

  private static final int LAYOUT_KTVSISFRAGMENT = 6;

  private static final int LAYOUT_KTVSISVIEWHOLDERADITEM = 7;

  private static final int LAYOUT_KTVSISVIEWHOLDERBOTTOMSELECTORITEM = 8;

  private static final int LAYOUT_KTVSISVIEWHOLDERBOTTOMSHEETITEM = 9;

  private static final int LAYOUT_KTVSISVIEWHOLDERHEADER = 10;

  private static final int LAYOUT_KTVSISVIEWHOLDERSELECTORITEM = 11;

  private static final int LAYOUT_KTVSISVIEWHOLDERSETTINGITEM = 12;

  private static final int LAYOUT_KTVSISVIEWHOLDERSUBPLAYLIST = 13;

  private static final int LAYOUT_KTVSISVIEWHOLDERSUBPLAYLISTCHANGE = 14;

  private static final int LAYOUT_KTVSISVIEWHOLDERSUBPLAYLISTVIDEO = 15;

  private static final int LAYOUT_KTVSISVIEWHOLDERVIDEO = 16;

  private static final int LAYOUT_LAYOUTMAINPLAYLISTINDICATOR = 17;

  /**
   * Maps a resource id to its local number. It is public and mutable, filled once by the static
   * block below, and its capacity of 17 matches the entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys come from resources.LayoutIds, so this table follows whatever ids that class assigns.
    // Adding a layout needs an entry here, a constant, a switch case and a LayoutIdLookup key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_fragment_main_playlist, LAYOUT_KTVFRAGMENTMAINPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_fragment_original_comment, LAYOUT_KTVFRAGMENTORIGINALCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_item_original_comment, LAYOUT_KTVITEMORIGINALCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_sis_activity, LAYOUT_KTVSISACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_sis_comment_error, LAYOUT_KTVSISCOMMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_sis_fragment, LAYOUT_KTVSISFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_sis_viewholder_ad_item, LAYOUT_KTVSISVIEWHOLDERADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_sis_viewholder_bottom_selector_item, LAYOUT_KTVSISVIEWHOLDERBOTTOMSELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_sis_viewholder_bottom_sheet_item, LAYOUT_KTVSISVIEWHOLDERBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_sis_viewholder_header, LAYOUT_KTVSISVIEWHOLDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_sis_viewholder_selector_item, LAYOUT_KTVSISVIEWHOLDERSELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_sis_viewholder_setting_item, LAYOUT_KTVSISVIEWHOLDERSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_sis_viewholder_sub_playlist, LAYOUT_KTVSISVIEWHOLDERSUBPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_sis_viewholder_sub_playlist_change, LAYOUT_KTVSISVIEWHOLDERSUBPLAYLISTCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_sis_viewholder_sub_playlist_video, LAYOUT_KTVSISVIEWHOLDERSUBPLAYLISTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.ktv_sis_viewholder_video, LAYOUT_KTVSISVIEWHOLDERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.layout_main_playlist_indicator, LAYOUT_LAYOUTMAINPLAYLISTINDICATOR);
  }

  /**
   * Looks the id up in BrIdLookup. SparseArray.get returns null for an id that is not listed, so 5
   * gives "vm" and 6 gives null.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return BrIdLookup.sKeys.get(localId);
  }

  /**
   * Six binding-variable ids, 0 to 5, with their names; id 0 is "_all". Insertion order does not
   * matter because SparseArray keeps its keys sorted.
   */
  public static final class BrIdLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);
    static {
     sKeys.put(4, "stat");
     sKeys.put(2, "listener");
     sKeys.put(5, "vm");
     sKeys.put(3, "owner");
     sKeys.put(0, "_all");
     sKeys.put(1, "item");
    }
  }


  /**
   * Maps a tag string to a layout resource id for getLayoutId. Each key has the same "_0" form
   * that getDataBinder compares against, so the two must change together. It has seventeen
   * entries, matching its initial capacity.
   */
  public static final class LayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);
    static {

      sKeys.put("layout/ktv_fragment_main_playlist_0", resources.LayoutIds.ktv_fragment_main_playlist);

      sKeys.put("layout/ktv_fragment_original_comment_0", resources.LayoutIds.ktv_fragment_original_comment);

      sKeys.put("layout/ktv_item_original_comment_0", resources.LayoutIds.ktv_item_original_comment);

      sKeys.put("layout/ktv_sis_activity_0", resources.LayoutIds.ktv_sis_activity);

      sKeys.put("layout/ktv_sis_comment_error_0", resources.LayoutIds.ktv_sis_comment_error);

      sKeys.put("layout/ktv_sis_fragment_0", resources.LayoutIds.ktv_sis_fragment);

      sKeys.put("layout/ktv_sis_viewholder_ad_item_0", resources.LayoutIds.ktv_sis_viewholder_ad_item);

      sKeys.put("layout/ktv_sis_viewholder_bottom_selector_item_0", resources.LayoutIds.ktv_sis_viewholder_bottom_selector_item);

      sKeys.put("layout/ktv_sis_viewholder_bottom_sheet_item_0", resources.LayoutIds.ktv_sis_viewholder_bottom_sheet_item);

      sKeys.put("layout/ktv_sis_viewholder_header_0", resources.LayoutIds.ktv_sis_viewholder_header);

      sKeys.put("layout/ktv_sis_viewholder_selector_item_0", resources.LayoutIds.ktv_sis_viewholder_selector_item);

      sKeys.put("layout/ktv_sis_viewholder_setting_item_0", resources.LayoutIds.ktv_sis_viewholder_setting_item);

      sKeys.put("layout/ktv_sis_viewholder_sub_playlist_0", resources.LayoutIds.ktv_sis_viewholder_sub_playlist);

      sKeys.put("layout/ktv_sis_viewholder_sub_playlist_change_0", resources.LayoutIds.ktv_sis_viewholder_sub_playlist_change);

      sKeys.put("layout/ktv_sis_viewholder_sub_playlist_video_0", resources.LayoutIds.ktv_sis_viewholder_sub_playlist_video);

      sKeys.put("layout/ktv_sis_viewholder_video_0", resources.LayoutIds.ktv_sis_viewholder_video);

      sKeys.put("layout/layout_main_playlist_indicator_0", resources.LayoutIds.layout_main_playlist_indicator);

    }
  }
}
