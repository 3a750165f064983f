/*
 * Reads the headers of an Ogg Opus stream. parseHeader builds the audio format from the OpusHead
 * packet and then merges OpusTags comment metadata into that format. For a packet that matches
 * neither header, it returns false. getDurationUs turns the first two packet bytes into a sample
 * count and scales it by timeScale. The tagsParsed flag stops tags from being merged twice until
 * resetState is called with headerData set to true.
 */
package unnamed;

import androidx.media3.common.Format;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/** Reads the identification and comment headers of an Ogg Opus stream. */
public final class OpusExtractor extends OggBaseExtractor {

  public static final byte[] OPUS_HEAD = {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'};
  public static final byte[] OPUS_TAGS = {'O', 'p', 'u', 's', 'T', 'a', 'g', 's'};

  public boolean tagsParsed;

  /**
   * Peeks without consuming: the position is restored after the comparison, so a failed match
   * leaves the buffer unchanged for the next check.
   */
  public static boolean matchesPrefix(ByteBuffer2 buffer, byte[] prefix) {
    if (buffer.remaining() < prefix.length) return false;
    int startPos = buffer.position;
    byte[] actual = new byte[prefix.length];
    buffer.readBytes(0, prefix.length, actual);
    buffer.setPosition(startPos);
    return Arrays.equals(actual, prefix);
  }

  @Override
  public final long getDurationUs(ByteBuffer2 packet) {
    byte[] data = packet.data;

    long durationSamples =
        TableInfoReader.combineGranule(
            data[0],
            data.length > 1 ? data[1] : (byte) 0);
    // The sample count is multiplied before dividing, so that the integer division does not
    // truncate early.
    long durationUs = durationSamples * timeScale / 1000000L;
    return durationUs;
  }

  @Override
  public final boolean parseHeader(
      ByteBuffer2 byteBuffer, long position, SettingsHolder settings)
      throws ParseException {
    if (matchesPrefix(byteBuffer, OPUS_HEAD)) {
      // Only the bytes up to the limit are copied, so stale data past the packet does not reach
      // the initialization data.
      byte[] data = Arrays.copyOf(byteBuffer.data, byteBuffer.limit);
      // The mask reads byte 9 as unsigned, so counts from 128 to 255 do not turn negative.
      int channelCount = data[9] & '\u00ff';
      ArrayList<byte[]> initializationData = TableInfoReader.parseHeaders(data);
      // Once a format exists, a repeated OpusHead packet is accepted without rebuilding it.
      if (settings.format != null) {
        return true;
      }

      FormatBuilder builder = new FormatBuilder();
      builder.containerMimeType = MimeTypes.normalize("audio/ogg");
      builder.sampleMimeType = MimeTypes.normalize("audio/opus");
      builder.channelCount = channelCount;
      // The sample rate is set to 48000 regardless of any value in the header.
      builder.sampleRate = 48000;
      builder.initializationData = initializationData;

      settings.format = new Format(builder);
      return true;
    }

    if (!matchesPrefix(byteBuffer, OPUS_TAGS)) {
      // A packet that is neither header still requires an earlier OpusHead; without one, this
      // throws NullPointerException.
      Objects.requireNonNull(settings.format);
      return false;
    }

    Objects.requireNonNull(settings.format);
    if (tagsParsed) {
      return true;
    }

    tagsParsed = true;
    // Skips the 8-byte OpusTags magic before the comments are read.
    byteBuffer.skipBytes(8);
    GeneralShadowTransition comments =
        LazyFactory.readComments(byteBuffer, false, false);
    TimedEntries tagsMetadata =
        LazyFactory.parseTags(ImmutableList2.copyOf((String[]) comments.items));
    if (tagsMetadata != null) {
      FormatBuilder builder = settings.format.buildUpon();
      // The parsed tags come first, with any metadata already on the format appended after them.
      builder.metadata = tagsMetadata.appendAll(settings.format.metadata);
      settings.format = new Format(builder);
    }

    return true;
  }

  @Override
  public final void resetState(boolean headerData) {
    super.resetState(headerData);
    // A reset without headerData keeps tagsParsed, so tags are still not re-merged.
    if (headerData) {
      tagsParsed = false;
    }
  }

  public OpusExtractor(int type) {
    super(type);
  }
}
