// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara.data;

import java.util.ArrayList;
import java.util.List;

/** The contents of one impression log, in the order they were added. */
public final class ContentList<T> {
    final List<T> contents = new ArrayList<>();

    public void addContent(T content) {
        contents.add(content);
    }
}
