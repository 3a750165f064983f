/*
 * Wraps several Android platform calls behind static helpers, most of them plain delegations. The
 * edge-effect helpers catch any Throwable from the newer call and fall back to an older call or a
 * zero result, so callers get a value rather than an exception. The encoder-profile helpers copy
 * platform profile objects into the program's own CaptureProfiles model, and the job helper
 * narrows a stop reason to a fixed set of codes.
 */
package unnamed;

import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.location.Location;
import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

public abstract class ApiCompat2 {
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            // Tries the constructor that takes an attribute set, passing null; if that throws
            // anything, the single-argument constructor is used instead.
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    public static CaptureProfiles toCaptureProfiles(EncoderProfiles encoderProfiles) {
        int defaultDurationSeconds = encoderProfiles.getDefaultDurationSeconds();
        int recommendedFileFormat = encoderProfiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioProfiles = encoderProfiles.getAudioProfiles();
        ArrayList arrayList = new ArrayList();
        // Audio profiles are copied in the platform's order into AudioProfileInfo; an empty source
        // list yields an empty list.
        for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
            arrayList.add(new AudioProfileInfo(audioProfile.getCodec(), audioProfile.getBitrate(), audioProfile.getSampleRate(), audioProfile.getChannels(), audioProfile.getProfile(), audioProfile.getMediaType()));
        }
        List<EncoderProfiles.VideoProfile> videoProfiles = encoderProfiles.getVideoProfiles();
        ArrayList arrayList2 = new ArrayList();
        for (EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
            // Each video profile keeps its codec, media type, bitrate, frame rate, size and
            // profile; the last three arguments are always the constants 8, 0 and 0, not values
            // read from the platform.
            arrayList2.add(new VideoProfileInfo(videoProfile.getCodec(), videoProfile.getMediaType(), videoProfile.getBitrate(), videoProfile.getFrameRate(), videoProfile.getWidth(), videoProfile.getHeight(), videoProfile.getProfile(), 8, 0, 0));
        }
        return CaptureProfiles.create(defaultDurationSeconds, recommendedFileFormat, arrayList, arrayList2);
    }

    public static EncoderProfiles getEncoderProfiles(int quality, String cameraId) {
        // The parameters arrive as quality then cameraId but are handed to getAll in the opposite
        // order.
        return CamcorderProfile.getAll(cameraId, quality);
    }

    // Known stop reasons pass through; anything else maps to -512.
    public static int getStopReason(JobParameters jobParameters) {
        int stopReason = jobParameters.getStopReason();
        String tag = SystemJobService.TAG;
        // Example: a stop reason of 7 is returned unchanged, while 16 or -1 fails every comparison
        // and becomes -512.
        if (stopReason != 0 && stopReason != 1 && stopReason != 2 && stopReason != 3 && stopReason != 4 && stopReason != 5 && stopReason != 6 && stopReason != 7 && stopReason != 8 && stopReason != 9 && stopReason != 10 && stopReason != 11 && stopReason != 12 && stopReason != 13 && stopReason != 14 && stopReason != 15) {
            return -512;
        }
        return stopReason;
    }

    public static boolean isMockLocation(Location location) {
        return location.isMock();
    }

    public static void disableAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static void applyForegroundServiceBehavior(Notification.Builder builder, int behavior) {
        builder.setForegroundServiceBehavior(behavior);
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            // A failing getDistance is reported as a distance of zero.
            return 0.0f;
        }
    }

    public static float pullEdgeDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable unused) {
            // The fallback applies the pull through onPull, which returns nothing, so no consumed
            // distance is reported and 0 is returned.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }
}
