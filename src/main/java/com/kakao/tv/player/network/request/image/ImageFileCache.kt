/*
 * Stores and loads bitmaps as files in the app's external cache directory. Each file is named by
 * EncryptUtills.encrypt applied to the key with "SHA". setImage compresses into a ".tmp" sibling,
 * closes the stream, and then renames it onto the final name that getImage decodes. Both methods
 * do nothing when externalCacheDir is null. The single shared object comes from the lazily built
 * instance.
 */
package com.kakao.tv.player.network.request.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.kakao.tv.player.utils.EncryptUtills
import com.kakao.tv.tool.util.L
import java.io.File
import java.io.FileOutputStream

class ImageFileCache private constructor() {

	private fun getFilename(key: String): String {
		return EncryptUtills.encrypt(key, "SHA")
	}

	private fun getTmpFilename(key: String): String {
		return getFilename(key) + ".tmp"
	}

	/**
	 * Returns null when there is no cache directory, no file for the key, or decoding fails or
	 * throws; exceptions are logged, not propagated.
	 */
	fun getImage(context: Context, key: String): Bitmap? {
		var bitmap: Bitmap? = null
		val dir = context.externalCacheDir
		if (dir != null) {
			val file = File(dir, getFilename(key))
			if (file.exists()) {
				try {
					val options = BitmapFactory.Options()
					options.inPurgeable = true
					bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
				} catch (e: Exception) {
					L.w(e)
				}
			}
		}
		return bitmap
	}

	fun setImage(context: Context, key: String, image: Bitmap) {
		val dir = context.externalCacheDir
		if (dir != null) {
			val tmp = File(dir, getTmpFilename(key))
			val file = File(dir, getFilename(key))
			var os: FileOutputStream? = null

			// Non-Exception throwables are rethrown after the stream is closed and the temp file cleaned up
			var oh: Throwable? = null
			try {
				os = FileOutputStream(tmp)
				// The key's suffix picks the format: "cover.png" is written as PNG, while
				// "cover.jpg" or a key with no extension is written as JPEG, both at quality 100.
				if (key.endsWith(".png") || key.endsWith(".PNG")) {
					image.compress(Bitmap.CompressFormat.PNG, 100, os)
				} else {
					image.compress(Bitmap.CompressFormat.JPEG, 100, os)
				}
			} catch (e: Exception) {
				L.w(e)
			} catch (e: Throwable) {
				oh = e
			}
			os?.let {
				try {
					it.close()
				} catch (ex: Exception) {
					L.w(ex)
				}

			}

			// The rename runs after the stream is closed; a tmp file that is still present
			// afterwards is deleted.
			tmp.renameTo(file)
			if (tmp.exists()) {
				tmp.delete()
			}

			if (oh != null) {
				throw oh
			}
		}
	}

	companion object {
		@JvmStatic
		val instance: ImageFileCache by lazy {
			ImageFileCache()
		}
	}
}
