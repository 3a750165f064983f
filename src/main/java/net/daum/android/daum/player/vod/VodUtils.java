/*
 * Resolves the first clip of a playlist as an RxJava Single, answering from a caller-supplied
 * cache when possible and otherwise from the video service. Results carry status 0 with the first
 * program item, or a shared empty item when the playlist has no clips, and status 1 when the id is
 * not positive or the response is not usable.
 */
package net.daum.android.daum.player.vod;

import io.reactivex.Single;

import java.util.HashMap;

import net.daum.android.daum.net.AppServer;
import net.daum.android.daum.player.vod.data.FirstClipResult;
import net.daum.android.daum.player.vod.data.ProgramItem;
import net.daum.android.daum.player.vod.data.ResultData;

public class VodUtils {
    private static final ProgramItem EMPTY_PROGRAM_ITEM = new ProgramItem();
    // status 1: error, 0: ok
    private static final FirstClipResult ERROR_ITEM = new FirstClipResult(null, 1);
    private static final FirstClipResult EMPTY_ITEM = new FirstClipResult(EMPTY_PROGRAM_ITEM, 0);

    public static Single<FirstClipResult> getFirstClipFromPlaylist(long playlistId, HashMap<Long, FirstClipResult> cache) {
        if (playlistId > 0) {
            // The cache is only read: entries with status 1 are fetched again, and storing results
            // is left to the caller.
            FirstClipResult cachedItem = cache.get(playlistId);
            if (cachedItem != null && cachedItem.status != 1) {
                return Single.just(cachedItem);
            } else {
                return AppServer.videoService()
                        .getVodPlayList(playlistId)
                        .map(vodListResult -> {
                            ResultData result = vodListResult.getResultData();

                            // "OK" is compared first so a null status just fails the check.
                            if ("OK".equals(vodListResult.getStatus()) &&
                                    result != null &&
                                    result.getProgramList() != null) {
                                return result.getProgramList().isEmpty() ? EMPTY_ITEM : new FirstClipResult(result.getProgramList().get(0), 0);
                            } else {
                                return ERROR_ITEM;
                            }
                        });
            }
        } else {
            return Single.just(ERROR_ITEM);
        }
    }
}
