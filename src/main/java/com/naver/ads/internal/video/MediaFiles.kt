/*
 * Gathers the media file data of a VAST creative from one container element. parse walks the
 * children with parseElements and routes each tag to its element parser. MediaFile entries
 * accumulate in a list, while Mezzanine and InteractiveCreativeFile each fill a single slot.
 * ClosedCaptionFiles is descended into with a second parseElements pass. The companion's
 * createFromXmlPullParser is the ParserFactory entry point and delegates to parse.
 */
package com.naver.ads.internal.video

import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory
import unnamed.VastCreative

data class MediaFiles(
    override val mediaFile: List<MediaFileImpl>,
    override val mezzanine: MezzanineImpl?,
    override val interactiveCreativeFile: InteractiveCreativeFileImpl?,
    override val closedCaptionFiles: List<ClosedCaptionFileImpl>
) : VastCreative {

    override fun toString(): String {
        return "MediaFilesImpl(mediaFile=${this.mediaFile}, " +
            "mezzanine=${this.mezzanine}, " +
            "interactiveCreativeFile=${this.interactiveCreativeFile}, " +
            "closedCaptionFiles=${this.closedCaptionFiles})"
    }

    companion object : ParserFactory {
        const val TAG_MEDIA_FILE = "MediaFile"
        const val TAG_MEZZANINE = "Mezzanine"
        const val TAG_INTERACTIVE_CREATIVE_FILE = "InteractiveCreativeFile"
        const val TAG_CLOSED_CAPTION_FILES = "ClosedCaptionFiles"
        const val TAG_CLOSED_CAPTION_FILE = "ClosedCaptionFile"

        override fun createFromXmlPullParser(parser: XmlPullParser): Any {
            return parse(parser)
        }

        @JvmStatic
        fun parse(xpp: XmlPullParser): MediaFiles {
            // Repeated MediaFile elements are kept in the order they are parsed, and with none
            // present the list stays empty rather than null.
            val mediaFiles: MutableList<MediaFileImpl> = mutableListOf()
            // This holds a single value: if more than one Mezzanine element is handled, the last
            // one parsed replaces the earlier ones.
            var mezzanine: MezzanineImpl? = null
            var interactiveCreativeFile: InteractiveCreativeFileImpl? = null
            val closedCaptionFiles: MutableList<ClosedCaptionFileImpl> = mutableListOf()

            xpp.parseElements(
                Pair(TAG_MEDIA_FILE) {
                    mediaFiles.add(MediaFileImpl.parse(xpp))
                },
                Pair(TAG_MEZZANINE) {
                    mezzanine = MezzanineImpl.parse(xpp)
                },
                Pair(TAG_INTERACTIVE_CREATIVE_FILE) {
                    interactiveCreativeFile = InteractiveCreativeFileImpl.parse(xpp)
                },
                Pair(TAG_CLOSED_CAPTION_FILES) {
                    // The container element holds the individual caption file entries.
                    xpp.parseElements(
                        Pair(TAG_CLOSED_CAPTION_FILE) {
                            // Captions from several ClosedCaptionFiles containers all land in this
                            // one flat list, and other child tags inside a container are not
                            // collected.
                            closedCaptionFiles.add(ClosedCaptionFileImpl.parseXml(xpp))
                        }
                    )
                }
            )
            return MediaFiles(
                mediaFiles,
                mezzanine,
                interactiveCreativeFile,
                closedCaptionFiles
            )
        }
    }
}
