/*
 * Keeps at most one full-screen player dialog in a single shared instance and exposes static
 * methods that forward show, hide, pause, audio focus, cover and start requests to it. Show builds
 * a new dialog around the given player view and can start playback the first time it appears. Hide
 * optionally pauses, dismisses and then drops the reference. Each forwarding method does nothing
 * when no dialog is held, and several also require it to be showing, so calls made before show or
 * after hide are ignored and queries return false or null.
 */
package com.kakao.tv.player.player;

import android.content.Context;
import android.content.DialogInterface;

import com.kakao.tv.player.listener.OnStartListener;
import com.kakao.tv.player.view.KakaoTVPlayerView;
import com.kakao.tv.player.view.player.KakaoTVPlayerDialog;

@Deprecated
public class FullPlayerManager {

	/**
	 * Created eagerly when the class loads, so getInstance normally returns it at once without
	 * entering the synchronized block.
	 */
	private static FullPlayerManager instance = new FullPlayerManager();
	public static FullPlayerManager getInstance() {
		if (instance == null) {
			synchronized (FullPlayerManager.class) {
				if (instance == null) {
					instance = new FullPlayerManager();
				}
			}
		}
		return instance;
	}
	private FullPlayerManager() {

	}
	
	/**
	 * The one dialog that every static call works on; null before the first show and after each
	 * hide.
	 */
	private KakaoTVPlayerDialog kakaoTVPlayerDialog;
	
	/**
	 * Shows the full screen player dialog unless one is already showing.
	 * @param context
	 * @param kakaoTVPlayerView
	 * @param onKakaoTVPlayerFullDialogListener
	 * @param isPlaying whether the dialog should start playback automatically
	 */
	public static void showFullPlayer(Context context, KakaoTVPlayerView kakaoTVPlayerView,
			KakaoTVPlayerDialog.OnKakaoTVPlayerFullDialogListener onKakaoTVPlayerFullDialogListener, boolean isPlaying){
		// While a dialog is showing, a second call keeps that dialog and ignores the new view,
		// listener and flag.
		if(isShowFullPlayer())	return;
		getInstance().show(context, kakaoTVPlayerView, onKakaoTVPlayerFullDialogListener, isPlaying);
	}
	
	public static void showFullPlayer(Context context, KakaoTVPlayerView kakaoTVPlayerView, 
			KakaoTVPlayerDialog.OnKakaoTVPlayerFullDialogListener onKakaoTVPlayerFullDialogListener){
		if(isShowFullPlayer())	return;
		getInstance().show(context, kakaoTVPlayerView, onKakaoTVPlayerFullDialogListener, false);
	}
	
	@Deprecated
	public static void hideFullPlayerPause(){
		getInstance().hide(true);
	}
	
	@Deprecated
	public static void hideFullPlayer(){
		getInstance().hide(false);
	}
	
	/**
	 * With isPause true the dialog is paused before it is dismissed; with false it is only
	 * dismissed.
	 */
	public static void hideFullPlayer(boolean isPause){
		getInstance().hide(isPause);
	}
	
	public static boolean isShowFullPlayer(){
		return getInstance().isShowing();
	}
	
	private boolean isShowing() {
		return kakaoTVPlayerDialog != null && kakaoTVPlayerDialog.isShowing() ;
	}

	private void show(Context context, KakaoTVPlayerView kakaoTVPlayerView,
			KakaoTVPlayerDialog.OnKakaoTVPlayerFullDialogListener onKakaoTVPlayerFullDialogListener, boolean isPlaying){
		
		// Read before the dialog is built, so the show listener knows whether the view was already
		// playing when show was called.
		final boolean isNowPlaying = kakaoTVPlayerView.isPlaying();
		if(kakaoTVPlayerDialog != null) {
			kakaoTVPlayerDialog = null;
		}
		
		kakaoTVPlayerDialog = new KakaoTVPlayerDialog(context, kakaoTVPlayerView, onKakaoTVPlayerFullDialogListener);
		kakaoTVPlayerDialog.setAutoPlaying(isPlaying);
		if(isPlaying){
			// start playback once the dialog is shown, unless the view was already playing
			kakaoTVPlayerDialog.setOnShowListener(new DialogInterface.OnShowListener() {
				@Override
				public void onShow(DialogInterface dialog) {
					// Removes itself so that a later show of the same dialog does not start
					// playback again.
					kakaoTVPlayerDialog.setOnShowListener(null);
					if(!isNowPlaying){
						kakaoTVPlayerDialog.startFullPlayer();
					}
				}
			});
		}
		kakaoTVPlayerDialog.show();
		
	}
	
	private void hide(boolean isPause){
		if(kakaoTVPlayerDialog != null) {
			// Pausing comes before the isShowing check, so a held dialog is paused even when it is
			// no longer visible.
			if(isPause)	kakaoTVPlayerDialog.pause();
			if(kakaoTVPlayerDialog.isShowing()) {
				kakaoTVPlayerDialog.dismiss();
			}
			// Cleared in every case, so isShowFullPlayer returns false afterwards and later
			// forwarding calls do nothing until the next show.
			kakaoTVPlayerDialog = null;
		}	
	}
	
	public static void   		pausePlayer(){		getInstance().pause();					}
	public static void 		requestAudioFocusPlayer(){ getInstance().requestAudioFocus();		}
	public static void 		abandonAudioFocusPlayer(){ getInstance().abandonAudioFocus(); }

	private void requestAudioFocus(){
		if(kakaoTVPlayerDialog != null && kakaoTVPlayerDialog.isShowing()) {
			kakaoTVPlayerDialog.requestAudioFocus();
		}
	}
	 
	private void abandonAudioFocus(){
		if(kakaoTVPlayerDialog != null && kakaoTVPlayerDialog.isShowing()) {
			kakaoTVPlayerDialog.abandonAudioFocus();
		}
	}
	 
	private void pause(){
		if(kakaoTVPlayerDialog != null && kakaoTVPlayerDialog.isShowing()) {
			kakaoTVPlayerDialog.pause();
		}
	}
	
	public static boolean isFullPlayerPlaying(){return getInstance().isPlaying();	}
	/**
	 * Reports false whenever the dialog is absent or not showing, whatever the dialog itself would
	 * report.
	 */
	private boolean isPlaying(){
		if(kakaoTVPlayerDialog != null && kakaoTVPlayerDialog.isShowing()){
			return kakaoTVPlayerDialog.isPlaying();
		}
		return false;
	}

	
	private void showCover(){
		if(kakaoTVPlayerDialog != null && kakaoTVPlayerDialog.isShowing()){
			kakaoTVPlayerDialog.showCover();
		}
	}
	public static void showFullPlayerCover(){		getInstance().showCover();			}	
	
	/**
	 * Applies only to the dialog held right now; nothing is kept here for a dialog that a later
	 * show creates.
	 */
	private void setUse3G4GAlert(boolean using){
		if(kakaoTVPlayerDialog != null) {
			kakaoTVPlayerDialog.setUse3G4GAlert(using);
		}
	}
	
	public static void setFullPlayerUse3G4GAlert(boolean using){
		getInstance().setUse3G4GAlert(using);
    } 
	
	private void startFromCover(OnStartListener onStartListener){
		if(kakaoTVPlayerDialog != null) {
			kakaoTVPlayerDialog.startFromCover(onStartListener);
		}
	}
	public static void startFullPlayerFromCover(OnStartListener onStartListener){
		 getInstance().startFromCover(onStartListener);
	}
	
	/**
	 * Unlike isPlaying, this does not require the dialog to be showing, so a held but dismissed
	 * dialog still answers.
	 */
	private boolean isLoading(){
		if(kakaoTVPlayerDialog != null) {
			return kakaoTVPlayerDialog.isLoading();
		}
		return false;
	}
	public static boolean isFullPlayerLoading(){ return getInstance().isLoading();	}
	
	private void start(){
		if(kakaoTVPlayerDialog != null) {
			kakaoTVPlayerDialog.startFullPlayer();
		}
	}
	public static void startFullPlayer(){
		 getInstance().start();
	}
	
	/**
	 * The view comes from a static getter on the dialog class; the field only decides whether that
	 * view or null is returned.
	 */
	private KakaoTVPlayerView getKakaoTVPlayerView(){
		if(kakaoTVPlayerDialog != null) {
			return KakaoTVPlayerDialog.getKakaoTVPlayerView();
		}
		return null;
	}
	public static KakaoTVPlayerView getFullPlayerView() {
		return getInstance().getKakaoTVPlayerView();
	}
}
