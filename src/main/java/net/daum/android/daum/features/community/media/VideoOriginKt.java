/*
 * Maps a VideoOrigin to the values the player side needs. originUrl returns the Server's vid or
 * the Local's url. toVideoSource wraps a Server as a deferred request carrying its vid, edgeToken
 * and id, and wraps a Local as a direct source over its url. Any other subtype reaches Check.fail
 * in both methods.
 */
package net.daum.android.daum.features.community.media;

import com.tellador.flux.core.model.VideoRequest;
import com.tellador.flux.core.model.VideoSource;

import unnamed.Check;

public abstract class VideoOriginKt {
    public static final String originUrl(VideoOrigin videoOrigin) {
        if(videoOrigin instanceof VideoOrigin.Server) {
            return ((VideoOrigin.Server) videoOrigin).vid;
        }
        if(videoOrigin instanceof VideoOrigin.Local) {
            return ((VideoOrigin.Local) videoOrigin).url;
        }
        Check.fail();
        return null;
    }

    public static final VideoSource toVideoSource(VideoOrigin videoOrigin) {
        if(videoOrigin instanceof VideoOrigin.Server) {
            VideoOrigin.Server server = (VideoOrigin.Server) videoOrigin;
            // Only the edge field carries data from the server origin. The other arguments are
            // null or false.
            return new VideoSource.Deferred(new VideoRequest(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, new VideoRequest.KampEdge(server.vid, server.edgeToken, server.id), null, 3145727, null));
        }
        if(videoOrigin instanceof VideoOrigin.Local) {
            // A local origin needs no request and plays its url directly.
            return new VideoSource.Direct(((VideoOrigin.Local) videoOrigin).url);
        }
        Check.fail();
        return null;
    }
}
