/*
 * Maps view and menu resource ids to the browser command classes that handle them, filling one
 * shared static table. Several ids often share one class, since each command gets the triggering
 * id and can branch on it; CopyUrlToClipboardCommand, for example, picks its URL and its share log
 * by id. The table is only filled here: the first call to initCommandHashMap populates it and
 * later calls leave it as it is.
 */
package net.daum.android.daum.browser.command.browser;

import android.util.SparseArray;

import net.daum.android.daum.R;

/**
 * Holds only static state, so the registry is shared by every caller in the process.
 */
public final class BrowserCommandFactory {

    /**
     * Keyed by resource id, with the command Class as the value rather than an instance. Each
     * mapped class shown in this package has an (Integer commandID, Tab tab) constructor. The raw
     * Class type means the map does not constrain the values to command types.
     */
    private static final SparseArray<Class> BROWSER_COMMAND_FACTORY_MAP = new SparseArray<Class>();

    /**
     * Fills the table once. Calling it again after the first fill adds nothing, so ids added here
     * only take effect when the table starts out empty.
     */
    public static void initCommandHashMap() {
        // The size check is the only guard against refilling. With an empty table every put runs;
        // with 1 or more entries the whole block is skipped.
        if (BROWSER_COMMAND_FACTORY_MAP.size() == 0) {
            /** 북마크목록 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.action_bookmark_list, OpenBookmarkListCommand.class);
            // The favorites item in the options menu and the bookmark-list action open the same
            // list.
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_open_favorite, OpenBookmarkListCommand.class);

            /** 히스토리 목록 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_open_history, OpenHistoryListCommand.class);

            /** 캡쳐 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_capture, BrowserCaptureCommand.class);
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_capture, BrowserCaptureCommand.class);

            /** URL 복사 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.copy_link_context_menu_id, CopyUrlToClipboardCommand.class);
            // Both link-copy context menu ids make CopyUrlToClipboardCommand copy the param it is
            // given, not the tab's own URL.
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.copy_image_link_context_menu_id, CopyUrlToClipboardCommand.class);
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_copyurl, CopyUrlToClipboardCommand.class);
            // The toolbar share clipboard id copies the tab URL and also sends a toolbar share log
            // event in CopyUrlToClipboardCommand.
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.share_clip_board, CopyUrlToClipboardCommand.class);

            /** 브라우저로 열기 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.open_default_browser_context_menu_id, OpenDefaultBrowsrCommand.class);

            /** Text 크기 조절 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_change_text_size, ChangeTextSizeCommand.class);
            // The options-menu browser item shares the default-browser command with the
            // context-menu entry, so both expect the URL to open as the param.
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_browser, OpenDefaultBrowsrCommand.class);

            /** 바로가기 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_shortcut, CreateShortCutDialogCommand.class);
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_shortcut, CreateShortCutDialogCommand.class);

            /** 이전 페이지 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_prev_page, OpenPreviousTabCommand.class);

            /** 찾기 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_findinpage, ShowFindDialogCommand.class);

            /** 사진저장 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.download_context_menu_id, DownloadImageCommand.class);

            /** 새 창으로 열기 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.open_new_context_menu_id, OpenUrlInNewTabCommand.class);
            // Three ids, from the context menu, the add-tab button and a command id, all run the
            // new-tab command.
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.add_tab, OpenUrlInNewTabCommand.class);
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.cmd_open_url_in_new_tab, OpenUrlInNewTabCommand.class);

            /** 새 창으로(팝업띄움) */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.open_context_menu_id, OpenUrlInTabCommand.class);

            /** 검색 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_optionmenu_search, OpenSearchUiCommand.class);

            /** 북마크 추가 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.add_bookmark, AddBookMarkCommand.class);
            // The toolbar bookmark button and the add-bookmark id share one handler.
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_bookmark, AddBookMarkCommand.class);

            /** 뒤로가기 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_back, BackwardCommand.class);

            /** 앞으로 가기 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_forward, ForwardCommand.class);


            /** 다음 홈 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_home, MoveToHomeTabCommand.class);
            // The toolbar and floating home buttons both go home through MoveToHomeTabCommand.
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_floating_home, MoveToHomeTabCommand.class);

            /** 전체보기 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_show, ToggleFullScreenCommand.class);
            // Show and hide both map to one toggle command, so the id alone does not set the
            // resulting state.
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_hide, ToggleFullScreenCommand.class);

            /** 다시 위로 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_gototop, ScrollTopCommand.class);

            /** 새로고침or중지 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.reload_or_stop, ToogleReloadOrStopCommand.class);
            // Three reload/stop ids share the toggle command.
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.fake_reload_or_stop, ToogleReloadOrStopCommand.class);
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_reload, ToogleReloadOrStopCommand.class);

            /** 검색입력창 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_search, OpenSearchUiCommand.class);

            /** 공유 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.browser_toolbar_share, ShareUrlCommand.class);

            /** 윈도우 카운트 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.show_tab_list, OpenTabListCommand.class);

            /* OPTION MENU */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.menu_button, OpenOptionsMenuCommand.class);

            /** EDIT_TEXT */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.edit_text, OpenAddressInputCommand.class);

            /* EXPANDED_MENU */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.expanded_menu, OpenSideMenuCommand.class);

            /* FALLBACK_BUTTON */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.fallback_button, OpenSideMenuCommand.class);

            /* DAUM */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.site_daum, OpenSiteDaumCommand.class);

            /* SETTINGS */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.settings, OpenSettingsCommand.class);

            /* 검색관련 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.voice_search, OpenSpecialSearchCommand.class);
            // Each special-search id maps to the same class, which gets the id it was triggered
            // by.
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.music_search, OpenSpecialSearchCommand.class);
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.object_search, OpenSpecialSearchCommand.class);
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.code_search, OpenSpecialSearchCommand.class);
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.search_header_japanese, OpenSpecialSearchCommand.class);


            // The hanja header id joins the same special-search handler as the ids above.
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.search_header_hanja, OpenSpecialSearchCommand.class);

            /* 공유 다이얼로그 */
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.cmd_share_dg_daum_custom, ShareUrlCommand.class);
            // This id copies the tab URL like the other clipboard ids, but
            // CopyUrlToClipboardCommand logs it as a share from the share dialog.
            BROWSER_COMMAND_FACTORY_MAP.put(R.id.cmd_share_dg_clip_board, CopyUrlToClipboardCommand.class);
        }
    }
}
