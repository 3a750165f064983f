/*
 * Launches the video player for a VOD or a live item by filling PlayerParams with a key type and
 * the item's key, then handing off to VideoPlayerUtils.startPlayerActivity.
 */
package net.daum.android.daum.player.chatting.util;

import android.content.Context;
import android.text.TextUtils;

import net.daum.android.daum.player.VideoPlayerUtils;
import net.daum.android.daum.player.chatting.data.LiveItem;
import net.daum.android.daum.player.chatting.data.VodItem;
import net.daum.android.daum.player.data.PlayerParams;

public class LiveUtils {
    public static boolean startPlayerActivity(Context context, VodItem item, PlayerParams param){
        // An empty or null id returns false without launching anything.
        if(TextUtils.isEmpty(item.getVid())){
            return false;
        }

        // With no params given, a fresh set with the preferred profile is used. A caller's params
        // object is modified in place by the setKey calls below.
        if(param == null){
            param = new PlayerParams();
            VideoPlayerUtils.applyPreferredProfile(param);
        }

        param.setKeyType("vid");
        param.setKey(item.getVid());

        return VideoPlayerUtils.startPlayerActivity(context, param);
    }

    public static boolean startPlayerActivity(Context context, LiveItem item, PlayerParams param){
        if(TextUtils.isEmpty(item.getId())){
            return false;
        }

        if(param == null){
            param = new PlayerParams();
            VideoPlayerUtils.applyPreferredProfile(param);
        }
        param.setKeyType("livelinkid");
        param.setKey(item.getId());


        return VideoPlayerUtils.startPlayerActivity(context, param);
    }
}
