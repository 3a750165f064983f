/*
 * Sends a page view record with event type 2, carrying a section, a page, a page id and an extra
 * string, plus the app name and an "Android" section prefix. Click positions are sent as -1 on
 * both axes on every send. The no-argument constructor here sets no page id, unlike the click log
 * builder, so pageUniqueId stays 0 unless it is set or copied. Setters chain, build shares the
 * builder without copying it, and newBuilder copies all four fields.
 */
package net.daum.android.daum.tiara;

import net.daum.android.framework.app.AppContextHolder;
import net.daum.mf.tiara.TiaraEventTrackParamsBuilder;
import net.daum.mf.tiara.TiaraManager;

public class AppPageLog {

	protected Builder builder;

	protected AppPageLog(Builder builder) {
		this.builder = builder;
	}

	public void send() {
		TiaraManager.getInstance().initializeEventTrack(AppContextHolder.getContext());
		TiaraManager.getInstance().trackEvent(
			TiaraEventTrackParamsBuilder.createBuilder()
				.setEventType(2)
				.setAppName(TiaraContants.APP_NAME)
				.setPrefixSectionName("Android")
				.setSections(builder.section)
				.setPageName(builder.page)
				.setPageUniqueId(builder.pageUniqueId)
				.setExtra(builder.extra)
				.setClickPosX(-1)
				.setClickPosY(-1)
		);
	}

	public Builder newBuilder() {
		return new Builder(builder);
	}

	public static class Builder {
		String section;
		String page;
		long pageUniqueId;
		String extra;

		public static Builder create() {
			return new Builder();
		}

		public Builder() {
		}

		public Builder(Builder cloneBuilder) {
			this.section = cloneBuilder.section;
			this.page = cloneBuilder.page;
			this.pageUniqueId = cloneBuilder.pageUniqueId;
			this.extra = cloneBuilder.extra;
		}

		public Builder section(String section) {
			this.section = section;
			return this;
		}

		public Builder page(String page) {
			this.page = page;
			return this;
		}

		public Builder pageUniqueId(long uniqueId) {
			this.pageUniqueId = uniqueId;
			return this;
		}

		public Builder extra(String extra) {
			this.extra = extra;
			return this;
		}

		public AppPageLog build() {
			return new AppPageLog(this);
		}

		public void send() {
			build().send();
		}
	}
}
