/*
 * Maps data-binding identifiers to the objects and names behind them. getDataBinder takes a layout
 * resource id and a root view and returns a binding for that view, in most cases by calling the
 * static bind method of the binding class for that layout. getLayoutId goes the other way, turning
 * a root view's tag string into a layout id, with 0 meaning no match. convertBrIdToString turns a
 * small integer id into a property name from a fixed table. The methods keep no instance state, so
 * one mapper can answer calls in any order.
 */
package android.databinding;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.FragmentFortuneTab4BindingImpl;
import net.daum.android.daum.databinding.FragmentFortuneTab4BindingSw600dpPortImpl;

/**
 * Each method is a pure lookup over constants: the answer depends only on the arguments, and an
 * unknown input gives null or 0 rather than an exception. The exception is the fortune layout's
 * tag check in getDataBinder.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a root view already inflated from layoutId, or null when layoutId
   * matches no case. The view is passed straight to the chosen bind call or constructor, so the
   * view must come from that same layout. bindingComponent is forwarded unchanged and is never
   * inspected here.
   */
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // The case labels are the R.layout constants themselves, so a layoutId coming from another
    // resource table or a stale build would miss every case and fall through to the null return.
    switch(layoutId) {
        // Every plain case has the same shape: hand the view and component to that layout's
        // binding class and return its result directly. Nothing is cached, so two calls with the
        // same view produce two separate binding results.
        case R.layout.activity_tabswitch:
          return net.daum.android.daum.databinding.ActivityTabswitchBinding.bind(view, bindingComponent);
        case R.layout.dialog_favorite_site_guide:
          return net.daum.android.daum.databinding.DialogFavoriteSiteGuideBinding.bind(view, bindingComponent);
        case R.layout.dialog_home_text_size:
          return net.daum.android.daum.databinding.DialogHomeTextSizeBinding.bind(view, bindingComponent);
        case R.layout.dialog_sso_description:
          return net.daum.android.daum.databinding.DialogSsoDescriptionBinding.bind(view, bindingComponent);
        case R.layout.fragment_browser_newtab:
          return net.daum.android.daum.databinding.FragmentBrowserNewtabBinding.bind(view, bindingComponent);
        case R.layout.fragment_browser_overlay:
          return net.daum.android.daum.databinding.FragmentBrowserOverlayBinding.bind(view, bindingComponent);
        case R.layout.fragment_browser_phone:
          return net.daum.android.daum.databinding.FragmentBrowserPhoneBinding.bind(view, bindingComponent);
        case R.layout.fragment_browser_tablet:
          return net.daum.android.daum.databinding.FragmentBrowserTabletBinding.bind(view, bindingComponent);
        case R.layout.fragment_feed_layer:
          return net.daum.android.daum.databinding.FragmentFeedLayerBinding.bind(view, bindingComponent);
        // The braces give this case its own block so the local tag variable does not leak into the
        // other cases. This is the only case that builds a binding with new instead of delegating
        // to a static bind method.
        case R.layout.fragment_fortune_tab_4: {
          // the layout has a default and a sw600dp-port variant, told apart by the root view's tag
          final Object tag = view.getTag();
          // A null tag is treated as a hard error rather than a miss. This differs from the
          // unknown-layout path, which quietly returns null.
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          // Calling equals on the literal means a tag that is not a String, or a string of another
          // form, simply fails the test instead of throwing. It then falls through to the next
          // check.
          if ("layout/fragment_fortune_tab_4_0".equals(tag)) {
            return new FragmentFortuneTab4BindingImpl(bindingComponent, view);
          }
          // The two tags tested here are exactly the two strings that getLayoutId maps to
          // fragment_fortune_tab_4. So a tag that resolves to this layout id always reaches one of
          // these two constructors.
          if ("layout-sw600dp-port/fragment_fortune_tab_4_0".equals(tag)) {
            return new FragmentFortuneTab4BindingSw600dpPortImpl(bindingComponent, view);
          }
          // Any tag other than those two strings ends here. The received value is put into the
          // message, which helps spot a view that was inflated from a different layout file.
          throw new java.lang.IllegalArgumentException("The tag for fragment_fortune_tab_4 is invalid. Received: " + tag);
        }
        // From here on the cases again delegate to static bind methods. Changing a layout into one
        // with screen-specific variants would mean giving it a tag-checking block like the fortune
        // case above.
        case R.layout.fragment_home:
          return net.daum.android.daum.databinding.FragmentHomeBinding.bind(view, bindingComponent);
        case R.layout.fragment_live:
          return net.daum.android.daum.databinding.FragmentLiveBinding.bind(view, bindingComponent);
        case R.layout.fragment_noti_list:
          return net.daum.android.daum.databinding.FragmentNotiListBinding.bind(view, bindingComponent);
        case R.layout.fragment_noti_list_layer:
          return net.daum.android.daum.databinding.FragmentNotiListLayerBinding.bind(view, bindingComponent);
        case R.layout.fragment_noti_setting_layer:
          return net.daum.android.daum.databinding.FragmentNotiSettingLayerBinding.bind(view, bindingComponent);
        case R.layout.fragment_player:
          return net.daum.android.daum.databinding.FragmentPlayerBinding.bind(view, bindingComponent);
        case R.layout.fragment_player_vod:
          return net.daum.android.daum.databinding.FragmentPlayerVodBinding.bind(view, bindingComponent);
        case R.layout.fragment_side_menu:
          return net.daum.android.daum.databinding.FragmentSideMenuBinding.bind(view, bindingComponent);
        case R.layout.fragment_tab_thumb:
          return net.daum.android.daum.databinding.FragmentTabThumbBinding.bind(view, bindingComponent);
        case R.layout.fragment_zzim_layer:
          return net.daum.android.daum.databinding.FragmentZzimLayerBinding.bind(view, bindingComponent);
        case R.layout.fragment_zzim_list:
          return net.daum.android.daum.databinding.FragmentZzimListBinding.bind(view, bindingComponent);
        case R.layout.fragment_zzim_tag_edit:
          return net.daum.android.daum.databinding.FragmentZzimTagEditBinding.bind(view, bindingComponent);
        case R.layout.fragment_zzim_tag_list:
          return net.daum.android.daum.databinding.FragmentZzimTagListBinding.bind(view, bindingComponent);
        case R.layout.item_player_live_live:
          return net.daum.android.daum.databinding.ItemPlayerLiveLiveBinding.bind(view, bindingComponent);
        case R.layout.item_player_live_title:
          return net.daum.android.daum.databinding.ItemPlayerLiveTitleBinding.bind(view, bindingComponent);
        case R.layout.item_player_live_vod:
          return net.daum.android.daum.databinding.ItemPlayerLiveVodBinding.bind(view, bindingComponent);
        case R.layout.item_player_live_vod_footer:
          return net.daum.android.daum.databinding.ItemPlayerLiveVodFooterBinding.bind(view, bindingComponent);
        case R.layout.item_player_vod:
          return net.daum.android.daum.databinding.ItemPlayerVodBinding.bind(view, bindingComponent);
        case R.layout.item_player_vod_list_footer:
          return net.daum.android.daum.databinding.ItemPlayerVodListFooterBinding.bind(view, bindingComponent);
        case R.layout.item_player_vod_list_header:
          return net.daum.android.daum.databinding.ItemPlayerVodListHeaderBinding.bind(view, bindingComponent);
        case R.layout.item_player_vod_program:
          return net.daum.android.daum.databinding.ItemPlayerVodProgramBinding.bind(view, bindingComponent);
        case R.layout.item_player_vod_program_list_footer:
          return net.daum.android.daum.databinding.ItemPlayerVodProgramListFooterBinding.bind(view, bindingComponent);
        case R.layout.item_player_vod_program_list_header:
          return net.daum.android.daum.databinding.ItemPlayerVodProgramListHeaderBinding.bind(view, bindingComponent);
        case R.layout.item_player_vod_program_playlist:
          return net.daum.android.daum.databinding.ItemPlayerVodProgramPlaylistBinding.bind(view, bindingComponent);
        case R.layout.item_zzim_edit_tag:
          return net.daum.android.daum.databinding.ItemZzimEditTagBinding.bind(view, bindingComponent);
        case R.layout.item_zzim_list:
          return net.daum.android.daum.databinding.ItemZzimListBinding.bind(view, bindingComponent);
        case R.layout.item_zzim_list_all:
          return net.daum.android.daum.databinding.ItemZzimListAllBinding.bind(view, bindingComponent);
        case R.layout.item_zzim_list_tag:
          return net.daum.android.daum.databinding.ItemZzimListTagBinding.bind(view, bindingComponent);
        case R.layout.item_zzim_progress:
          return net.daum.android.daum.databinding.ItemZzimProgressBinding.bind(view, bindingComponent);
        case R.layout.item_zzim_tag_list:
          return net.daum.android.daum.databinding.ItemZzimTagListBinding.bind(view, bindingComponent);
        case R.layout.item_zzim_tag_list_header:
          return net.daum.android.daum.databinding.ItemZzimTagListHeaderBinding.bind(view, bindingComponent);
        // Phone and tablet views such as this address bar and the tablet toolbar further down each
        // have their own layout id. They are therefore separate cases, not variants told apart by
        // tag.
        case R.layout.view_address_input_bar_phone:
          return net.daum.android.daum.databinding.ViewAddressInputBarPhoneBinding.bind(view, bindingComponent);
        case R.layout.view_browser_title_bar:
          return net.daum.android.daum.databinding.ViewBrowserTitleBarBinding.bind(view, bindingComponent);
        case R.layout.view_browser_toolbar:
          return net.daum.android.daum.databinding.ViewBrowserToolbarBinding.bind(view, bindingComponent);
        case R.layout.view_live_chat_footer_banner:
          return net.daum.android.daum.databinding.ViewLiveChatFooterBannerBinding.bind(view, bindingComponent);
        case R.layout.view_live_chat_footer_retry:
          return net.daum.android.daum.databinding.ViewLiveChatFooterRetryBinding.bind(view, bindingComponent);
        case R.layout.view_live_info:
          return net.daum.android.daum.databinding.ViewLiveInfoBinding.bind(view, bindingComponent);
        case R.layout.view_menu_bottom_sheet:
          return net.daum.android.daum.databinding.ViewMenuBottomSheetBinding.bind(view, bindingComponent);
        case R.layout.view_menu_item_bottom_sheet:
          return net.daum.android.daum.databinding.ViewMenuItemBottomSheetBinding.bind(view, bindingComponent);
        case R.layout.view_noti_list_empty:
          return net.daum.android.daum.databinding.ViewNotiListEmptyBinding.bind(view, bindingComponent);
        case R.layout.view_noti_list_error:
          return net.daum.android.daum.databinding.ViewNotiListErrorBinding.bind(view, bindingComponent);
        case R.layout.view_noti_list_item_default:
          return net.daum.android.daum.databinding.ViewNotiListItemDefaultBinding.bind(view, bindingComponent);
        case R.layout.view_noti_list_item_footer:
          return net.daum.android.daum.databinding.ViewNotiListItemFooterBinding.bind(view, bindingComponent);
        case R.layout.view_noti_list_item_loading:
          return net.daum.android.daum.databinding.ViewNotiListItemLoadingBinding.bind(view, bindingComponent);
        case R.layout.view_noti_list_item_lotto:
          return net.daum.android.daum.databinding.ViewNotiListItemLottoBinding.bind(view, bindingComponent);
        case R.layout.view_noti_setting_item:
          return net.daum.android.daum.databinding.ViewNotiSettingItemBinding.bind(view, bindingComponent);
        case R.layout.view_overlay_toolbar:
          return net.daum.android.daum.databinding.ViewOverlayToolbarBinding.bind(view, bindingComponent);
        case R.layout.view_player_live_error_retry:
          return net.daum.android.daum.databinding.ViewPlayerLiveErrorRetryBinding.bind(view, bindingComponent);
        case R.layout.view_player_tab:
          return net.daum.android.daum.databinding.ViewPlayerTabBinding.bind(view, bindingComponent);
        case R.layout.view_side_banner:
          return net.daum.android.daum.databinding.ViewSideBannerBinding.bind(view, bindingComponent);
        case R.layout.view_side_footer:
          return net.daum.android.daum.databinding.ViewSideFooterBinding.bind(view, bindingComponent);
        case R.layout.view_side_header:
          return net.daum.android.daum.databinding.ViewSideHeaderBinding.bind(view, bindingComponent);
        // view_side_tab and the view_side_tab_ layouts that follow are separate resources with
        // separate binding classes. Matching is exact on the id, never by a shared name prefix.
        case R.layout.view_side_tab:
          return net.daum.android.daum.databinding.ViewSideTabBinding.bind(view, bindingComponent);
        case R.layout.view_side_tab_cafe:
          return net.daum.android.daum.databinding.ViewSideTabCafeBinding.bind(view, bindingComponent);
        case R.layout.view_side_tab_cafe_item:
          return net.daum.android.daum.databinding.ViewSideTabCafeItemBinding.bind(view, bindingComponent);
        case R.layout.view_side_tab_favorite_item:
          return net.daum.android.daum.databinding.ViewSideTabFavoriteItemBinding.bind(view, bindingComponent);
        case R.layout.view_side_tab_mail:
          return net.daum.android.daum.databinding.ViewSideTabMailBinding.bind(view, bindingComponent);
        case R.layout.view_side_tab_mail_item_inbox:
          return net.daum.android.daum.databinding.ViewSideTabMailItemInboxBinding.bind(view, bindingComponent);
        case R.layout.view_side_tab_mail_item_mail:
          return net.daum.android.daum.databinding.ViewSideTabMailItemMailBinding.bind(view, bindingComponent);
        case R.layout.view_side_tab_mail_item_mailbox:
          return net.daum.android.daum.databinding.ViewSideTabMailItemMailboxBinding.bind(view, bindingComponent);
        case R.layout.view_side_tab_service_item:
          return net.daum.android.daum.databinding.ViewSideTabServiceItemBinding.bind(view, bindingComponent);
        case R.layout.view_side_tab_shortcut:
          return net.daum.android.daum.databinding.ViewSideTabShortcutBinding.bind(view, bindingComponent);
        case R.layout.view_tablet_toolbar:
          return net.daum.android.daum.databinding.ViewTabletToolbarBinding.bind(view, bindingComponent);
        case R.layout.view_vod_empty:
          return net.daum.android.daum.databinding.ViewVodEmptyBinding.bind(view, bindingComponent);
        case R.layout.view_vod_list_header:
          return net.daum.android.daum.databinding.ViewVodListHeaderBinding.bind(view, bindingComponent);
        case R.layout.view_vod_retry:
          return net.daum.android.daum.databinding.ViewVodRetryBinding.bind(view, bindingComponent);
        case R.layout.view_zzim_error_empty:
          return net.daum.android.daum.databinding.ViewZzimErrorEmptyBinding.bind(view, bindingComponent);
        case R.layout.view_zzim_error_retry:
          return net.daum.android.daum.databinding.ViewZzimErrorRetryBinding.bind(view, bindingComponent);
        case R.layout.view_zzim_error_tag_empty:
          return net.daum.android.daum.databinding.ViewZzimErrorTagEmptyBinding.bind(view, bindingComponent);
        case R.layout.view_zzim_error_tag_retry:
          return net.daum.android.daum.databinding.ViewZzimErrorTagRetryBinding.bind(view, bindingComponent);
        // Last case. A new layout added to getLayoutId must also get a case here, or getDataBinder
        // returns null for it.
        case R.layout.view_zzim_toast:
          return net.daum.android.daum.databinding.ViewZzimToastBinding.bind(view, bindingComponent);
    }
    // The fallthrough for any unmatched layoutId. Callers must be ready for null here, because no
    // exception is raised.
    return null;
  }
  /**
   * The overload for a layout whose root is several views returns null for every array and every
   * layout id. So none of the layouts above is bound through this path.
   */
  android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    return null;
  }
  /**
   * Turns a root view's tag into its layout resource id. An unknown or null tag gives 0, which
   * callers can test as "no binding layout". Tags have the form folder/name_0, where folder is
   * layout or a qualified folder such as layout-sw600dp-port.
   */
  int getLayoutId(String tag) {
    // Null is checked first, because the hashCode call below would throw a NullPointerException on
    // a null tag.
    if (tag == null) {
      return 0;
    }
    // The switch works on String.hashCode so each lookup costs one hash and at most one equals.
    // The case constants are the hash values of the exact strings tested inside each case.
    final int code = tag.hashCode();
    // Two different strings can share a hash, so matching the hash alone proves nothing. Every
    // case therefore also compares the full string before returning.
    switch(code) {
      // The pattern for every case: if the hash matches but the string does not, break leaves the
      // switch and the method returns 0 at its end. It does not try the other cases.
      case -2145767694: {
        if(tag.equals("layout/view_zzim_toast_0")) {
          return R.layout.view_zzim_toast;
        }
        break;
      }
      case -2051575308: {
        if(tag.equals("layout/fragment_noti_setting_layer_0")) {
          return R.layout.fragment_noti_setting_layer;
        }
        break;
      }
      case -1907393146: {
        if(tag.equals("layout/dialog_favorite_site_guide_0")) {
          return R.layout.dialog_favorite_site_guide;
        }
        break;
      }
      case -1880889513: {
        if(tag.equals("layout/view_zzim_error_tag_retry_0")) {
          return R.layout.view_zzim_error_tag_retry;
        }
        break;
      }
      // item_zzim_list_all_0 and item_zzim_list_0 (the case further down) share a prefix but are
      // different strings with different hashes. Each maps only to its own layout.
      case -1767028347: {
        if(tag.equals("layout/item_zzim_list_all_0")) {
          return R.layout.item_zzim_list_all;
        }
        break;
      }
      case -1749813954: {
        if(tag.equals("layout/item_zzim_list_tag_0")) {
          return R.layout.item_zzim_list_tag;
        }
        break;
      }
      case -1735090622: {
        if(tag.equals("layout/item_player_vod_list_footer_0")) {
          return R.layout.item_player_vod_list_footer;
        }
        break;
      }
      case -1613245983: {
        if(tag.equals("layout/view_zzim_error_empty_0")) {
          return R.layout.view_zzim_error_empty;
        }
        break;
      }
      case -1600205941: {
        if(tag.equals("layout/fragment_feed_layer_0")) {
          return R.layout.fragment_feed_layer;
        }
        break;
      }
      // view_side_tab_0 matches only the bare side-tab layout. For example,
      // "layout/view_side_tab_cafe_0" has a different hash and is handled by its own case, not
      // this one.
      case -1578077677: {
        if(tag.equals("layout/view_side_tab_0")) {
          return R.layout.view_side_tab;
        }
        break;
      }
      case -1566019983: {
        if(tag.equals("layout/view_browser_title_bar_0")) {
          return R.layout.view_browser_title_bar;
        }
        break;
      }
      case -1532165583: {
        if(tag.equals("layout/view_noti_list_empty_0")) {
          return R.layout.view_noti_list_empty;
        }
        break;
      }
      case -1460019448: {
        if(tag.equals("layout/view_tablet_toolbar_0")) {
          return R.layout.view_tablet_toolbar;
        }
        break;
      }
      case -1387328468: {
        if(tag.equals("layout/view_noti_list_error_0")) {
          return R.layout.view_noti_list_error;
        }
        break;
      }
      case -1339148853: {
        if(tag.equals("layout/view_side_tab_service_item_0")) {
          return R.layout.view_side_tab_service_item;
        }
        break;
      }
      case -1270455638: {
        if(tag.equals("layout/view_side_tab_favorite_item_0")) {
          return R.layout.view_side_tab_favorite_item;
        }
        break;
      }
      case -1163023479: {
        if(tag.equals("layout/view_side_tab_mail_item_mail_0")) {
          return R.layout.view_side_tab_mail_item_mail;
        }
        break;
      }
      case -1144041721: {
        if(tag.equals("layout/fragment_browser_newtab_0")) {
          return R.layout.fragment_browser_newtab;
        }
        break;
      }
      case -1130507577: {
        if(tag.equals("layout/item_player_vod_program_list_footer_0")) {
          return R.layout.item_player_vod_program_list_footer;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      case -1006750329: {
        if(tag.equals("layout/fragment_live_0")) {
          return R.layout.fragment_live;
        }
        break;
      }
      case -923846471: {
        if(tag.equals("layout/item_player_live_live_0")) {
          return R.layout.item_player_live_live;
        }
        break;
      }
      case -880219889: {
        if(tag.equals("layout/activity_tabswitch_0")) {
          return R.layout.activity_tabswitch;
        }
        break;
      }
      case -813303048: {
        if(tag.equals("layout/view_live_chat_footer_banner_0")) {
          return R.layout.view_live_chat_footer_banner;
        }
        break;
      }
      case -793516109: {
        if(tag.equals("layout/view_noti_list_item_default_0")) {
          return R.layout.view_noti_list_item_default;
        }
        break;
      }
      case -746774352: {
        if(tag.equals("layout/view_side_banner_0")) {
          return R.layout.view_side_banner;
        }
        break;
      }
      case -678629387: {
        if(tag.equals("layout/view_vod_empty_0")) {
          return R.layout.view_vod_empty;
        }
        break;
      }
      case -658103364: {
        if(tag.equals("layout/fragment_player_0")) {
          return R.layout.fragment_player;
        }
        break;
      }
      case -583207690: {
        if(tag.equals("layout/view_side_tab_mail_item_inbox_0")) {
          return R.layout.view_side_tab_mail_item_inbox;
        }
        break;
      }
      // The sw600dp-port variant returns the same id as the default fortune tag. Both folders map
      // to one layout id, and getDataBinder later tells them apart by reading the tag again.
      case -490699510: {
        if(tag.equals("layout-sw600dp-port/fragment_fortune_tab_4_0")) {
          return R.layout.fragment_fortune_tab_4;
        }
        break;
      }
      case -481582240: {
        if(tag.equals("layout/fragment_zzim_list_0")) {
          return R.layout.fragment_zzim_list;
        }
        break;
      }
      case -459230915: {
        if(tag.equals("layout/view_live_info_0")) {
          return R.layout.view_live_info;
        }
        break;
      }
      case -436047072: {
        if(tag.equals("layout/item_player_live_vod_0")) {
          return R.layout.item_player_live_vod;
        }
        break;
      }
      case -326530442: {
        if(tag.equals("layout/view_vod_list_header_0")) {
          return R.layout.view_vod_list_header;
        }
        break;
      }
      case -308136772: {
        if(tag.equals("layout/view_zzim_error_tag_empty_0")) {
          return R.layout.view_zzim_error_tag_empty;
        }
        break;
      }
      case -291917625: {
        if(tag.equals("layout/view_menu_bottom_sheet_0")) {
          return R.layout.view_menu_bottom_sheet;
        }
        break;
      }
      case -240260108: {
        if(tag.equals("layout/view_side_tab_shortcut_0")) {
          return R.layout.view_side_tab_shortcut;
        }
        break;
      }
      case -175115862: {
        if(tag.equals("layout/item_zzim_edit_tag_0")) {
          return R.layout.item_zzim_edit_tag;
        }
        break;
      }
      case -126520348: {
        if(tag.equals("layout/view_side_tab_mail_item_mailbox_0")) {
          return R.layout.view_side_tab_mail_item_mailbox;
        }
        break;
      }
      case -123235618: {
        if(tag.equals("layout/fragment_browser_phone_0")) {
          return R.layout.fragment_browser_phone;
        }
        break;
      }
      case -66005907: {
        if(tag.equals("layout/item_player_live_title_0")) {
          return R.layout.item_player_live_title;
        }
        break;
      }
      case -6213679: {
        if(tag.equals("layout/view_side_header_0")) {
          return R.layout.view_side_header;
        }
        break;
      }
      case 23350088: {
        if(tag.equals("layout/fragment_player_vod_0")) {
          return R.layout.fragment_player_vod;
        }
        break;
      }
      case 64422122: {
        if(tag.equals("layout/item_player_vod_program_0")) {
          return R.layout.item_player_vod_program;
        }
        break;
      }
      case 140537963: {
        if(tag.equals("layout/view_noti_list_item_footer_0")) {
          return R.layout.view_noti_list_item_footer;
        }
        break;
      }
      case 142040470: {
        if(tag.equals("layout/dialog_home_text_size_0")) {
          return R.layout.dialog_home_text_size;
        }
        break;
      }
      case 283045093: {
        if(tag.equals("layout/item_player_vod_0")) {
          return R.layout.item_player_vod;
        }
        break;
      }
      // Matches only the exact string. A tag with a different suffix, such as
      // "layout/item_zzim_list_1", has a different hash, misses every case, and gives 0.
      case 358079011: {
        if(tag.equals("layout/item_zzim_list_0")) {
          return R.layout.item_zzim_list;
        }
        break;
      }
      case 362355339: {
        if(tag.equals("layout/dialog_sso_description_0")) {
          return R.layout.dialog_sso_description;
        }
        break;
      }
      case 427873803: {
        if(tag.equals("layout/view_side_tab_cafe_0")) {
          return R.layout.view_side_tab_cafe;
        }
        break;
      }
      case 470638993: {
        if(tag.equals("layout/fragment_zzim_tag_edit_0")) {
          return R.layout.fragment_zzim_tag_edit;
        }
        break;
      }
      case 524910515: {
        if(tag.equals("layout/fragment_tab_thumb_0")) {
          return R.layout.fragment_tab_thumb;
        }
        break;
      }
      case 675958565: {
        if(tag.equals("layout/fragment_zzim_tag_list_0")) {
          return R.layout.fragment_zzim_tag_list;
        }
        break;
      }
      case 685209486: {
        if(tag.equals("layout/fragment_noti_list_0")) {
          return R.layout.fragment_noti_list;
        }
        break;
      }
      case 714261413: {
        if(tag.equals("layout/view_side_tab_mail_0")) {
          return R.layout.view_side_tab_mail;
        }
        break;
      }
      case 859374392: {
        if(tag.equals("layout/fragment_browser_tablet_0")) {
          return R.layout.fragment_browser_tablet;
        }
        break;
      }
      case 900667518: {
        if(tag.equals("layout/view_noti_list_item_lotto_0")) {
          return R.layout.view_noti_list_item_lotto;
        }
        break;
      }
      case 936338374: {
        if(tag.equals("layout/item_zzim_tag_list_header_0")) {
          return R.layout.item_zzim_tag_list_header;
        }
        break;
      }
      case 964744576: {
        if(tag.equals("layout/view_browser_toolbar_0")) {
          return R.layout.view_browser_toolbar;
        }
        break;
      }
      case 991208344: {
        if(tag.equals("layout/view_player_live_error_retry_0")) {
          return R.layout.view_player_live_error_retry;
        }
        break;
      }
      case 1049843380: {
        if(tag.equals("layout/item_player_vod_list_header_0")) {
          return R.layout.item_player_vod_list_header;
        }
        break;
      }
      case 1108968572: {
        if(tag.equals("layout/view_zzim_error_retry_0")) {
          return R.layout.view_zzim_error_retry;
        }
        break;
      }
      case 1132022238: {
        if(tag.equals("layout/view_live_chat_footer_retry_0")) {
          return R.layout.view_live_chat_footer_retry;
        }
        break;
      }
      case 1246363453: {
        if(tag.equals("layout/view_menu_item_bottom_sheet_0")) {
          return R.layout.view_menu_item_bottom_sheet;
        }
        break;
      }
      case 1254225629: {
        if(tag.equals("layout/view_player_tab_0")) {
          return R.layout.view_player_tab;
        }
        break;
      }
      case 1503819615: {
        if(tag.equals("layout/view_side_footer_0")) {
          return R.layout.view_side_footer;
        }
        break;
      }
      case 1516674216: {
        if(tag.equals("layout/view_overlay_toolbar_0")) {
          return R.layout.view_overlay_toolbar;
        }
        break;
      }
      case 1529596320: {
        if(tag.equals("layout/fragment_noti_list_layer_0")) {
          return R.layout.fragment_noti_list_layer;
        }
        break;
      }
      case 1540329310: {
        if(tag.equals("layout/view_address_input_bar_phone_0")) {
          return R.layout.view_address_input_bar_phone;
        }
        break;
      }
      case 1654426425: {
        if(tag.equals("layout/item_player_vod_program_list_header_0")) {
          return R.layout.item_player_vod_program_list_header;
        }
        break;
      }
      case 1674744201: {
        if(tag.equals("layout/item_player_vod_program_playlist_0")) {
          return R.layout.item_player_vod_program_playlist;
        }
        break;
      }
      case 1675134183: {
        if(tag.equals("layout/view_noti_setting_item_0")) {
          return R.layout.view_noti_setting_item;
        }
        break;
      }
      // The default-folder fortune tag. It returns the same id as the sw600dp-port case above, so
      // any change to one of these two tags must also be made in getDataBinder's string checks.
      case 1857881235: {
        if(tag.equals("layout/fragment_fortune_tab_4_0")) {
          return R.layout.fragment_fortune_tab_4;
        }
        break;
      }
      case 1873607154: {
        if(tag.equals("layout/item_zzim_progress_0")) {
          return R.layout.item_zzim_progress;
        }
        break;
      }
      case 1952130460: {
        if(tag.equals("layout/item_player_live_vod_footer_0")) {
          return R.layout.item_player_live_vod_footer;
        }
        break;
      }
      case 1967448974: {
        if(tag.equals("layout/fragment_side_menu_0")) {
          return R.layout.fragment_side_menu;
        }
        break;
      }
      case 2013752424: {
        if(tag.equals("layout/item_zzim_tag_list_0")) {
          return R.layout.item_zzim_tag_list;
        }
        break;
      }
      case 2026900561: {
        if(tag.equals("layout/fragment_zzim_layer_0")) {
          return R.layout.fragment_zzim_layer;
        }
        break;
      }
      case 2043585168: {
        if(tag.equals("layout/view_vod_retry_0")) {
          return R.layout.view_vod_retry;
        }
        break;
      }
      case 2102662528: {
        if(tag.equals("layout/fragment_browser_overlay_0")) {
          return R.layout.fragment_browser_overlay;
        }
        break;
      }
      case 2107252718: {
        if(tag.equals("layout/view_noti_list_item_loading_0")) {
          return R.layout.view_noti_list_item_loading;
        }
        break;
      }
      // Last hash case. To add a layout, add a case here keyed on the hash of its exact tag
      // string, next to the matching layoutId case in getDataBinder.
      case 2117118217: {
        if(tag.equals("layout/view_side_tab_cafe_item_0")) {
          return R.layout.view_side_tab_cafe_item;
        }
        break;
      }
    }
    // Reached when no hash matches, or when a hash matches but equals fails. In both cases the tag
    // is not known to this mapper.
    return 0;
  }
  /**
   * Uses the id directly as an index into sKeys, so the table order is the mapping. For example,
   * id 0 gives "_all", id 4 gives "viewModel" and id 13 gives "zzimTagList".
   */
  String convertBrIdToString(int id) {
    // Range check before indexing, so a bad id returns null instead of throwing
    // ArrayIndexOutOfBoundsException. For example, -1 or 14 both give null, since the table holds
    // entries 0 to 13.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * A nested holder class: Java initializes it, and builds the array, only on the first call to
   * convertBrIdToString that reaches sKeys. The other methods never touch it.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is its id, so inserting or reordering entries shifts every later
     * id and changes what convertBrIdToString returns. New names must be added at the index their
     * id expects.
     */
    static String[] sKeys = new String[] {
      "_all",
      "amuletFragment",
      "items",
      "kakaoAccountLinked",
      "viewModel",
      "vodListFooter",
      "zzimEditTag",
      "zzimItemList",
      "zzimItemListAll",
      "zzimItemTagList",
      "zzimLayerFragment",
      "zzimTagAll",
      "zzimTagItemList",
      "zzimTagList"};
  }
}
