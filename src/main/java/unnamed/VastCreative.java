/*
 * Read-only view of a video ad creative: its caption files, interactive file, media files and
 * mezzanine.
 */
package unnamed;

import com.naver.ads.video.vast.raw.InteractiveCreativeFile;
import com.naver.ads.video.vast.raw.Mezzanine;

import java.util.List;

public interface VastCreative {
    List getClosedCaptionFiles();

    InteractiveCreativeFile getInteractiveCreativeFile();

    List getMediaFile();

    Mezzanine getMezzanine();
}
