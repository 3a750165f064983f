/*
 * Empty class with no state that Hilt can inject through its no-argument constructor.
 */
package net.daum.android.daum.features.bookmark

import javax.inject.Inject

class BookmarkFeature @Inject constructor()
