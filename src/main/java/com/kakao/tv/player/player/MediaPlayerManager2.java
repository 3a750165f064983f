/*
 * Wraps one Android MediaPlayer, passes its callbacks on to a single OnMediaPlayerManagerListener,
 * and offers guarded playback, volume and surface controls. initMediaPlayer must run first: it
 * creates the player and registers this object for all seven callbacks. Until then, most control
 * methods return 0 or false, do nothing, or throw NullPointerException. Every callback throws
 * NullPointerException when no listener is set, and purgePlayer clears both the listener and the
 * player. obtainMediaPlayer moves the player out of another manager into this one, releasing the
 * current player and rebinding the callbacks to this object.
 */
package com.kakao.tv.player.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kakao.tv.player.utils.PlayerLog;

import java.io.IOException;
import java.util.Map;

public class MediaPlayerManager2 implements MediaPlayer.OnBufferingUpdateListener,
		MediaPlayer.OnCompletionListener,MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener,MediaPlayer.OnSeekCompleteListener,
		MediaPlayer.OnVideoSizeChangedListener{

    /**
     * The wrapped player. It is null before initMediaPlayer, after purgePlayer, and after another
     * manager takes it through obtainMediaPlayer.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Receives every forwarded callback; each callback below throws NullPointerException if this
     * is null when it fires.
     */
    private OnMediaPlayerManagerListener mediaPlayerManagerListener;

    public MediaPlayerManager2(){
        super();
        PlayerLog.d("MediaPlayer used!!");
    }


    /**
     * Returns 0 instead of throwing when there is no player, so a 0 here can also mean that no
     * player exists.
     */
    public int getCurrentPosition(){
        if(mediaPlayer != null){
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public int getDuration(){
        if(mediaPlayer != null){
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * soundOff mutes both channels and soundOn restores full volume; soundControl applies one
     * value to left and right alike.
     */
    public void soundOff(){
        if(mediaPlayer != null){
            mediaPlayer.setVolume(0f,0f);
        }
    }

    public void soundOn(){
        if(mediaPlayer != null){
            mediaPlayer.setVolume(1f,1f);
        }
    }

    public void soundControl(float volume){
        if(mediaPlayer != null){
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * Silently ignored when there is no player, unlike setDisplay, which dereferences the player
     * directly.
     */
    public void setSurface(Surface surface){
        if(mediaPlayer != null){
            mediaPlayer.setSurface(surface);
        }
    }

    public void setOnMediaPlayerManagerListener(OnMediaPlayerManagerListener mediaPlayerManagerListener){
        this.mediaPlayerManagerListener = mediaPlayerManagerListener;
    }

    /**
     * Stores the listener before creating the player so it is in place before any callback can
     * arrive. The new player keeps the screen on while playing, uses the music stream, and sends
     * all seven event types to this object.
     */
    public void initMediaPlayer(OnMediaPlayerManagerListener onMediaPlayerManagerListener){
        this.mediaPlayerManagerListener = onMediaPlayerManagerListener;

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
    }

    /**
     * Logs the new size and passes width and height on unchanged.
     */
    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        PlayerLog.i("onVideoSizeChanged : width : " + width + " ::: height : " + height );
        if(mediaPlayerManagerListener != null){
            mediaPlayerManagerListener.onVideoSizeChanged(width, height);
        }else{
            throw new NullPointerException("OnMediaPlayerManagerListener must be not null!!");
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if(mediaPlayerManagerListener != null){
            mediaPlayerManagerListener.onPrepared();
        }else{
            throw new NullPointerException("OnMediaPlayerManagerListener must be not null!!");
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if(mediaPlayerManagerListener != null){
            mediaPlayerManagerListener.onSeekComplete();
        }else{
            throw new NullPointerException("OnMediaPlayerManagerListener must be not null!!");
        }
    }

    /**
     * The listener's answer goes back to MediaPlayer. On the platform, returning false makes the
     * player call onCompletion next.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        PlayerLog.d("mediaPlayer onerror " + what + "," + extra);
        if(mediaPlayerManagerListener != null){
            return mediaPlayerManagerListener.onPlayerError(what, extra);
        }else{
            throw new NullPointerException("OnMediaPlayerManagerListener must be not null!!");
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        if(mediaPlayerManagerListener != null){
            mediaPlayerManagerListener.onBufferingUpdate(percent);
        }else{
            throw new NullPointerException("OnMediaPlayerManagerListener must be not null!!");
        }
    }

    /**
     * Rendering start maps to hideCover, and buffering start and end map to onStartBuffering and
     * onStopBuffering. Afterwards every code, mapped or not, also goes to onInfo. For example,
     * what=805 with extra=MEDIA_ERROR_IO first calls onPlayerError(805, extra) and then
     * onInfo(805, extra). The method returns false in every case.
     */
    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if(mediaPlayerManagerListener != null){
            PlayerLog.d("MediaPlayer onInfo : " + what);
            switch (what){
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    mediaPlayerManagerListener.hideCover();
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    mediaPlayerManagerListener.onStartBuffering();
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    mediaPlayerManagerListener.onStopBuffering();
                    break;
                // audio / video not playing
                case 804:
                case 805:
                    // The two codes under the existing comment count as a player error only when
                    // extra is MEDIA_ERROR_IO; any other extra just falls through to onInfo. The
                    // onPlayerError result is not used here.
                    if(extra == MediaPlayer.MEDIA_ERROR_IO){
                        mediaPlayerManagerListener.onPlayerError(what, extra);
                    }
                    break;
            }
            if(mediaPlayerManagerListener != null){
                mediaPlayerManagerListener.onInfo(what, extra);
            }
        }else{
            throw new NullPointerException("OnMediaPlayerManagerListener must be not null!!");
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if(mediaPlayerManagerListener != null){
            mediaPlayerManagerListener.onCompletion();
        }else{
            throw new NullPointerException("OnMediaPlayerManagerListener must be not null!!");
        }
    }


    /**
     * Has no null check, so a call before initMediaPlayer or after purgePlayer throws
     * NullPointerException.
     */
    public void setDisplay(SurfaceHolder surfaceHolder) {
        mediaPlayer.setDisplay(surfaceHolder);
    }


    /**
     * Passing null headers makes the overload below choose the two-argument MediaPlayer call.
     */
    public void setDataSource(Context context, Uri uri){
        setDataSource(context, uri, null);
    }

    /**
     * Calls reset() first so the player is back in the idle state MediaPlayer requires before a
     * new source is set. reset throws when there is no player. An IOException is only printed, so
     * the caller gets no sign of failure.
     */
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        try {
            reset();
            if(null != headers){
                mediaPlayer.setDataSource(context, uri, headers);
            }else{
                mediaPlayer.setDataSource(context, uri);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The outcome arrives later through onPrepared. prepare below blocks instead and only prints
     * an IOException.
     */
    public void prepareAsync(){
        mediaPlayer.prepareAsync();
    }

    public void prepare(){
        try {
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Drops the listener first, then stops, resets and releases the player and nulls the field.
     * Later calls then hit the null branches, so initMediaPlayer is needed before playing again.
     */
    public void purgePlayer() {
        if(null != mediaPlayerManagerListener){
            mediaPlayerManagerListener = null;
        }
        if(null != mediaPlayer){
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * start, pause, stop and seekTo throw NullPointerException with a message when there is no
     * player. They do not skip the call silently.
     */
    public void start() {
        if(null != mediaPlayer){
            mediaPlayer.start();
        }else{
            throw new NullPointerException("MediaPlayer must be not null!!");
        }
    }

    public void pause() {
        if(null != mediaPlayer){
            mediaPlayer.pause();
        }else{
            throw new NullPointerException("MediaPlayer must be not null!!");
        }
    }

    public void stop() {
        if(null != mediaPlayer){
            mediaPlayer.stop();
        }else{
            throw new NullPointerException("MediaPlayer must be not null!!");
        }
    }


    /**
     * The seek finishes asynchronously and is reported through onSeekComplete.
     */
    public void seekTo(int msec) {
        if(null != mediaPlayer){
            mediaPlayer.seekTo(msec);
        }else{
            throw new NullPointerException("MediaPlayer must be not null!!");
        }
    }

    public boolean isPlaying(){
        return (mediaPlayer != null && mediaPlayer.isPlaying());
    }


    /**
     * Width at least as large as height counts as landscape. For example, 1280x720 gives true and
     * 720x1280 gives false. Square video and the 0x0 size MediaPlayer reports before the size is
     * known also give true; no player gives false.
     */
    public boolean isLandscapeVideo() {
        boolean isLandscape = false;
        if(mediaPlayer != null){
            int videoWidth = mediaPlayer.getVideoWidth();
            int videoHeight = mediaPlayer.getVideoHeight();
            if(videoWidth >= videoHeight){
                isLandscape = true;
            }
        }
        return isLandscape;
    }

    /**
     * Hands out the raw player, which may be null.
     */
    public MediaPlayer getPlayer(){
        return mediaPlayer;
    }

    public int getVideoWidth(){
        if(null != mediaPlayer){
            return mediaPlayer.getVideoWidth();
        }
        return 0;
    }

    public int getVideoHeight(){
        if(null != mediaPlayer){
            return mediaPlayer.getVideoHeight();
        }
        return 0;
    }

    /**
     * Stops only while playing, then returns the player to idle. It throws when there is no
     * player.
     */
    public void reset(){
        if(null != mediaPlayer){
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }else{
            throw new NullPointerException("MediaPlayer must be not null!!");
        }
    }

    /**
     * If the other manager has no player, nothing changes. Otherwise this manager's current
     * player, if any, is stopped when playing, reset, detached from its surface and released. The
     * taken player is then rebound so its events reach this manager's listener, not the other's.
     */
    public void obtainMediaPlayer(MediaPlayerManager2 mediaPlayerManager){
        if(null != mediaPlayerManager.mediaPlayer){
            if(mediaPlayer != null){
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.setSurface(null);
                mediaPlayer.release();
            }

            mediaPlayer = mediaPlayerManager.mediaPlayer;
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);

            // Clearing the other manager's field leaves this manager as the only owner, so
            // purgePlayer or reset on the other manager no longer reaches this player.
            mediaPlayerManager.mediaPlayer = null;
        }
    }
}
