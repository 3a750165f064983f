/*
 * Sends a web event of type 1 to the TiaraManager tracker, carrying up to five event strings and
 * an extra string. It mirrors WebClickLog: a Builder collects the values and build() wraps that
 * builder in a log. send() initializes the tracker with the application context, then reads the
 * builder's fields at that moment, so setter calls made after build() still take effect.
 */
package net.daum.android.daum.tiara;

import net.daum.android.daum.AppManager;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.mf.tiara.TiaraEventTrackParamsBuilder;
import net.daum.mf.tiara.TiaraManager;

public class WebEventLog
{
	protected Builder builder;

	protected WebEventLog(Builder builder)
	{
		this.builder = builder;
	}

	public void send()
	{
		TiaraManager.getInstance().initializeEventTrack(AppContextHolder.getContext());
		TiaraManager.getInstance().trackWebEvent(
				TiaraEventTrackParamsBuilder.createBuilder()
						.setEventType(1)
						.setAppName("daum")
						.setTiaraEvent1(builder.event1)
						.setTiaraEvent2(builder.event2)
						.setTiaraEvent3(builder.event3)
						.setTiaraEvent4(builder.event4)
						.setTiaraEvent5(builder.event5)
						.setExtra(builder.extra),
				AppManager.getInstance().getUserAgent());
	}

	public Builder newBuilder()
	{
		return new Builder(builder);
	}

	public static class Builder
	{
		String event1;
		String event2;
		String event3;
		String event4;
		String event5;

		String extra;

		public static Builder create()
		{
			return new Builder();
		}

		public Builder()
		{
		}

		/**
		 * Copies all six fields, so a builder from newBuilder() sends the same event until a
		 * setter changes it.
		 */
		public Builder(Builder builder)
		{
			this.event1 = builder.event1;
			this.event2 = builder.event2;
			this.event3 = builder.event3;
			this.event4 = builder.event4;
			this.event5 = builder.event5;
			this.extra = builder.extra;
		}

		public Builder event1(String event1)
		{
			this.event1 = event1;
			return this;
		}

		public Builder event2(String event2)
		{
			this.event2 = event2;
			return this;
		}

		public Builder event3(String event3)
		{
			this.event3 = event3;
			return this;
		}

		public Builder event4(String event4)
		{
			this.event4 = event4;
			return this;
		}

		public Builder event5(String event5)
		{
			this.event5 = event5;
			return this;
		}

		public Builder extra(String extra)
		{
			this.extra = extra;
			return this;
		}

		public WebEventLog build()
		{
			return new WebEventLog(this);
		}

		public void send()
		{
			build().send();
		}
	}
}
