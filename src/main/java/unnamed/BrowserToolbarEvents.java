/*
 * Defines a fixed set of tracking events for the browser toolbar, the menu behind its more button
 * and one floating button, all built once in the static initializer. Each event is made by
 * ServiceHub.buildEvent from the BROWSER_TOOLBAR spec's value, a label, the section "browser", an
 * area and an action name, then wrapped in a TrackingEvent and stored in a public constant.
 * Callers only read these constants, and none of them changes after class loading.
 */
package unnamed;

/**
 * Extends IntSpec so that the class itself carries the integer value shared by all of its events.
 */
public final class BrowserToolbarEvents extends IntSpec
{
   /**
    * The single spec instance whose value every event in this class is built from.
    */
   public static final BrowserToolbarEvents BROWSER_TOOLBAR;
   public static final TrackingEvent TOOLBAR_SEARCH;
   public static final TrackingEvent TOOLBAR_BACKWARD;
   public static final TrackingEvent TOOLBAR_FORWARD;
   public static final TrackingEvent TOOLBAR_HOME;
   public static final TrackingEvent TOOLBAR_MORE_ZZIM;
   public static final TrackingEvent TOOLBAR_MORE_ZZIM_ARCHIVE;
   public static final TrackingEvent TOOLBAR_MORE_SHARE_KAKAOTALK;
   public static final TrackingEvent TOOLBAR_SHARE_TAP;
   public static final TrackingEvent TOOLBAR_MORE;
   public static final TrackingEvent TOOLBAR_MORE_BOOKMARK;
   public static final TrackingEvent TOOLBAR_MORE_BOOKMARK_ADD;
   public static final TrackingEvent TOOLBAR_MORE_BOOKMARK_EDIT;
   public static final TrackingEvent TOOLBAR_MORE_HISTORY;
   public static final TrackingEvent TOOLBAR_MORE_URL_COPY;
   public static final TrackingEvent TOOLBAR_MORE_BROWSER_OPEN;
   public static final TrackingEvent TOOLBAR_MORE_SEARCH_PAGE;
   public static final TrackingEvent TOOLBAR_MORE_CAPTURE;
   public static final TrackingEvent TOOLBAR_MORE_FONTSIZE;
   public static final TrackingEvent TOOLBAR_MORE_HOME_ADD;
   public static final TrackingEvent TOOLBAR_MORE_SETTINGS;
   public static final TrackingEvent FLOATING_TOP;
   public static final TrackingEvent TOOLBAR_MORE_ZZIM_SNACKBAR_LINK;
   public static final TrackingEvent TOOLBAR_MORE_ZZIM_SNACKBAR_TAG;

   /**
    * Public, but the events below are tied only to the BROWSER_TOOLBAR instance; any other
    * instance built with this constructor gets no events of its own.
    */
   public BrowserToolbarEvents(int value) {
      super(value);
   }

   static {
      // The spec value 8 is stored by IntSpec and read back as value for each buildEvent call
      // below.
      BrowserToolbarEvents toolbarEvents = new BrowserToolbarEvents(8);
      // Must be assigned before the next events are built, because they read
      // BROWSER_TOOLBAR.value, and a static final field still unset at that point would be null
      // and make those calls fail.
      BROWSER_TOOLBAR = toolbarEvents;
      // Arguments in order are the spec value, a label that is empty for most events, the section,
      // the area, the action, two nulls and 48, which every call passes unchanged.
      TrackingEvent3 search = ServiceHub.buildEvent((ServiceHub)toolbarEvents.value, "", "browser", "toolbar", "search", (Object)null, (Object)null, 48);
      TOOLBAR_SEARCH = new TrackingEvent(search);
      TrackingEvent3 backward = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "", "browser", "toolbar", "backward", (Object)null, (Object)null, 48);
      TOOLBAR_BACKWARD = new TrackingEvent(backward);
      TrackingEvent3 forward = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "", "browser", "toolbar", "forward", (Object)null, (Object)null, 48);
      TOOLBAR_FORWARD = new TrackingEvent(forward);
      TrackingEvent3 home = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "", "browser", "toolbar", "home", (Object)null, (Object)null, 48);
      TOOLBAR_HOME = new TrackingEvent(home);
      // One of the events with a non-empty label; the events differ only in the label, area and
      // action strings.
      TrackingEvent3 moreZzim = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "툴바_더보기_찜", "browser", "toolbar", "more_zzim", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_ZZIM = new TrackingEvent(moreZzim);
      // The action is "more_zzimarchive", with no underscore between the two words, unlike the
      // constant name, so anything matching on the action must use this exact text.
      TrackingEvent3 moreZzimArchive = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "", "browser", "toolbar", "more_zzimarchive", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_ZZIM_ARCHIVE = new TrackingEvent(moreZzimArchive);
      TrackingEvent3 moreShareKakaotalk = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "", "browser", "toolbar", "more_share_kakaotalk", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_SHARE_KAKAOTALK = new TrackingEvent(moreShareKakaotalk);
      // Unlike the other menu actions, this one has no "more_" prefix.
      TrackingEvent3 shareTap = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "", "browser", "toolbar", "share_tap", (Object)null, (Object)null, 48);
      TOOLBAR_SHARE_TAP = new TrackingEvent(shareTap);
      TrackingEvent3 more = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "", "browser", "toolbar", "more", (Object)null, (Object)null, 48);
      TOOLBAR_MORE = new TrackingEvent(more);
      TrackingEvent3 moreBookmark = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "툴바_더보기_즐겨찾기 목록", "browser", "toolbar", "more_bookmark", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_BOOKMARK = new TrackingEvent(moreBookmark);
      // The label ends in a space, and it is passed through exactly as written.
      TrackingEvent3 moreBookmarkAdd = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "툴바_더보기_즐겨찾기 추가 ", "browser", "toolbar", "more_bookmark_add", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_BOOKMARK_ADD = new TrackingEvent(moreBookmarkAdd);
      TrackingEvent3 moreBookmarkEdit = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "툴바_더보기_즐겨찾기 편집", "browser", "toolbar", "more_bookmark_edit", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_BOOKMARK_EDIT = new TrackingEvent(moreBookmarkEdit);
      TrackingEvent3 moreHistory = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "툴바_더보기_방문기록", "browser", "toolbar", "more_history", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_HISTORY = new TrackingEvent(moreHistory);
      TrackingEvent3 moreUrlCopy = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "", "browser", "toolbar", "more_url_copy", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_URL_COPY = new TrackingEvent(moreUrlCopy);
      TrackingEvent3 moreBrowserOpen = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "툴바_더보기_기타 브라우저", "browser", "toolbar", "more_browser_open", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_BROWSER_OPEN = new TrackingEvent(moreBrowserOpen);
      TrackingEvent3 moreSearchPage = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "", "browser", "toolbar", "more_search_page", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_SEARCH_PAGE = new TrackingEvent(moreSearchPage);
      TrackingEvent3 moreCapture = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "", "browser", "toolbar", "more_capture", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_CAPTURE = new TrackingEvent(moreCapture);
      TrackingEvent3 moreFontsize = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "툴바_더보기_글자크기조절", "browser", "toolbar", "more_fontsize", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_FONTSIZE = new TrackingEvent(moreFontsize);
      TrackingEvent3 moreHomeAdd = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "툴바_더보기_홈화면에추가", "browser", "toolbar", "more_home_add", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_HOME_ADD = new TrackingEvent(moreHomeAdd);
      TrackingEvent3 moreSettings = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "", "browser", "toolbar", "more_settings", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_SETTINGS = new TrackingEvent(moreSettings);
      // The only event with area "floating" instead of "toolbar".
      TrackingEvent3 floatingTop = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "플로팅_맨위로", "browser", "floating", "top", (Object)null, (Object)null, 48);
      FLOATING_TOP = new TrackingEvent(floatingTop);
      // Both snackbar events share the "more_zzim_snackbar_" action prefix, but only this one has
      // a label.
      TrackingEvent3 snackbarLink = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "툴바_더보기_찜_스낵바_바로가기", "browser", "toolbar", "more_zzim_snackbar_link", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_ZZIM_SNACKBAR_LINK = new TrackingEvent(snackbarLink);
      TrackingEvent3 snackbarTag = ServiceHub.buildEvent((ServiceHub)BROWSER_TOOLBAR.value, "", "browser", "toolbar", "more_zzim_snackbar_tag", (Object)null, (Object)null, 48);
      TOOLBAR_MORE_ZZIM_SNACKBAR_TAG = new TrackingEvent(snackbarTag);
   }
}
