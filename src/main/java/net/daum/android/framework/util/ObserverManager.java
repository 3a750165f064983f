/*
 * Lazily created, process-wide Observable that delivers every notification on Android's main
 * thread. Calls from other threads are posted through a Handler bound to the main looper, so they
 * return before observers run; main-thread calls notify synchronously. Each notification wraps an
 * integer id and optional extras in a Notification, and setChanged comes right before delivery
 * because Observable skips notifyObservers unless the changed flag is set.
 */
package net.daum.android.framework.util;

import android.os.Handler;
import android.os.Looper;

import java.util.Observable;

public final class ObserverManager extends Observable {

	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully constructed
	 * instance.
	 */
	private volatile static ObserverManager instance;

	public static ObserverManager getInstance() {
		if (instance == null) {
			synchronized (ObserverManager.class) {
				if (instance == null) {
					ObserverManager temp = new ObserverManager();
					instance = temp;
				}
			}
		}

		return instance;
	}

	private ObserverManager() {}

	private Handler handler;

	/**
	 * Synchronised, so the lazily created handler is built only once even under concurrent calls.
	 */
	public synchronized void notifyObservers(final int notificationId, final Object extras) {
		if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
			if (handler == null) {
				handler = new Handler(Looper.getMainLooper());
			}

			handler.post(new Runnable() {
				@Override
				public void run() {
					setChanged();

					Notification notification = new Notification();
					notification.notificationId = notificationId;
					notification.extras = extras;
					notifyObservers(notification);
				}
			});
		} else {
			setChanged();

			Notification notification = new Notification();
			notification.notificationId = notificationId;
			notification.extras = extras;
			notifyObservers(notification);
		}
	}

	public void notifyObservers(final int notificationId) {
		notifyObservers(notificationId, null);
	}

	public static class Notification {
		public int notificationId;
		public Object extras;
	}
}
