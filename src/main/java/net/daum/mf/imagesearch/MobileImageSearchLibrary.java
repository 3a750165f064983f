/*
 * Holds the one shared library state that every client is built from. Initialization checks the
 * INTERNET permission once and stores optional server parameters, and each new client gets those
 * parameters. initializeLibrary must run before newClientWithListener, which otherwise returns
 * null. finalizeLibrary clears the state, so a later initialize can store new parameters.
 */
package net.daum.mf.imagesearch;

import android.content.Context;

import net.daum.mf.common.PermissionUtils;
import net.daum.mf.imagesearch.gen.MobileImageSearchLibraryAndroidMeta;
import net.daum.mf.imagesearch.impl.ImageSearchClientImpl;

public final class MobileImageSearchLibrary {
	private static final MobileImageSearchLibrary _instance = new MobileImageSearchLibrary();

	public static final int ERROR_CODE_NETWORK_CONNECTION = 1;
	public static final String ERROR_MESSAGE_NETWORK_CONNECTION = "[ImageSearchLibrary] network connection error";
	public static final int ERROR_CODE_XML_PARSING = 2;
	public static final String ERROR_MESSAGE_XML_PARSING = "[ImageSearchLibrary] xml parsing error";

	/**
	 * Set only when the INTERNET permission check passes; further initialize calls are ignored
	 * until finalizeLibrary resets it.
	 */
	private boolean _initialized = false;

	/**
	 * May stay null, in which case the decoder substitutes a fresh ImageSearchParams for each
	 * request.
	 */
	private ImageSearchParams _imageSearchParams = null;

	public static MobileImageSearchLibrary getInstance() {
		return _instance;
	}

	public void initializeLibrary(Context context) {
		initializeLibrary(context, null);
	}

	public void initializeLibrary(Context context, ImageSearchParams params) {
		if ( _initialized || ! PermissionUtils.checkMandatoryPermission(context, android.Manifest.permission.INTERNET) ) {
			return;
		}

		_imageSearchParams = params;
		_initialized = true;
	}

	public void finalizeLibrary() {
		_initialized = false;

		_imageSearchParams = null;
	}

	public String getVersion() {
		return MobileImageSearchLibraryAndroidMeta.getVersion();
	}

	public ImageSearchClient newClientWithListener( ImageSearchClientListener imageSearchClientListener ) throws IllegalArgumentException {
		ImageSearchClient imageSearchClient = null;

		// Before initialization no client is built and null is returned, even when the listener is
		// null.
		if ( _initialized ) {
			if ( imageSearchClientListener == null ) {
				throw new IllegalArgumentException( "[ImageSearchLibrary] ImageSearchClientListener has to be provided..." );
			}

			imageSearchClient = new ImageSearchClientImpl(_imageSearchParams, imageSearchClientListener);
		}

		return imageSearchClient;
	}
}
