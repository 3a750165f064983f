/*
 * The two places picked media can come from: camera or album.
 */
package unnamed;

public enum MediaSource
{
    CAMERA,
    ALBUM
}
