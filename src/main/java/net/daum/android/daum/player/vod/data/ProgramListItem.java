/*
 * Empty marker interface with no methods. PlaylistItem implements it.
 */
package net.daum.android.daum.player.vod.data;

public interface ProgramListItem {
}
