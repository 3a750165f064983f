/*
 * Collects campaign tracking values in a mutable Builder and passes them to the Tiara tracker when
 * send is called. Builder setters return the same builder so calls can be chained. build wraps
 * that builder itself without copying it, so setter calls made after build still change what the
 * log sends. send initializes event tracking with the app context before every campaign track
 * call. newBuilder copies the four fields into a fresh builder, so a variant can be sent without
 * altering the original.
 */
package net.daum.android.daum.tiara;

import net.daum.android.framework.app.AppContextHolder;
import net.daum.mf.tiara.TiaraCampaignTrackParamsBuilder;
import net.daum.mf.tiara.TiaraManager;

public class AppCampaignLog {

	protected Builder builder;

	protected AppCampaignLog(Builder builder) {
		this.builder = builder;
	}

	public void send() {
		TiaraManager.getInstance().initializeEventTrack(AppContextHolder.getContext());
		TiaraManager.getInstance().trackCompaignEvent(
			new TiaraCampaignTrackParamsBuilder()
				.setTe2(builder.event2)
				.setTe3(builder.event3)
				.setTe4(builder.event4)
				.setParam(builder.extra));
	}

	public Builder newBuilder() {
		return new Builder(builder);
	}

	public static class Builder {
		/**
		 * Fields left unset stay null and reach the tracker as null.
		 */
		String event2;
		String event3;
		String event4;
		String extra;

		public static Builder create() {
			return new Builder();
		}

		public Builder() {
		}

		/**
		 * Copies field by field. Strings are immutable, so the copy shares no changeable state
		 * with its source.
		 */
		public Builder(Builder cloneBuilder) {
			this.event2 = cloneBuilder.event2;
			this.event3 = cloneBuilder.event3;
			this.event4 = cloneBuilder.event4;
			this.extra = cloneBuilder.extra;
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

		public Builder extra(String extra) {
			this.extra = extra;
			return this;
		}

		public AppCampaignLog build() {
			return new AppCampaignLog(this);
		}

		public void send() {
			build().send();
		}
	}
}
