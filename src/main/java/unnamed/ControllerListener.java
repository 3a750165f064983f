/*
 * Connects a player controls panel to player events, view clicks and popup dismissal, all acting
 * on the one panel passed at construction. Player event codes select which parts of the panel to
 * refresh. Clicks on transport buttons become player commands, each sent only when the player
 * reports that command as available. Clicks on settings buttons open a popup, and dismissing it
 * may restart the auto-hide timer.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class ControllerListener implements PlayingListener, View.OnClickListener, PopupWindow.OnDismissListener {
	public final ControlsPanel controller;

	public ControllerListener(ControlsPanel controls) {
		this.controller = controls;
	}

	@Override // unnamed.PlayingListener
	public final void handleEvents(EventFlags events) {
		if (events.containsAny(4, 5, 13)) {
			this.controller.updatePlayPauseButton();
		}
		if (events.containsAny(4, 5, 7, 13)) {
			this.controller.updateProgress();
		}
		if (events.containsAny(8, 13)) {
			this.controller.updateRepeatModeButton();
		}
		if (events.containsAny(9, 13)) {
			this.controller.updateShuffleButton();
		}
		if (events.containsAny(8, 9, 11, 0, 16, 17, 13)) {
			this.controller.updateNavigation();
		}
		if (events.containsAny(11, 0, 13)) {
			this.controller.updateTimeline();
		}
		if (events.containsAny(12, 13)) {
			this.controller.updatePlaybackSpeedList();
		}
		if (events.containsAny(2, 13)) {
			this.controller.updateTrackLists();
		}
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		ControlsPanel controls = this.controller;
		ImageView imageView = controls.subtitleButton;
		View view2 = controls.audioButton;
		View view3 = controls.speedButton;
		View view4 = controls.menuButton;
		VisibilityController visibility = controls.visibilityController;
		PlayerHandle player = controls.player;
		if (player != null) {
			visibility.resetHideTimer();
			if (controls.nextButton == view) {
				PlayerCommands playerCommands = (PlayerCommands) player;
				if (playerCommands.isCommandAvailable(9)) {
					playerCommands.seekToNext();
					return;
				}
				return;
			}
			if (controls.previousButton == view) {
				PlayerCommands playerCommands2 = (PlayerCommands) player;
				if (playerCommands2.isCommandAvailable(7)) {
					playerCommands2.seekToPrevious();
					return;
				}
				return;
			}
			if (controls.fastForwardButton == view) {
				// Fast forward does nothing while the playback state is 4; otherwise it seeks
				// ahead by the engine's forward increment.
				if (((PlayerEngine) player).getPlaybackState() != 4) {
					PlayerCommands playerCommands3 = (PlayerCommands) player;
					if (playerCommands3.isCommandAvailable(12)) {
						PlayerEngine engine = (PlayerEngine) playerCommands3;
						engine.verifyThread();
						playerCommands3.seekBy(12, engine.seekForwardIncrementMs);
						return;
					}
					return;
				}
				return;
			}
			if (controls.rewindButton == view) {
				PlayerCommands playerCommands4 = (PlayerCommands) player;
				if (playerCommands4.isCommandAvailable(11)) {
					PlayerEngine engine2 = (PlayerEngine) playerCommands4;
					engine2.verifyThread();
					// The back increment is negated, so seekBy moves the position backwards.
					playerCommands4.seekBy(11, -engine2.seekBackIncrementMs);
					return;
				}
				return;
			}
			if (controls.playPauseButton == view) {
				// When the button currently stands for play, the shared play action runs;
				// otherwise the click pauses, if command 1 is available.
				if (Constants.shouldShowPlayButton(player, controls.showPlayButtonIfSuppressed)) {
					Constants.handlePlayButtonAction(player);
					return;
				}
				PlayerCommands playerCommands5 = (PlayerCommands) player;
				if (playerCommands5.isCommandAvailable(1)) {
					playerCommands5.pause();
					return;
				}
				return;
			}
			if (controls.repeatToggleButton == view) {
				if (((PlayerCommands) player).isCommandAvailable(15)) {
					PlayerEngine engine3 = (PlayerEngine) player;
					engine3.verifyThread();
					int i = engine3.repeatMode;
					int i2 = controls.repeatToggleModes;
					// Step to the next of the three modes that the toggle modes allow; mode 0 is always allowed.
					for (int offset = 1; offset <= 2; offset++) {
						// Modes cycle 0, 1, 2; bit 1 of the toggle modes allows mode 1 and bit 2
						// allows mode 2. Example: from mode 0 with toggle modes 2, offset 1 gives
						// mode 1, which is not allowed, then offset 2 gives mode 2, which is
						// chosen. From mode 0 with toggle modes 0 nothing matches, so the mode
						// stays 0.
						int i3 = (i + offset) % 3;
						if (i3 == 0 || (i3 != 1 ? i3 == 2 && (i2 & 2) != 0 : (i2 & 1) != 0)) {
							i = i3;
							break;
						}
					}
					engine3.setRepeatMode(i);
					return;
				}
				return;
			}
			if (controls.shuffleButton == view) {
				if (((PlayerCommands) player).isCommandAvailable(14)) {
					PlayerEngine engine4 = (PlayerEngine) player;
					engine4.verifyThread();
					boolean z = !engine4.shuffleModeEnabled;
					PlayerRequest playerRequest = engine4.listeners;
					engine4.verifyThread();
					// Only a real change is applied. The new flag goes to the internal player as
					// message 12 with argument 1 or 0, then event 9 is queued and available
					// commands are recomputed, and the queued events are flushed last.
					if (engine4.shuffleModeEnabled != z) {
						engine4.shuffleModeEnabled = z;
						MessageHandler messageHandler = engine4.internalPlayer.handler;
						messageHandler.getClass();
						PendingMessage pending = MessageHandler.obtainPending();
						pending.message = messageHandler.handler.obtainMessage(12, z ? 1 : 0, 0);
						pending.send();
						playerRequest.queueEvent(9, new KindedConsumer(z, 1));
						engine4.updateAvailableCommands();
						playerRequest.flushEvents();
						return;
					}
					return;
				}
				return;
			}
			if (view4 == view) {
				// Pending hide callbacks are removed before each settings window opens; onDismiss
				// restarts the timer only when resetOnDismiss is set.
				visibility.removeHideCallbacks();
				controls.showSettingsWindow(controls.menuAdapter, view4);
				return;
			}
			if (view3 == view) {
				visibility.removeHideCallbacks();
				controls.showSettingsWindow(controls.speedAdapter, view3);
			} else if (view2 == view) {
				visibility.removeHideCallbacks();
				controls.showSettingsWindow(controls.audioAdapter, view2);
			} else if (imageView == view) {
				visibility.removeHideCallbacks();
				controls.showSettingsWindow(controls.subtitleAdapter, imageView);
			}
		}
	}

	@Override // android.widget.PopupWindow.OnDismissListener
	public final void onDismiss() {
		ControlsPanel controls = this.controller;
		if (controls.resetOnDismiss) {
			controls.visibilityController.resetHideTimer();
		}
	}
}
