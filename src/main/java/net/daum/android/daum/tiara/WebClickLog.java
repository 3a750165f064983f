/*
 * Sends a click event for a web page to the TiaraManager tracker. Callers fill a
 * WebClickLog.Builder through its chained setters, then call build() and send(), or the builder's
 * own send(). The built log keeps a reference to that builder and reads its fields only when
 * send() runs, so later setter calls on the same builder still change what the log sends.
 * newBuilder() starts a new builder seeded from an existing log.
 */
package net.daum.android.daum.tiara;

import android.text.TextUtils;

import net.daum.android.daum.AppManager;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.mf.tiara.CatContentInfo;
import net.daum.mf.tiara.TiaraEventTrackParamsBuilder;
import net.daum.mf.tiara.TiaraManager;

public class WebClickLog
{
	protected Builder builder;

	protected WebClickLog(Builder builder)
	{
		this.builder = builder;
	}

	public void send()
	{
		// The tracker is initialized with the application context before every event, so send()
		// needs no earlier setup call.
		TiaraManager.getInstance().initializeEventTrack(AppContextHolder.getContext());
		// Event type 0 and app name "daum" are fixed here; every other value comes from the
		// builder, and unset fields go in as null. The device user agent is passed along with the
		// parameters.
		TiaraManager.getInstance().trackWebEvent(
				TiaraEventTrackParamsBuilder.createBuilder()
						.setEventType(0)
						.setAppName("daum")
						.setSvcDomain(builder.svcDomain)
						.setSections(builder.section)
						.setPageName(builder.page)
						.setDpath(builder.dpath)
						.setCatContentInfo(builder.catContentInfo)
						.setCno(builder.cno)
						.setCopy(builder.copy)
						.setClickUrl(builder.clickUrl)
						.setExtra(builder.extra),
				AppManager.getInstance().getUserAgent());
	}

	public Builder newBuilder()
	{
		return new Builder(builder);
	}

	public static class Builder
	{
		String svcDomain;
		String section;
		String page;
		String dpath;
		CatContentInfo catContentInfo;
		String cno;
		String copy;
		String clickUrl;

		String extra;

		public static Builder create()
		{
			return new Builder();
		}

		public Builder()
		{
		}

		/**
		 * Copies section, page, dpath, catContentInfo, cno, copy and clickUrl; both builders then
		 * share the same CatContentInfo object.
		 */
		public Builder(Builder builder)
		{
			this.section = builder.section;
			this.page = builder.page;
			this.dpath = builder.dpath;
			this.catContentInfo = builder.catContentInfo;
			this.cno = builder.cno;
			this.copy = builder.copy;
			this.clickUrl = builder.clickUrl;
		}

		public Builder svcDomain(String svcDomain)
		{
			this.svcDomain = svcDomain;
			return this;
		}

		public Builder section(String section)
		{
			this.section = section;
			return this;
		}

		public Builder page(String page)
		{
			this.page = page;
			return this;
		}

		/**
		 * Joins the non-empty parts with single spaces, e.g. ("home", null, "", "news") gives
		 * "home news". If the array is null or every part is empty, the earlier dpath is kept, not
		 * cleared.
		 */
		public Builder dpath(String... dpaths)
		{
			if (dpaths != null)
			{
				StringBuilder buffer = new StringBuilder();
				for (String d : dpaths)
				{
					if (!TextUtils.isEmpty(d))
					{
						if (buffer.length() > 0)
						{
							buffer.append(" ");
						}
						buffer.append(d);
					}
				}

				if (buffer.length() > 0)
				{
					this.dpath = buffer.toString();
				}
			}
			return this;
		}

		public Builder catContentInfo(CatContentInfo catContentInfo)
		{
			this.catContentInfo = catContentInfo;
			return this;
		}

		public Builder cno(String cno)
		{
			this.cno = cno;
			return this;
		}

		public Builder copy(String copy)
		{
			this.copy = copy;
			return this;
		}

		public Builder clickUrl(String clickUrl)
		{
			this.clickUrl = clickUrl;
			return this;
		}

		public Builder extra(String extra)
		{
			this.extra = extra;
			return this;
		}

		public WebClickLog build()
		{
			return new WebClickLog(this);
		}

		public void send()
		{
			build().send();
		}
	}
}
