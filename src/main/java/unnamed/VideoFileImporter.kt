package unnamed

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * Import de vidéos depuis la galerie sur Android.
 */
class VideoFileImporter(val context: Context) : PackageEntry {

    override fun applyTo(target: Any?) {
        (target as ContextTarget).attach(context)
    }

    companion object {
        /**
         * Copie le contenu d'un URI vers un fichier local.
         * @return Uri pointant vers le fichier copié (file://)
         */
        @JvmStatic
        suspend fun copyUriToCache(importer: VideoFileImporter, uri: Uri): Uri {
            val context = importer.context
            // Le dossier de destination est résolu hors du thread appelant.
            val directory = Tasks.runOn(WorkerPools.io, ContextFileTask(context, null, 1)) as File
            // The name comes from the current millisecond, so two copies made in the same
            // millisecond share one file.
            val dest = File(directory, "VID_${System.currentTimeMillis()}.mp4")
            // When the resolver yields no stream, nothing is copied, yet the file Uri is still
            // returned.
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(dest).use { output ->
                    input.copyTo(output)
                }
            }
            return Uri.fromFile(dest)
        }

        /**
         * Lit le framerate d'une vidéo via MediaExtractor.
         * Renvoie 0f si l'information est absente ou illisible.
         */
        @JvmStatic
        fun readFrameRate(importer: VideoFileImporter, uri: Uri): Float {
            val extractor = MediaExtractor()
            return try {
                extractor.setDataSource(importer.context, uri, null)
                // Only the first track whose MIME starts with video/ decides the result. Tracks
                // without a MIME are skipped.
                for (i in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(i)
                    val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                    if (mime.startsWith("video/")) {
                        return if (format.containsKey(MediaFormat.KEY_FRAME_RATE))
                            // The rate is read as an integer and widened, e.g. 30 becomes 30.0f.
                            format.getInteger(MediaFormat.KEY_FRAME_RATE).toFloat()
                        else 0f
                    }
                }
                0f
            } catch (e: Exception) {
                // A source that cannot be opened or read also yields 0f.
                0f
            } finally {
                // Runs on every path, including the early return inside the loop.
                extractor.release()
            }
        }
    }
}
