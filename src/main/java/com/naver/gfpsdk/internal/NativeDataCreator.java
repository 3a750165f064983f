/*
 * Rebuilds a NativeData from a Parcel in a fixed order: optional link, title, media, desc, icon,
 * sponsor, cta and notice. Then come the count-prefixed text and image maps and an optional
 * extension. Each optional value comes after an int marker, and 0 means null. The link and
 * extension are decoded inline with the same layouts as LinkCreator and AiInfoCreator, while
 * labels, media and images use their own CREATOR objects. Reading in any other order would shift
 * every later field.
 */
package com.naver.gfpsdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class NativeDataCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		NativeData.Link link;
		if (in.readInt() == 0) {
			link = null;
		} else {
			String readString = in.readString();
			String readString2 = in.readString();
			int readInt = in.readInt();
			ArrayList arrayList = new ArrayList(readInt);
			int i = 0;
			// Each tracker is a url, two flags, then an extra string, which the constructor takes
			// before the flags.
			while (i != readInt) {
				String trackerUrl = in.readString();
				boolean firstFlag = in.readInt() != 0;
				boolean secondFlag = in.readInt() != 0;
				String trackerExtra = in.readString();
				arrayList.add(new NonProgressEventTracker(trackerUrl, trackerExtra, firstFlag, secondFlag));
				i++;
			}
			link = new NativeData.Link(readString, readString2, arrayList);
		}
		Parcelable.Creator labelCreator = LocationParser.Label.CREATOR;
		// Each part has its own marker, so any single part can be null without shifting the later
		// reads; the creators are fetched once and reused.
		LocationParser.Label title = (LocationParser.Label) (in.readInt() == 0 ? null : labelCreator.createFromParcel(in));
		LocationParser.Media media = (LocationParser.Media) (in.readInt() == 0 ? null : LocationParser.Media.CREATOR.createFromParcel(in));
		LocationParser.Label desc = (LocationParser.Label) (in.readInt() == 0 ? null : labelCreator.createFromParcel(in));
		Parcelable.Creator imageCreator = LocationParser.Image2.CREATOR;
		LocationParser.Image2 icon = (LocationParser.Image2) (in.readInt() == 0 ? null : imageCreator.createFromParcel(in));
		LocationParser.Label sponsor = (LocationParser.Label) (in.readInt() == 0 ? null : labelCreator.createFromParcel(in));
		LocationParser.Label cta = (LocationParser.Label) (in.readInt() == 0 ? null : labelCreator.createFromParcel(in));
		LocationParser.Label notice = (LocationParser.Label) (in.readInt() == 0 ? null : labelCreator.createFromParcel(in));
		// Each text entry is a key string followed by an optional label, and a zero marker stores
		// null under that key.
		int textCount = in.readInt();
		LinkedHashMap texts = new LinkedHashMap(textCount);
		for (int i = 0; i != textCount; i++) {
			texts.put(in.readString(), in.readInt() == 0 ? null : labelCreator.createFromParcel(in));
		}
		int imageCount = in.readInt();
		LinkedHashMap images = new LinkedHashMap(imageCount);
		for (int i = 0; i != imageCount; i++) {
			// Image entries use the same key-then-marker layout as text entries, decoded with the
			// Image2 creator.
			images.put(in.readString(), in.readInt() == 0 ? null : imageCreator.createFromParcel(in));
		}
		NativeData.Extension extension;
		// Extension layout: a marker, then a style block (its own marker plus three optional
		// parts), then an AI block (a marker, two flags and a string).
		if (in.readInt() == 0) {
			extension = null;
		} else {
			Style style;
			if (in.readInt() == 0) {
				style = null;
			} else {
				StyleRecord createFromParcel = in.readInt() != 0 ? (StyleRecord) StyleRecord.CREATOR.createFromParcel(in) : null;
				StyleRecord createFromParcel2 = in.readInt() != 0 ? (StyleRecord) StyleRecord.CREATOR.createFromParcel(in) : null;
				Style createFromParcel3 = in.readInt() != 0 ? (Style) Style.CREATOR.createFromParcel(in) : null;
				style = new Style(createFromParcel, createFromParcel2, createFromParcel3);
			}
			NativeData.AiInfo aiInfo = null;
			if (in.readInt() != 0) {
				boolean genText = in.readInt() != 0;
				boolean genMedia = in.readInt() != 0;
				String curl = in.readString();
				aiInfo = new NativeData.AiInfo(curl, genText, genMedia);
			}
			extension = new NativeData.Extension(style, aiInfo);
		}
		// The argument order matches the NativeData construction in NativeAdParser.
		return new NativeData(link, title, media, desc, icon, sponsor, cta, notice, texts, images, extension);
	}

	@Override
	public final Object[] newArray(int size) {
		return new NativeData[size];
	}
}
