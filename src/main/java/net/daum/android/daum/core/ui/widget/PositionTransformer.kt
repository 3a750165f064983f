/*
 * Marker interface with no members, implemented by InfiniteTabPagerAdapter.
 */
package net.daum.android.daum.core.ui.widget

interface PositionTransformer
