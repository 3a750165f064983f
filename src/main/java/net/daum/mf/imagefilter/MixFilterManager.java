/*
 * Holds process-wide filter state behind one eagerly created instance: the Context used to open
 * asset resources, a map from "p:"-prefixed module names to shader class names, a cancel flag and
 * a bitmap slot. initData must run before addShader or any asset loading, because it creates the
 * map and stores the context; clearData sets the cancel flag and drops both again. The Scheme enum
 * resolves resource URIs into a path, which is then opened from the file system or the asset
 * manager. A filtering request either runs synchronously on a new GLRenderer through
 * MixFilterProcess or is handed to the shared MixFilterExecutor.
 */
package net.daum.mf.imagefilter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.mf.imagefilter.delegate.MTImageFilterDelegate;
import net.daum.mf.imagefilter.filter.shader.BasicShader;
import net.daum.mf.imagefilter.loader.FilterInfo;
import net.daum.mf.imagefilter.loader.MTFilter;
import net.daum.mf.imagefilter.renderer.MixFilterExecutor;
import net.daum.mf.imagefilter.renderer.MixFilterProcess;
import net.daum.mf.imagefilter.renderer.RendererParam;
import net.daum.mf.imagefilter.renderer.gl.GLRenderer;

/**
 * 전역적으로 필요한 필터 관련 데이터를 가지고 있는 객체로 내부에서만 사용
 */

public final class MixFilterManager {
    private final static String TAG = "MixFilterManager";
	/**
	 * Created when the class loads; the private constructor keeps this the only instance.
	 */
	private static MixFilterManager instance = new MixFilterManager();
	/**
	 * Null until initData and again after clearData; while it is null, getShaderByModule returns
	 * null and addShader throws NullPointerException.
	 */
	private Map<String, String> shaderNameAndClassPackageMap;
	private Bitmap vignettingImage;
    private Context context;
	/**
	 * Set by clearData and reset by initData, so a new initialization clears an earlier
	 * cancellation.
	 */
	private AtomicBoolean isCanceled = new AtomicBoolean(false);

	public static MixFilterManager getInstance() {
		return instance;
	}

	private MixFilterManager() {

	}

    public void initData(Context context) {
        this.context = context;

        // A fresh Hashtable on each call discards shaders registered by an earlier initialization;
        // Hashtable rejects null keys and values.
        shaderNameAndClassPackageMap = new Hashtable<String, String>();
        isCanceled.set(false);
    }

    public void clearData() {
        context = null;

        cancelImageFilter();

        if (shaderNameAndClassPackageMap != null) {
            shaderNameAndClassPackageMap.clear();
        }

        shaderNameAndClassPackageMap = null;
    }

    public Context getMobileImageFilterContext() {
        return context;
    }

    public enum Scheme {
        FILE("file"),
        ASSETS("assets"),
        UNKNOWN("");

        private String scheme;
        private String uriPrefix;

        Scheme(String scheme) {
            this.scheme = scheme;
            // UNKNOWN's empty scheme yields the prefix "://", so it matches only URIs that begin
            // with that.
            this.uriPrefix = scheme + "://";
        }

        public boolean belongsTo(String uri) {
            return uri.toLowerCase(Locale.US).startsWith(uriPrefix);
        }

        public String crop(String uri) {
            if (!belongsTo(uri)) {
                throw new IllegalArgumentException();
            }
            return uri.substring(uriPrefix.length());
        }

        public static Scheme ofUri(String uri) {
            if (uri != null) {
                // Checked in declaration order FILE, ASSETS, UNKNOWN, and the first match wins.
                for (Scheme s : values()) {
                    if (s.belongsTo(uri)) {
                        return s;
                    }
                }
            }
            return UNKNOWN;
        }
    }

    public static boolean isValidResourceUriScheme(String uri) {
        Scheme scheme = Scheme.UNKNOWN;
        for (Scheme s : Scheme.values()) {
            if (s.belongsTo(uri)) {
                scheme = s;
                break;
            }
        }
        return scheme != Scheme.UNKNOWN;
    }

    public InputStream openInputStream(String resourceUri) throws IOException {
        Scheme scheme = Scheme.ofUri(resourceUri);
        // For an unmatched URI, crop throws IllegalArgumentException here, so the default branch
        // below is reached only by URIs starting with "://".
        String path = scheme.crop(resourceUri);

        InputStream is;
        switch (scheme) {
            case FILE:
                is = new FileInputStream(path);
                break;
            case ASSETS:
                // Needs the context stored by initData; after clearData it is null.
                AssetManager am = context.getAssets();
                is = am.open(path);
                break;
            default:
                Log.e(TAG, "resourceUri error: " + resourceUri);
                return null;
        }

        // The stream is returned open and nothing here closes it.
        return is;
    }

	public Bitmap filterSyncWithImage(Bitmap originalImage, MTFilter filter, float intensity) {
		if(originalImage.isRecycled()) {
			throw new IllegalArgumentException("bitmap is recycled");
		}

        FilterInfo filterInfo = filter.getFilterInfo();

		RendererParam rendererParam = new RendererParam();
		rendererParam.setOriginalImage(originalImage);
		rendererParam.setFilterInfo(filterInfo);
		rendererParam.setIntensity(intensity);

		// A new renderer and process are built for each call, so synchronous runs share nothing;
		// intensity is passed on as given.
		GLRenderer glRenderer = new GLRenderer();
		MixFilterProcess filterProcess = new MixFilterProcess();
		filterProcess.setRenderWithParam(glRenderer, rendererParam);

		return filterProcess.imageFiltered();
	}

	public void filterAsyncWithImage(final Bitmap originalImage, final MTFilter filter, float intensity,
                                     final ImageView targetView, final MTImageFilterDelegate delegate) {
		if(originalImage.isRecycled()) {
			throw new IllegalArgumentException("bitmap is recycled");
		}

		// Returns right after submitting; the shared executor receives the view and delegate along
		// with the request.
		MixFilterExecutor.getInstance().submit(originalImage, filter, intensity, targetView, delegate);
	}

    public boolean cancelFiltering(View targetView) {
        return MixFilterExecutor.getInstance().cancel(targetView);
    }

	public BasicShader getShaderByModule(String moduleName) {
		if(shaderNameAndClassPackageMap == null) {
			return null;
		}


		// Keys are stored with a "p:" prefix, so "gaussianBlur" looks up "p:gaussianBlur"; the
		// match is case-sensitive.
		String key = "p:" + moduleName;
		String className = shaderNameAndClassPackageMap.get(key);
		if(className == null) {
			return null;
		}
		BasicShader shader;
		try {
			// Instantiates the registered class through its no-argument constructor, giving a new
			// shader on every call; each of the three failures below is printed and turned into
			// null.
			shader = (BasicShader)Class.forName(className).newInstance();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return null;
		} catch (InstantiationException e) {
			e.printStackTrace();
			return null;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			return null;
		}
		return shader;
	}

    private void cancelImageFilter() {
        isCanceled.set(true);
    }

    public boolean isImageFilterCanceled() {
        return isCanceled.get();
    }

    public void addShader(String key, String className) {
        // A repeated key replaces the earlier class name.
        shaderNameAndClassPackageMap.put(key, className);
    }

    public void clearImage() {
        // Recycles and drops the bitmap, so a second call does nothing.
        if (vignettingImage != null) {
            vignettingImage.recycle();
            vignettingImage = null;
        }
    }
}
