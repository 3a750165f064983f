/*
 * Feeds a RecyclerView a list laid out as a header row at adapter position 0, then one row per
 * entry of items, then an optional footer row. setItems fills items with at most 30 program clips
 * followed by up to two playlist rows. The adapter position of an entry is its items index plus
 * one, which getItemViewType and onBindViewHolder both rely on. notifyCurrentPlayingClipId records
 * which items index is playing; binding highlights that row and getNextItem reads the entry after
 * it.
 */
package net.daum.android.daum.player.vod;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.player.vod.data.MetaInfo;
import net.daum.android.daum.player.vod.data.PlaylistItem;
import net.daum.android.daum.player.vod.data.ProgramItem;
import net.daum.android.daum.player.vod.data.ProgramListItem;
import net.daum.android.daum.player.vod.data.ResultData;
import net.daum.android.daum.player.vod.holder.ProgramBaseViewHolder;
import net.daum.android.daum.player.vod.holder.ProgramFooterViewHolder;
import net.daum.android.daum.player.vod.holder.ProgramHeaderViewHolder;
import net.daum.android.daum.player.vod.holder.ProgramItemViewHolder;
import net.daum.android.daum.player.vod.holder.ProgramPlaylistItemViewHolder;
import net.daum.android.daum.player.vod.listener.VodItemEventListener;

class ProgramListAdapter extends RecyclerView.Adapter<ProgramBaseViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_PLAYLIST_ITEM = 1;
    private static final int TYPE_HEADER = 2;
    private static final int TYPE_FOOTER = 3;
    /**
     * Cap on program rows kept by setItems; program clips past this count in the result are not
     * added.
     */
    private static final int MAX_PROGRAM_ITEMS_COUNT = 30;

    private List<ProgramListItem> items = new ArrayList<>();
    private final VodItemEventListener itemEventListener;
    private MetaInfo metaInfo;
    /**
     * Both counts are set by setItems and reset by clearItems; programItemCount is passed to the
     * header when it is bound.
     */
    private int programItemCount = 0;
    private int playlistItemCount = 0;

    // index of the playing clip in items, -1 if none of the items is playing
    private int currentPlayingVodIndex = -1;



    @Override
    public ProgramBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PLAYLIST_ITEM:
                return ProgramPlaylistItemViewHolder.newInstance(parent, itemEventListener);
            case TYPE_HEADER:
                return ProgramHeaderViewHolder.newInstance(parent, itemEventListener);
            case TYPE_FOOTER:
                return ProgramFooterViewHolder.newInstance(parent, itemEventListener);
            default:
                return ProgramItemViewHolder.newInstance(parent, itemEventListener);
        }
    }

    @Override
    public void onBindViewHolder(ProgramBaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_PLAYLIST_ITEM:
                // Adapter positions are shifted by one for the header, so position 1 maps to items
                // index 0.
                PlaylistItem playlist = (PlaylistItem) items.get(position - 1);
                holder.updateItem(playlist);
                break;

            case TYPE_HEADER:
                holder.updateItem(metaInfo, programItemCount);
                // header also receives the meta info alone
            case TYPE_FOOTER:
                holder.updateItem(metaInfo);
                break;

            default:
                int itemPosition = position - 1;
                ProgramItem programItem = (ProgramItem) items.get(itemPosition);
                // The row is flagged as playing when its items index equals the index found by
                // notifyCurrentPlayingClipId; with -1 no row matches.
                holder.updateItem(itemPosition, programItem, itemPosition == currentPlayingVodIndex);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == 0) {
            viewType = TYPE_HEADER; // header
        } else if (position == items.size() + 1) {
            // Position items.size() + 1 sits right after the last entry; getItemCount only
            // includes it when a footer is counted.
            viewType = TYPE_FOOTER; // footer
        } else if (items.get(position - 1) instanceof PlaylistItem) {
            viewType = TYPE_PLAYLIST_ITEM;
        } else {
            viewType = TYPE_ITEM;
        }
        return viewType;
    }

    /**
     * An empty list shows nothing, not even the header. Otherwise, e.g. 32 entries plus a channel
     * home link URL give 32 + 1 + 1 = 34 rows; without that URL the footer is left out and the
     * count is 33.
     */
    @Override
    public int getItemCount() {
        int count = items.size();

        if (count > 0) {
            if (metaInfo != null && !TextUtils.isEmpty(metaInfo.getChannelHomeLinkUrl())) {
                count += 1; // footer
            }

            count += 1; // header
        }

        return count;
    }

    public void setMetaData(MetaInfo metaInfo) {
        this.metaInfo = metaInfo;
    }

    /**
     * Rebuilds items with program clips first, then the previous playlist, then the next one;
     * playlists are only added when the program list is non-empty. No change notification is sent
     * here, and currentPlayingVodIndex keeps its old value until notifyCurrentPlayingClipId runs
     * again. Example: 45 clips and both playlists give 32 entries, programItemCount 30,
     * playlistItemCount 2.
     */
    public void setItems(ResultData resultData) {
        programItemCount = 0;
        playlistItemCount = 0;

        items.clear();
        List<ProgramItem> programList = resultData.getProgramList();
        if (programList != null && programList.size() > 0) {

            if (programList.size() > MAX_PROGRAM_ITEMS_COUNT) {
                items.addAll(programList.subList(0, MAX_PROGRAM_ITEMS_COUNT));
                programItemCount = MAX_PROGRAM_ITEMS_COUNT;
            } else {
                items.addAll(programList);
                programItemCount = programList.size();
            }

            if (resultData.getPrevPlaylist() != null) {
                items.add(resultData.getPrevPlaylist());
                playlistItemCount++;
            }

            if (resultData.getNextPlaylist() != null) {
                items.add(resultData.getNextPlaylist());
                playlistItemCount++;
            }
        }
    }

    /**
     * 현재 재생중인 영상 정보 clipId설정(인덱스 설정)
     */
    public void notifyCurrentPlayingClipId(long clipId) {
        // Reset first so that a non-positive clipId or a clip that is not found leaves no row
        // marked as playing; the scan keeps the first matching program clip and skips playlist
        // rows.
        currentPlayingVodIndex = -1;

        if (clipId <= 0)
            return;

        for (int i = 0; i < items.size(); i++) {
            ProgramListItem item = items.get(i);
            if (item instanceof ProgramItem && clipId == ((ProgramItem) item).getClipId()) {
                currentPlayingVodIndex = i;
                break;
            }
        }
    }

    public ProgramItem getNextItem() {
        // Requires a playing index with at least one entry after it. With 30 clips and a previous
        // playlist, a playing index of 29 points at the playlist row at index 30, so null is
        // returned, as it is for the last entry or for -1.
        if (currentPlayingVodIndex >= 0 && currentPlayingVodIndex < items.size() - 1) {
            ProgramListItem item = items.get(currentPlayingVodIndex + 1);
            if (item instanceof ProgramItem) {
                return ((ProgramItem) item);
            }
        }

        return null;
    }

    public int getCurrentPlayingVodIndex() {
        return currentPlayingVodIndex;
    }

    public int getProgramItemCount() {
        return programItemCount;
    }

    public int getPlaylistItemCount() {
        return playlistItemCount;
    }

    /**
     * The listener is handed to every view holder as it is created.
     */
    ProgramListAdapter(VodItemEventListener itemEventListener) {
        this.itemEventListener = itemEventListener;
    }

    /**
     * Unlike setItems this notifies the RecyclerView; currentPlayingVodIndex is not reset here.
     */
    public void clearItems() {
        programItemCount = 0;
        playlistItemCount = 0;
        items.clear();
        notifyDataSetChanged();
    }
}
