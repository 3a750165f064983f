/*
 * Wraps scrollable Android views in over-scroll bounce effects. Each function pairs a
 * view-specific adapter with a vertical or horizontal bounce effect and returns it as IOverScroll.
 * Every function returns null for a null view instead of building an effect. Kotlin picks the
 * overload from the argument's static type. A RecyclerView needs the explicit verticalBound or
 * horizontalBound names. ListView, GridView, ScrollView, HorizontalScrollView and ViewPager go
 * through bound, whose direction is fixed per type.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.overscroll

import android.view.View
import android.widget.GridView
import android.widget.HorizontalScrollView
import android.widget.ListView
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.kakao.tv.player.widget.list.overscroll.HorizontalOverScrollBounceEffect
import com.kakao.tv.player.widget.list.overscroll.IOverScroll
import com.kakao.tv.player.widget.list.overscroll.VerticalOverScrollBounceEffect
import com.kakao.tv.player.widget.list.overscroll.adapter.AbsListViewOverScrollAdapter
import com.kakao.tv.player.widget.list.overscroll.adapter.HorizontalScrollViewOverScrollAdapter
import com.kakao.tv.player.widget.list.overscroll.adapter.RecyclerViewOverScrollAdapter
import com.kakao.tv.player.widget.list.overscroll.adapter.ScrollViewOverScrollAdapter
import com.kakao.tv.player.widget.list.overscroll.adapter.StaticOverScrollAdapter
import com.kakao.tv.player.widget.list.overscroll.adapter.ViewPagerOverScrollAdapter

internal fun verticalBound(view: RecyclerView?): IOverScroll? = view?.let { VerticalOverScrollBounceEffect(adapter = RecyclerViewOverScrollAdapter(it)) }

internal fun horizontalBound(view: RecyclerView?): IOverScroll? = view?.let { HorizontalOverScrollBounceEffect(adapter = RecyclerViewOverScrollAdapter(it)) }

/**
 * ListView and GridView share the AbsListView adapter and only bounce vertically.
 */
internal fun bound(view: ListView?): IOverScroll? = view?.let { VerticalOverScrollBounceEffect(adapter = AbsListViewOverScrollAdapter(it)) }

internal fun bound(view: GridView?): IOverScroll? = view?.let { VerticalOverScrollBounceEffect(adapter = AbsListViewOverScrollAdapter(it)) }

internal fun bound(view: ScrollView?): IOverScroll? = view?.let { VerticalOverScrollBounceEffect(adapter = ScrollViewOverScrollAdapter(it)) }

internal fun bound(view: HorizontalScrollView?): IOverScroll? = view?.let { HorizontalOverScrollBounceEffect(adapter = HorizontalScrollViewOverScrollAdapter(it)) }

/**
 * A ViewPager only bounces horizontally, along its paging axis.
 */
internal fun bound(pager: ViewPager?): IOverScroll? = pager?.let { HorizontalOverScrollBounceEffect(adapter = ViewPagerOverScrollAdapter(it)) }

/**
 * Catch-all for any other view. It is chosen only when the argument's static type is not a more
 * specific overload. So a RecyclerView held as a plain View gets the static adapter, not the
 * RecyclerView one.
 */
internal fun verticalBound(view: View?): IOverScroll? = view?.let { VerticalOverScrollBounceEffect(adapter = StaticOverScrollAdapter(it)) }

internal fun horizontalBound(view: View?): IOverScroll? = view?.let { HorizontalOverScrollBounceEffect(adapter = StaticOverScrollAdapter(it)) }
