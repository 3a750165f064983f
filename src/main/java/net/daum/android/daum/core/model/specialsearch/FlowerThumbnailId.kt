/*
 * Wraps an Int as a distinct type, inlined to the bare Int where possible.
 */
package net.daum.android.daum.core.model.specialsearch

@JvmInline
value class FlowerThumbnailId(val id: Int)
