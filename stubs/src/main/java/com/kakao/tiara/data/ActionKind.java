// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.data;

/** What the user did. */
public enum ActionKind {
    ClickContent, Follow, Like, Location, Login, PlayVideo, Search, Share, UsagePage, ViewContent,
    ViewContentList, ViewSearchResults, Write, WriteComment
}
