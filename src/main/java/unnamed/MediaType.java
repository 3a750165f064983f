/*
 * Fixed set of three media kinds: video, audio and both combined.
 */
package unnamed;

public enum MediaType {
   VIDEO,
   AUDIO,
   HYBRID;

}
