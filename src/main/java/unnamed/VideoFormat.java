/*
 * Pairs each video format with its MIME type and delivery kind; both playlist MIME types map to
 * STREAMING and MP4 maps to PROGRESSIVE.
 */
package unnamed;

public enum VideoFormat {

  STREAMING_M3U8("application/x-mpegURL", MediaDelivery.STREAMING),
  STREAMING_VND_APPLE_MPEGURL("application/vnd.apple.mpegurl", MediaDelivery.STREAMING),
  PROGRESSIVE_MP4("video/mp4", MediaDelivery.PROGRESSIVE);

  public final String mimeType;
  public final MediaDelivery streamingType;

  VideoFormat(String mimeType, MediaDelivery streamingType) {
    this.mimeType = mimeType;
    this.streamingType = streamingType;
  }
}
