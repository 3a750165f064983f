/*
 * Maps view and menu ids to command classes and builds command objects from them by reflection.
 * The shared static map is filled the first time createCommand or initCommandHashMap runs. Each
 * later lookup finds the class for an id and calls its (Integer, Tab) constructor with that id and
 * the tab. Several ids share one class, so each command gets the id and can tell which control
 * fired it. An unknown id, or any reflection failure, returns null, so callers must handle a null
 * command.
 */
package net.daum.android.daum.browser.command;

import android.util.SparseArray;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.framework.util.LogUtils;

public final class CommandFactory {
    /**
     * Keyed by int resource id, so keys are not boxed. Values are raw Class objects, so different
     * command subclasses fit in one map.
     */
    private final static SparseArray<Class> COMMAND_FACTORY_MAP = new SparseArray<Class>();
    /**
     * The size check makes every call after the first cost a single comparison. A put on an id
     * that already has an entry replaces it, so the map ends up with one class per id.
     */
    public static void initCommandHashMap() {
        if(COMMAND_FACTORY_MAP.size() == 0) {
            // The toolbar bookmark-list action and the options-menu favorites item open the same
            // bookmark list.
            COMMAND_FACTORY_MAP.put(R.id.action_bookmark_list, OpenBookmarkListCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_open_favorite, OpenBookmarkListCommand.class); //OptionsMenu 즐겨찾기
            COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_open_history, OpenHistoryListCommand.class); //OptionsMenu 기록
            COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_capture, BrowserCaptureCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_capture, BrowserCaptureCommand.class);
            // Four ids map to the copy command. It reads the id to choose its URL: the two
            // context-menu ids take the URL from param, and the options-menu and share ids use the
            // tab's URL.
            COMMAND_FACTORY_MAP.put(R.id.copy_link_context_menu_id, CopyUrlToClipboardCommand.class);                      //ContextMenu 링크 복사
            COMMAND_FACTORY_MAP.put(R.id.copy_image_link_context_menu_id, CopyUrlToClipboardCommand.class);                 //ContextMenu 이미지 주소 복사
            COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_copyurl, CopyUrlToClipboardCommand.class);                      //OptionsMenu URL 복사
            COMMAND_FACTORY_MAP.put(R.id.share_clip_board, CopyUrlToClipboardCommand.class); //클립보드로 글 보내기
            // For this context-menu id OpenDefaultBrowsrCommand opens the URL from param. For the
            // options-menu id below it opens the tab's URL.
            COMMAND_FACTORY_MAP.put(R.id.open_default_browser_context_menu_id, OpenDefaultBrowsrCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_change_text_size, ChangeTextSizeCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_browser, OpenDefaultBrowsrCommand.class);                   // OptionsMenu기본 브라우저로 열기
            COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_shortcut, CreateShortCutDialogCommand.class); //옵션메뉴 홈 화면에 바로가기 추가
            COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_share, ShareUrlCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_shortcut, CreateShortCutDialogCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_prev_page, OpenPreviousTabCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_findinpage, ShowFindDialogCommand.class); //페이지 내 찾기
            COMMAND_FACTORY_MAP.put(R.id.download_context_menu_id, DownloadImageCommand.class);
            // A context-menu item, the add-tab control and a plain command id all create the same
            // command class.
            COMMAND_FACTORY_MAP.put(R.id.open_new_context_menu_id, OpenUrlInNewTabCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.add_tab, OpenUrlInNewTabCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.cmd_open_url_in_new_tab, OpenUrlInNewTabCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.open_context_menu_id, OpenUrlInTabCommand.class);                                //컨텍스트 메뉴
            COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_search, OpenSearchUiCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.add_bookmark, AddBookMarkCommand.class);               // 즐겨찾기 추가
            COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_bookmark, AddBookMarkCommand.class);   //즐겨찾기 추가
            COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_back, BackwardCommand.class);                     // 뒤로가기
            COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_forward, ForwardCommand.class);                  // 앞으로가기
            COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_home, MoveToHomeTabCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_floating_home, MoveToHomeTabCommand.class);
            // Show and hide both map to one toggle class, which receives the id of the button that
            // was pressed.
            COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_show, ToggleFullScreenCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_hide, ToggleFullScreenCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_gototop, ScrollTopCommand.class); // 맨위로 가기
            COMMAND_FACTORY_MAP.put(R.id.reload_or_stop, ToogleReloadOrStopCommand.class); //새로고침 버튼
            COMMAND_FACTORY_MAP.put(R.id.fake_reload_or_stop, ToogleReloadOrStopCommand.class);  //새로고침 버튼
            COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_reload, ToogleReloadOrStopCommand.class);              //새로 고침
            COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_search, OpenSearchUiCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.show_tab_list, OpenTabListCommand.class); //TabList Show
            COMMAND_FACTORY_MAP.put(R.id.menu_button, OpenOptionsMenuCommand.class); //Options Menu Show
            COMMAND_FACTORY_MAP.put(R.id.edit_text, OpenAddressInputCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.expanded_menu, OpenSideMenuCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.fallback_button, OpenSideMenuCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.site_daum, OpenSiteDaumCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.settings, OpenSettingsCommand.class);
            // Every special-search header and button shares one class and is told apart only by
            // the id it receives.
            COMMAND_FACTORY_MAP.put(R.id.voice_search, OpenSpecialSearchCommand.class); //Voice Search
            COMMAND_FACTORY_MAP.put(R.id.music_search, OpenSpecialSearchCommand.class); //Music Search
            COMMAND_FACTORY_MAP.put(R.id.object_search, OpenSpecialSearchCommand.class); //Object Search
            COMMAND_FACTORY_MAP.put(R.id.code_search, OpenSpecialSearchCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.search_header_japanese, OpenSpecialSearchCommand.class); //일본어 검색
            COMMAND_FACTORY_MAP.put(R.id.search_header_hanja, OpenSpecialSearchCommand.class); //한자 검색
            COMMAND_FACTORY_MAP.put(R.id.share_kakao_talk, ShareKakaoTalkCommand.class); //카카오톡 Share
            COMMAND_FACTORY_MAP.put(R.id.share_kakao_story, ShareKakaoStoryCommand.class); //카카오스토리 Share
            COMMAND_FACTORY_MAP.put(R.id.share_facebook, ShareFacebookCommand.class); //Facebook Share
            COMMAND_FACTORY_MAP.put(R.id.share_twitter, ShareTwitterCommand.class); //Twitter Share
            COMMAND_FACTORY_MAP.put(R.id.share_kakao_group, ShareKakaoGroupCommand.class); //KakaoGroup Share
            COMMAND_FACTORY_MAP.put(R.id.share_mail, ShareMailCommand.class); //Mail Share

            //Share
            COMMAND_FACTORY_MAP.put(R.id.cmd_share_dg_daum_custom, ShareUrlCommand.class);
            // The cmd_share_dg_* ids repeat the toolbar share targets. The copy command logs a
            // separate tiara event for cmd_share_dg_clip_board and for share_clip_board.
            COMMAND_FACTORY_MAP.put(R.id.cmd_share_dg_kakao_talk, ShareKakaoTalkCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.cmd_share_dg_kakao_story, ShareKakaoStoryCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.cmd_share_dg_facebook, ShareFacebookCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.cmd_share_dg_twitter, ShareTwitterCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.cmd_share_dg_kakao_group, ShareKakaoGroupCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.cmd_share_dg_mail, ShareMailCommand.class);
            COMMAND_FACTORY_MAP.put(R.id.cmd_share_dg_clip_board, CopyUrlToClipboardCommand.class);
        }
    }
    /**
     * Each registered class must declare a constructor with exactly the types (Integer, Tab). A
     * primitive int parameter would not match and would end in the NoSuchMethodException branch.
     * For example, createCommand(R.id.browser_toolbar_forward, tab) resolves ForwardCommand and
     * runs new ForwardCommand(Integer.valueOf(id), tab).
     */
    public static Command createCommand(int commandId, Tab browserView) {
        Command ret = null;
        // Fills the map even when nothing called initCommandHashMap first.
        initCommandHashMap();
        // The raw Class is assigned to Class<Command> without a check. An id with no entry yields
        // null here.
        Class<Command> clazz = COMMAND_FACTORY_MAP.get(commandId);
        if(clazz != null) {
            try {
                Constructor<Command> constructor = clazz.getDeclaredConstructor(Integer.class, Tab.class);
                // commandId is autoboxed to Integer to match the looked-up constructor.
                ret = constructor.newInstance(commandId, browserView);
            } catch (InstantiationException e) {
                // Every reflection failure is only logged, and ret stays null.
                LogUtils.error(null, e);
            } catch (IllegalAccessException e) {
                LogUtils.error(null, e);
            } catch (InvocationTargetException e) {
                // Wraps any exception thrown inside the command's own constructor.
                LogUtils.error(null, e);
            } catch (NoSuchMethodException e) {
                LogUtils.error(null, e);
            }
        }
        // Null for an unregistered id or a failed construction.
        return ret;
    }
}
