/*
 * An empty class whose constructor is marked for javax.inject injection.
 */
package net.daum.android.daum.features.zzim

import javax.inject.Inject

class ZzimFeature @Inject constructor()
