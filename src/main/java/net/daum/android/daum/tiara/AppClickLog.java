/*
 * Builds a click record with event type 0 from a section, a page, a page id, a display path and an
 * extra string. It sends the record through the Tiara tracker along with the app name and an
 * "Android" section prefix. build shares the builder instead of copying it, so later changes to
 * the builder alter what an already built log sends. newBuilder copies every field, including the
 * page id, so a variant keeps the same id.
 */
package net.daum.android.daum.tiara;

import android.text.TextUtils;

import net.daum.android.framework.app.AppContextHolder;
import net.daum.mf.tiara.TiaraEventTrackParamsBuilder;
import net.daum.mf.tiara.TiaraManager;

public class AppClickLog {

	protected Builder builder;

	protected AppClickLog(Builder builder) {
		this.builder = builder;
	}

	public void send() {
		TiaraManager.getInstance().initializeEventTrack(AppContextHolder.getContext());
		TiaraManager.getInstance().trackEvent(
			TiaraEventTrackParamsBuilder.createBuilder()
				.setEventType(0)
				.setAppName(TiaraContants.APP_NAME)
				.setPrefixSectionName("Android")
				.setSections(builder.section)
				.setPageName(builder.page)
				.setPageUniqueId(builder.pageUniqueId)
				.setDpath(builder.dpath)
				.setExtra(builder.extra)
		);
	}

	public Builder newBuilder() {
		return new Builder(builder);
	}

	public static class Builder {
		String section;
		String page;
		long pageUniqueId;
		String dpath;
		String extra;

		public static Builder create() {
			return new Builder();
		}

		public static Builder create(String section, String page) {
			return new Builder().section(section).page(page);
		}

		public Builder() {
			// Stamps pageUniqueId with the current time in milliseconds. The copy constructor
			// keeps the source's id instead, and pageUniqueId() overrides either value.
			pageUniqueId = System.currentTimeMillis();
		}

		public Builder(Builder cloneBuilder) {
			this.section = cloneBuilder.section;
			this.page = cloneBuilder.page;
			this.pageUniqueId = cloneBuilder.pageUniqueId;
			this.dpath = cloneBuilder.dpath;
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

		public Builder pageUniqueId(long pageUniqueId) {
			this.pageUniqueId = pageUniqueId;
			return this;
		}

		/**
		 * Joins the non-empty parts with single spaces and skips null and empty ones. For example,
		 * dpath("big_live", "", null, "open_btn") stores "big_live open_btn". A null array, or an
		 * array whose parts are all empty, leaves any earlier dpath in place rather than clearing
		 * it.
		 */
		public Builder dpath(String... dpaths) {
			if (dpaths != null) {
				StringBuilder sb = new StringBuilder();

				for (String dpath : dpaths) {
					if (TextUtils.isEmpty(dpath))
						continue;

					// divider
					if (sb.length() > 0)
						sb.append(" ");

					sb.append(dpath);
				}

				if (sb.length() > 0)
					this.dpath = sb.toString();
			}

			return this;
		}

		public Builder extra(String extra) {
			this.extra = extra;
			return this;
		}

		public AppClickLog build() {
			return new AppClickLog(this);
		}

		public void send() {
			build().send();
		}
	}
}
