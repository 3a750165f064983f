/*
 * Marker interface that makes a live player a HomeTabNestedChild, adding no members.
 */
package net.daum.android.daum.home.live

import net.daum.android.daum.home.HomeTabNestedChild

internal interface HomeLivePlayer : HomeTabNestedChild
