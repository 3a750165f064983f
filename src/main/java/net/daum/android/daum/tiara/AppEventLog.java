/*
 * Sends a generic event with event type 1 to the Tiara tracker, carrying up to five event strings,
 * an extra string and the app name from TiaraContants. Values are set by chaining calls on a
 * Builder. build wraps that same builder, so edits made after build still reach send. send
 * initializes event tracking with the app context each time, before it tracks. newBuilder copies
 * all six fields into a new builder so a variant can be sent.
 */
package net.daum.android.daum.tiara;

import net.daum.android.framework.app.AppContextHolder;
import net.daum.mf.tiara.TiaraEventTrackParamsBuilder;
import net.daum.mf.tiara.TiaraManager;

public class AppEventLog {

	protected Builder builder;

	protected AppEventLog(Builder builder) {
		this.builder = builder;
	}

	public void send() {
		TiaraManager.getInstance().initializeEventTrack(AppContextHolder.getContext());
		TiaraManager.getInstance().trackEvent(
			TiaraEventTrackParamsBuilder.createBuilder()
				.setEventType(1)
				.setAppName(TiaraContants.APP_NAME)
				.setTiaraEvent1(builder.event1)
				.setTiaraEvent2(builder.event2)
				.setTiaraEvent3(builder.event3)
				.setTiaraEvent4(builder.event4)
				.setTiaraEvent5(builder.event5)
				.setExtra(builder.extra)
		);
	}

	public Builder newBuilder() {
		return new Builder(builder);
	}

	public static class Builder {
		/**
		 * The five event fields map in order to the tracker's event1 to event5 slots. Any field
		 * left unset is sent as null.
		 */
		String event1;
		String event2;
		String event3;
		String event4;
		String event5;
		String extra;

		public static Builder create() {
			return new Builder();
		}

		public Builder() {
		}

		public Builder(Builder cloneBuilder) {
			this.event1 = cloneBuilder.event1;
			this.event2 = cloneBuilder.event2;
			this.event3 = cloneBuilder.event3;
			this.event4 = cloneBuilder.event4;
			this.event5 = cloneBuilder.event5;
			this.extra = cloneBuilder.extra;
		}

		public Builder event1(String event) {
			this.event1 = event;
			return this;
		}

		public Builder event2(String event) {
			this.event2 = event;
			return this;
		}

		public Builder event3(String event) {
			this.event3 = event;
			return this;
		}

		public Builder event4(String event) {
			this.event4 = event;
			return this;
		}

		public Builder event5(String event) {
			this.event5 = event;
			return this;
		}

		public Builder extra(String extra) {
			this.extra = extra;
			return this;
		}

		public AppEventLog build() {
			return new AppEventLog(this);
		}

		public void send() {
			build().send();
		}
	}
}
