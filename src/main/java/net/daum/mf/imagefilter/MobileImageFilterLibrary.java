package net.daum.mf.imagefilter;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.daum.mf.imagefilter.common.MTError;
import net.daum.mf.imagefilter.delegate.MTImageFilterDelegate;
import net.daum.mf.imagefilter.filter.shader.BasicShader;
import net.daum.mf.imagefilter.filter.shader.base.BrightnessShader;
import net.daum.mf.imagefilter.filter.shader.base.ColorBalanceShader;
import net.daum.mf.imagefilter.filter.shader.base.ContrastShader;
import net.daum.mf.imagefilter.filter.shader.base.CurveShader;
import net.daum.mf.imagefilter.filter.shader.base.FragmentShader;
import net.daum.mf.imagefilter.filter.shader.base.GammaShader;
import net.daum.mf.imagefilter.filter.shader.base.HSLShader;
import net.daum.mf.imagefilter.filter.shader.base.HueShader;
import net.daum.mf.imagefilter.filter.shader.base.InvertShader;
import net.daum.mf.imagefilter.filter.shader.base.LevelShader;
import net.daum.mf.imagefilter.filter.shader.base.LightnessShader;
import net.daum.mf.imagefilter.filter.shader.base.Lookup512Shader;
import net.daum.mf.imagefilter.filter.shader.base.LookupShader;
import net.daum.mf.imagefilter.filter.shader.base.MonochromeShader;
import net.daum.mf.imagefilter.filter.shader.base.SaturationShader;
import net.daum.mf.imagefilter.filter.shader.base.VibranceShader;
import net.daum.mf.imagefilter.filter.shader.base.VignetteCircleShader;
import net.daum.mf.imagefilter.filter.shader.base.VignetteRectShader;
import net.daum.mf.imagefilter.filter.shader.blend.AlphaBlendShader;
import net.daum.mf.imagefilter.filter.shader.blend.BasicBlendShader;
import net.daum.mf.imagefilter.filter.shader.blend.ColorBlendShader;
import net.daum.mf.imagefilter.filter.shader.blend.ColorBurnShader;
import net.daum.mf.imagefilter.filter.shader.blend.ColorDodgeShader;
import net.daum.mf.imagefilter.filter.shader.blend.ExclusionShader;
import net.daum.mf.imagefilter.filter.shader.blend.HueBlendingShader;
import net.daum.mf.imagefilter.filter.shader.blend.LightenShader;
import net.daum.mf.imagefilter.filter.shader.blend.MinusShader;
import net.daum.mf.imagefilter.filter.shader.blend.MultiplyShader;
import net.daum.mf.imagefilter.filter.shader.blend.OverlayShader;
import net.daum.mf.imagefilter.filter.shader.blend.PineLightShader;
import net.daum.mf.imagefilter.filter.shader.blend.ScreenShader;
import net.daum.mf.imagefilter.filter.shader.blend.SoftLightShader;
import net.daum.mf.imagefilter.filter.shader.blend.VividLightShader;
import net.daum.mf.imagefilter.filter.shader.edgedetector.EdgeShader;
import net.daum.mf.imagefilter.filter.shader.mask.GaussianBlurShader;
import net.daum.mf.imagefilter.filter.shader.mask.HighPassShader;
import net.daum.mf.imagefilter.filter.shader.mask.LensBlurShader;
import net.daum.mf.imagefilter.filter.shader.mask.MedianShader;
import net.daum.mf.imagefilter.filter.shader.mask.MosaicShader;
import net.daum.mf.imagefilter.filter.shader.mask.SeparableGaussianBlurShader;
import net.daum.mf.imagefilter.filter.shader.mask.SharpeningShader;
import net.daum.mf.imagefilter.filter.shader.mask.SurfaceBlurShader;
import net.daum.mf.imagefilter.filter.shader.mask.UnsharpShader;
import net.daum.mf.imagefilter.filter.shader.special.kuwahara.AKuwaharaShader;
import net.daum.mf.imagefilter.filter.shader.special.kuwahara.DirectionInfoShader;
import net.daum.mf.imagefilter.filter.shader.special.kuwahara.GKuwaharaShader;
import net.daum.mf.imagefilter.filter.shader.special.kuwahara.KuwaharaShader;
import net.daum.mf.imagefilter.filter.shader.special.kuwahara.StructureTensorShader;
import net.daum.mf.imagefilter.loader.JSONFilterLoader;
import net.daum.mf.imagefilter.loader.MTFilter;
import net.daum.mf.imagefilter.renderer.MixFilterExecutor;

import org.json.JSONObject;

/**
 * {@link net.daum.mf.imagefilter.MobileImageFilterLibrary}는 필터를 적용하고,
 * 필터가 적용된 이미지를 얻을 때 필요한 메서드를 제공하는 인터페이스 입니다.
 * 이미지필터 라이브러리에 필요한 필터를 추가하려면, 이 클래스를 사용합니다.
 */

public final class MobileImageFilterLibrary {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile MobileImageFilterLibrary _instance = null;
    /**
     * Counts initializeLibrary calls not yet matched by finalizeLibrary; it is static and atomic,
     * so all threads share one count.
     */
    private static volatile AtomicInteger sRefCount = new AtomicInteger(0);
    /**
     * The manager singleton, fetched once in the constructor; all filtering and shader
     * registration go through it.
     */
    private MixFilterManager mixFilterManager;

    /**
     * A no-op delegate used by the view-only overload, so the executor is given a non-null
     * delegate on that path.
     */
    private MTImageFilterDelegate mEmptyDelegate = new MTImageFilterDelegate() {
        @Override
        public void onFinishAsyncFiltering(MTFilter mtFilter, Bitmap bitmap, MTError error) {
        }
    };

    /**
     * 싱글턴 인스턴스를 얻습니다.
     * @return {@link net.daum.mf.imagefilter.MobileImageFilterLibrary} 인스턴스
     */
    public static MobileImageFilterLibrary getInstance() {
        // The unlocked check skips locking once the instance exists; the second check inside the
        // lock stops two racing threads from each creating one.
        if (_instance == null) {
            synchronized (MobileImageFilterLibrary.class) {
                if (_instance == null) {
                    _instance = new MobileImageFilterLibrary();
                }
            }
        }
        return _instance;
    }

    private MobileImageFilterLibrary() {
        mixFilterManager = MixFilterManager.getInstance();
    }

    /**
     * 현재 장치에서 이미지필터 라이브러리를 사용할 수 있는지를 판단하는 메서드.
     * @param context {@link android.app.Activity}의 컨텍스트
     * @return true(사용가능) / false(사용불가능)
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static boolean canUseImageFilter(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
        // reqGlEsVersion keeps the major version in the upper 16 bits and the minor in the lower
        // 16, so 0x20000 is OpenGL ES 2.0: a device reporting 0x30000 passes and one reporting
        // 0x10001 fails.
        int GLES_VERSION_2_0 = 0x20000;
        return configurationInfo.reqGlEsVersion >= GLES_VERSION_2_0;
    }

    /**
     * 이미지필터 라이브러리를 초기화 합니다.
     * @param context {@link android.app.Activity}의 컨텍스트
     */
    public void initializeLibrary(Context context) {
        // Counted before setup, so a matching finalizeLibrary call can tell when the last user
        // leaves.
        sRefCount.incrementAndGet();

        // Every call, not only the first, replaces the manager's context and shader map and clears
        // its cancel flag, so the latest context wins.
        mixFilterManager.initData(context);

        // Must follow initData, which creates the map that these registrations go into.
        addShaders();
    }

    /**
     * 이미지필터 라이브러리에 사용된 리소스들을 반환합니다.
     */
    public void finalizeLibrary() {
        // Example: two initializations then one finalize leave the count at 1 and release nothing,
        // and the second finalize brings it to 0 and releases. An extra finalize leaves the count
        // at -1, after which an init/finalize pair goes to 0 and back to -1, so this branch is
        // skipped.
        if (sRefCount.decrementAndGet() == 0) {
            // clearData runs first: it raises the cancel flag and drops the context and shader map
            // before the image is recycled and the executor is shut down.
            mixFilterManager.clearData();

            mixFilterManager.clearImage();

            MixFilterExecutor.getInstance().shutdown();
        }
    }

    /**
     * 이미지에 적용할 필터의 리스트를 불러오는 메서드입니다.
     * @param jsonObject : 필터정보를 담고 있는 json 객체
     * @param baseUri : 필터 리소스의 기본 URI (file:// 또는 assets:// 스킴)
     * @return 필터의 리스트
     */
    public List<MTFilter> loadFilters(JSONObject jsonObject, String baseUri) {
        // The emptiness check runs before the scheme check, so isValidResourceUriScheme never sees
        // null; every failure throws an IllegalArgumentException without a message.
        if (jsonObject == null || TextUtils.isEmpty(baseUri) ||
                !MixFilterManager.isValidResourceUriScheme(baseUri)) {
            throw new IllegalArgumentException();
        }
        JSONFilterLoader loader = new JSONFilterLoader(jsonObject, baseUri);
        // A new loader is built on each call, so nothing is cached between loads.
        return loader.invoke();
    }

    /**
     * 이미지에 적용할 필터의 리스트를 불러오는 메서드입니다.
     * @param jsonData   : String 타입의 json 데이터
     * @param baseUri : 필터 리소스의 기본 URI (file:// 또는 assets:// 스킴)
     * @return 필터의 리스트
     */
    public List<MTFilter> loadFilters(String jsonData, String baseUri) {
        // Only the emptiness of jsonData is checked here; whether its content is valid JSON is
        // left to JSONFilterLoader.
        if (TextUtils.isEmpty(jsonData) || TextUtils.isEmpty(baseUri) ||
                !MixFilterManager.isValidResourceUriScheme(baseUri)) {
            throw new IllegalArgumentException();
        }
        JSONFilterLoader loader = new JSONFilterLoader(jsonData, baseUri);
        return loader.invoke();
    }

    /**
     * 이미지에 동기적으로 필터를 적용하는 메서드.
     * @param bitmap 필터를 적용할 이미지
     * @param filter {@link net.daum.mf.imagefilter.loader.MTFilter}
     * @param param 적용할 필터의 강도 (0.f ~ 1.f)
     * @return 필터가 적용된 이미지
     */
    public Bitmap filterSyncWithImage(Bitmap bitmap, MTFilter filter, float param) {
		// Null and recycled bitmaps are rejected here, before the manager repeats the recycled
		// check.
		if(bitmap == null) {
			throw new IllegalArgumentException("bitmap is null");
		}

		if(bitmap.isRecycled()) {
			throw new IllegalArgumentException("bitmap is recycled");
		}

        if(filter == null) {
            throw new IllegalArgumentException("filter is null");
        }

        // Unlike the asynchronous path, param is not clamped to 0..1 here and reaches the renderer
        // as given.
        return mixFilterManager.filterSyncWithImage(bitmap, filter, param);
    }

    /**
     * 이미지에 비동기적으로 필터를 적용하는 메서드.
     * @param bitmap 필터를 적용할 이미지
     * @param filter {@link net.daum.mf.imagefilter.loader.MTFilter}
     * @param param 적용할 필터의 강도 (0.f ~ 1.f)
     * @param targetView 필터가 적용된 이미지를 보여줄 ImageView
     * @param delegate {@link net.daum.mf.imagefilter.delegate.MTImageFilterDelegate}
     */
	public void filterAsyncWithImage(Bitmap bitmap, MTFilter filter, float param,
                                     ImageView targetView, MTImageFilterDelegate delegate) {
		// These checks run on the caller's thread, so bad arguments throw at once rather than
		// inside the executor.
		if(bitmap == null) {
			throw new IllegalArgumentException("bitmap is null");
		}

		if(bitmap.isRecycled()) {
			throw new IllegalArgumentException("bitmap is recycled");
		}

        if(filter == null) {
            throw new IllegalArgumentException("filter is null");
        }

        // Clamps intensity to [0, 1]: 1.3 becomes 1.0, -0.2 becomes 0.0 and 0.5 is unchanged; NaN
        // fails both comparisons and passes through.
        if (param > 1.0f) {
            param = 1.0f;
        } else if (param < 0.0f) {
            param = 0.0f;
        }

        // The delegate-only overload passes a null view here, while the view-only overload
        // substitutes the no-op delegate.
        mixFilterManager.filterAsyncWithImage(bitmap, filter, param, targetView, delegate);
    }

    /**
     * 이미지에 비동기적으로 필터를 적용하는 메서드. targetView에 필터가 적용된 이미지를 보여줍니다.
     * @param bitmap 필터를 적용할 이미지
     * @param filter {@link net.daum.mf.imagefilter.loader.MTFilter}
     * @param param 적용할 필터의 강도 (0.f ~ 1.f)
     * @param targetView 필터가 적용된 이미지를 보여줄 ImageView
     */
    public void filterAsyncWithImage(Bitmap bitmap, MTFilter filter, float param, ImageView targetView) {
        // Substitutes the no-op delegate, so the caller supplies only a target view.
        filterAsyncWithImage(bitmap, filter, param, targetView, mEmptyDelegate);
    }

    /**
     * 이미지에 비동기적으로 필터를 적용하는 메서드. 적용된 필터는 delegate의 callback메서드를 통해 받습니다.
     * @param bitmap 필터를 적용할 이미지
     * @param filter {@link net.daum.mf.imagefilter.loader.MTFilter}
     * @param param 적용할 필터의 강도 (0.f ~ 1.f)
     * @param delegate {@link net.daum.mf.imagefilter.delegate.MTImageFilterDelegate}
     */
    public void filterAsyncWithImage(Bitmap bitmap, MTFilter filter, float param, MTImageFilterDelegate delegate) {
        // Passes a null target view; the delegate is forwarded unchanged, including when it is
        // null.
        filterAsyncWithImage(bitmap, filter, param, null, delegate);
    }

    /**
     * 적용 중인 필터를 취소합니다.
     */
    public boolean cancelFiltering(View targetView) {
        // A null view is rejected before it reaches the executor's cancel, whose boolean result is
        // returned unchanged.
        if(targetView == null) {
            throw new IllegalArgumentException("view is null");
        }

        return mixFilterManager.cancelFiltering(targetView);
    }

	/**
	 * Each key is "p:" plus a module name, matching how getShaderByModule builds its lookup key.
	 * Names are case-sensitive, so "GKuwahara" and "AKuwahara" keep their capitals. Class names
	 * come from class literals and so follow any renaming of a shader class, while the key strings
	 * stay fixed.
	 */
	private void addShaders() {
        // "p:basic" maps to the base class itself, so a module named basic gets a plain
        // BasicShader.
        mixFilterManager.addShader("p:basic",                       BasicShader.class.getName());
        mixFilterManager.addShader("p:brightness",                  BrightnessShader.class.getName());
        mixFilterManager.addShader("p:colorBalance",                ColorBalanceShader.class.getName());
        mixFilterManager.addShader("p:contrast",                    ContrastShader.class.getName());
        mixFilterManager.addShader("p:curve",                       CurveShader.class.getName());
        mixFilterManager.addShader("p:hue",                         HueShader.class.getName());
        mixFilterManager.addShader("p:invert",                      InvertShader.class.getName());
        mixFilterManager.addShader("p:monochrome",                  MonochromeShader.class.getName());
        mixFilterManager.addShader("p:saturation",                  SaturationShader.class.getName());
        mixFilterManager.addShader("p:gamma",                       GammaShader.class.getName());
        mixFilterManager.addShader("p:level",                       LevelShader.class.getName());
        mixFilterManager.addShader("p:vibrance",                    VibranceShader.class.getName());
        mixFilterManager.addShader("p:lightness",                   LightnessShader.class.getName());
        mixFilterManager.addShader("p:lookup",                      LookupShader.class.getName());
        mixFilterManager.addShader("p:colorBurn",                   ColorBurnShader.class.getName());
        mixFilterManager.addShader("p:colorDodge",                  ColorDodgeShader.class.getName());
        mixFilterManager.addShader("p:exclusion",                   ExclusionShader.class.getName());
        mixFilterManager.addShader("p:hueBlending",                 HueBlendingShader.class.getName());
        mixFilterManager.addShader("p:lighten",                     LightenShader.class.getName());
        mixFilterManager.addShader("p:overlay",                     OverlayShader.class.getName());
        mixFilterManager.addShader("p:screen",                      ScreenShader.class.getName());
        mixFilterManager.addShader("p:minus",                       MinusShader.class.getName());
        mixFilterManager.addShader("p:basicBlend",                  BasicBlendShader.class.getName());
        mixFilterManager.addShader("p:multiply",                    MultiplyShader.class.getName());
        mixFilterManager.addShader("p:pineLight",                   PineLightShader.class.getName());
        mixFilterManager.addShader("p:vividLight",                  VividLightShader.class.getName());
        mixFilterManager.addShader("p:colorBlend",                  ColorBlendShader.class.getName());
        mixFilterManager.addShader("p:softLight",                   SoftLightShader.class.getName());
        mixFilterManager.addShader("p:alphaBlend",                  AlphaBlendShader.class.getName());
        mixFilterManager.addShader("p:gaussianBlur",                GaussianBlurShader.class.getName());
        mixFilterManager.addShader("p:separableGaussianBlur",       SeparableGaussianBlurShader.class.getName());
        mixFilterManager.addShader("p:highPass",                    HighPassShader.class.getName());
        mixFilterManager.addShader("p:lensBlur",                    LensBlurShader.class.getName());
        mixFilterManager.addShader("p:median",                      MedianShader.class.getName());
        mixFilterManager.addShader("p:mosaic",                      MosaicShader.class.getName());
        mixFilterManager.addShader("p:sharpening",                  SharpeningShader.class.getName());
        mixFilterManager.addShader("p:surfaceBlur",                 SurfaceBlurShader.class.getName());
        mixFilterManager.addShader("p:edge",                        EdgeShader.class.getName());
        mixFilterManager.addShader("p:kuwahara",                    KuwaharaShader.class.getName());
        mixFilterManager.addShader("p:GKuwahara",                   GKuwaharaShader.class.getName());
        mixFilterManager.addShader("p:AKuwahara",                   AKuwaharaShader.class.getName());
        mixFilterManager.addShader("p:structureTensor",             StructureTensorShader.class.getName());
        mixFilterManager.addShader("p:directionInfo",               DirectionInfoShader.class.getName());
        mixFilterManager.addShader("p:hsl",                         HSLShader.class.getName());
        mixFilterManager.addShader("p:fragment",                    FragmentShader.class.getName());
        // "p:lookup" and "p:lookup512" are separate keys, so a filter must name the one it needs.
        mixFilterManager.addShader("p:lookup512",                   Lookup512Shader.class.getName());
        mixFilterManager.addShader("p:unsharp",                     UnsharpShader.class.getName());
        mixFilterManager.addShader("p:vignetteCircle",              VignetteCircleShader.class.getName());
        mixFilterManager.addShader("p:vignetteRect",                VignetteRectShader.class.getName());
    }

    public String getVersion() {
        // A fixed literal, independent of anything initializeLibrary sets.
        return "3.5.11";
    }
}
