/*
 * Turns touch events on a PlayerView into player actions: a tap toggles the controller components
 * or shows the touch-lock button, a double tap toggles fit-screen, a long press toggles rotation
 * lock, and a vertical drag changes music volume or scrolls the clip list. onTouch feeds every
 * event to a GestureDetector and handles up and cancel itself, because the detector has no
 * callback for the end of a scroll. The scroll mode is chosen at the first qualifying scroll of a
 * gesture and kept in scrollStatus across onDown, onScroll, onFling and onTouchUp, which resets it
 * at the end.
 */
package net.daum.android.tvpot.player.listener;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.access.PlayerStatisticsAccess;
import net.daum.android.tvpot.player.ui.PlayerView;

public class PlayerTouchGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

	public enum ScrollStatus {
		NONE, VERTICAL, HORIZONTAL
	}

	private boolean willBackComponentsShown;
	private ScrollStatus scrollStatus;
	private boolean isDown = false;
	/**
	 * Seek target computed by a horizontal drag and applied on touch up.
	 */
	private int toPosition;
	private GestureDetector gestureDetector;
	private Context context;
	private PlayerView playerView;
	/**
	 * Base position for horizontal seeking, set back to 0 after each handled scroll gesture.
	 */
	private int currentPosition;
	private AudioManager audioManager;
	/**
	 * Stream volume captured when a vertical volume drag starts; each move is measured from it.
	 */
	private int currentVolume;

	public PlayerTouchGestureListener(Context context, PlayerView playerView) {
		this.context = context;
		this.playerView = playerView;
		gestureDetector = new GestureDetector(context, this);
		// The AudioManager is fetched only when volume gestures are enabled, so every use checks
		// it for null.
		if (PlayerManager.getInstance().isUseVolumeGesture(context)) {
			audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			onTouchUp(v, event);
		} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
			onTouchCancel(v, event);
		}

		// Always consuming the event keeps the following MOVE and UP events coming to this
		// listener.
		return true;
	}

	private void reset() {
		scrollStatus = ScrollStatus.NONE;
		isDown = false;

		if (playerView != null && playerView.getControllerView() != null) {
			playerView.getControllerView().setDragging(false);
		}
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {

		if (playerView != null && playerView.getControllerView() != null) {
			if (playerView.isTouchLock()) {
				playerView.getControllerView().showTouchLockBtn();
			} else {
				playerView.getControllerView().toggleComponents();
			}
		}

		return true;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Starts each gesture fresh; onScroll ignores scrolls that were not preceded by this down.
		isDown = true;
		toPosition = 0;
		scrollStatus = ScrollStatus.NONE;
		return super.onDown(e);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		boolean consumed = false;
		if (playerView.isTouchLock()) {
			// controller is touch locked
		} else if (!isDown) {
			// controller is not down
		} else if (!playerView.isInScrollGestureState()) {
			// controller is not scroll state
		} else if (playerView.isNotUseGesture()) {
			// gesture is not used
		} else {
			// The mode is chosen only while it is NONE, so once vertical, later sideways movement
			// keeps the vertical mode until touch up.
			if (scrollStatus == ScrollStatus.NONE) {
				if (Math.abs(distanceY) > Math.abs(distanceX)) {
					// Volume scroll gesture
					boolean isUseVolumeGesture = PlayerManager.getInstance().isUseVolumeGesture(context);
					// Vertical mode is allowed when volume gestures are on, or otherwise only when
					// no ad is playing.
					if (isUseVolumeGesture || !playerView.isAdPlay()) {
						playerView.getControllerView().setDragging(true);
						scrollStatus = ScrollStatus.VERTICAL;

						PlayerStatisticsAccess.dragRelateclipsPlayer(context.getApplicationContext(), playerView.getVideo());
						// With volume control the start volume is recorded and the clip list is
						// hidden; without it the clip list is made visible for scrolling.
						if (isUseVolumeGesture && audioManager != null) {
							playerView.getControllerView().showPlayerText();
							currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
							if (playerView.getControllerView().getClipListView().isShown()) {
								playerView.getControllerView().getClipListView().hide();
							}
						} else {
							playerView.getControllerView().getClipListView().setVisibility(View.VISIBLE);
						}
						playerView.getControllerView().hideComponentsForce();

					}

				}
			}

			if (scrollStatus == ScrollStatus.HORIZONTAL) {
				scrollHorizontal(e1, e2);
				consumed = true;
			} else if (scrollStatus == ScrollStatus.VERTICAL) {
				scrollVertical(e1, e2);
				consumed = true;
			}
		}

		return consumed;
	}

	private void scrollHorizontal(MotionEvent e1, MotionEvent e2) {
		// e1 is the down event, so this is the total sideways distance; each pixel adds 100, e.g.
		// 30 px moves the target 3000 past currentPosition.
		int moveX = (int)(e2.getX() - e1.getX());

		toPosition = currentPosition + (moveX * 100);
		// Local files seek live while dragging; other sources only move the seeker until touch up.
		if (playerView.isLocalFilePlay()) {
			playerView.seekTo(toPosition);
		}

		playerView.getControllerView().setSeekerPosition(toPosition);
	}

	private void scrollVertical(MotionEvent e1, MotionEvent e2) {

		if (playerView == null || playerView.getControllerView() == null) {
			return;
		}

		if (PlayerManager.getInstance().isUseVolumeGesture(context) && audioManager != null) {
			int moveY = (int)(e2.getY() - e1.getY());
			// Up is negative Y, so dragging up raises volume by one step per 30 px, truncated
			// toward zero: start 7 and moveY -95 give 7 - (-3) = 10.
			int toVolume = currentVolume - (moveY / 30);
			// The result is clamped to 0..15 and shown with two digits, e.g. "05".
			if (toVolume < 0) {
				toVolume = 0;
			}
			if (toVolume > 15) {
				toVolume = 15;
			}
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, toVolume, 0);
			playerView.getControllerView().setPlayerText(String.format("%02d", toVolume), true);
		} else if (playerView.isClipListEnabled()) {
			playerView.getControllerView().scrollVertical(e1, e2);
		}
	}

	private void onTouchUp(View v, MotionEvent event) {

		// Plain taps never set a scroll mode, so they skip straight to reset.
		if (playerView != null && playerView.getControllerView() != null && scrollStatus != ScrollStatus.NONE) {
			// Releasing a horizontal drag commits the seek and resumes playback.
			if (scrollStatus == ScrollStatus.HORIZONTAL && playerView.getControllerView().isDragging()) {
				playerView.getControllerView().hidePlayerText();
				playerView.getControllerView().showPlayBtn();
				playerView.seekTo(toPosition);
				playerView.startWillState();
			}

			if (scrollStatus == ScrollStatus.VERTICAL) {

				if (PlayerManager.getInstance().isUseVolumeGesture(context)) {
					playerView.getControllerView().hidePlayerText();
					playerView.getControllerView().showPlayBtn();
				} else if (playerView.getControllerView() != null && playerView.getControllerView().getClipListView() != null) {
					playerView.getControllerView().getClipListView().endScroll();
				}
			}

			if (!willBackComponentsShown) {
				playerView.getControllerView().hideComponents(0);
			} else {
				playerView.getControllerView().hideComponentsDelay();
			}

			currentPosition = 0;
		}

		// Runs for every up or cancel, so the dragging flag on the controller is always cleared.
		reset();
	}

	private void onTouchCancel(View v, MotionEvent event) {
		// 취소는 손을 뗀 것과 같이 처리한다.
		onTouchUp(v, event);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// GestureDetector reports a fling while handling ACTION_UP, before onTouch calls
		// onTouchUp; clearing scrollStatus here makes onTouchUp skip endScroll and the component
		// hiding and go straight to reset.
		if (scrollStatus == ScrollStatus.VERTICAL) {
			if (PlayerManager.getInstance().isUseVolumeGesture(context)) {
				// volume gesture: nothing to do
			} else {
				playerView.getControllerView().getClipListView().onFling(e1, e2, velocityX, velocityY);
				scrollStatus = ScrollStatus.NONE;
			}
		}

		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		/* 동영상 재생 중 화면을 오랫동안 누르고 있으면 회전락 걸리게 한다 */
		if (!PlayerManager.getInstance().isUseAutoRotation(context)
			&& !PlayerManager.getInstance().isUseButtonRotation(context)
			&& !playerView.isTouchLock()) {
			playerView.setRotationLock(!playerView.isRotationLock());
			// vibrate if the permission is granted
			if (context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
				Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
				vibrator.vibrate(50);
			}

			PlayerStatisticsAccess.longpressLockRotation(context.getApplicationContext(), playerView.getVideo());
		}
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		// 더블탭 이벤트이면 4.0 이상일 경우 화면비 키우기/원래대로 기능 수행
		if (playerView != null) {
			// Fit-screen toggling is limited to API 14 and later; the tap is consumed either way.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				// 화면비 키우기/원래대로 수행
				playerView.setFitScreen(!playerView.isFitScreen());
			}
		}

		return true;
	}
}
