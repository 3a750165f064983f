/*
 * IOException for a lack of storage room, with a fixed message. Only code in the same module can
 * construct it.
 */
package net.daum.android.daum.download

import java.io.IOException

class NotEnoughSpaceException internal constructor() : IOException("not enough space")
