/*
 * Flower search response holding request metadata and a list of FlowerEntity results.
 */
package net.daum.android.daum.domain.entity.specialsearch.flower

import android.graphics.Bitmap

data class FlowerSearchResultEntity(
  val version: String,
  val status: Int,
  val ref: String,
  val created: String,
  val requestId: String,
  val procSecs: Float,
  val tenthUrl: String,
  val message: String,
  val result: List<FlowerEntity>
) {
  /**
   * Declared in the body, so equals, hashCode, toString and copy ignore it.
   */
  var bitmap: Bitmap? = null
}
