/*
 * Runs one filter on a bitmap through a BaseRenderer by walking the FilterInfo chains in numeric
 * order. Each adjustment chain renders its adjustments one by one into a target named by its chain
 * id, and each blend chain combines the original and earlier targets. A failing step makes
 * imageFiltered return null. setRenderWithParam must be called first with a GLRenderer, because
 * imageFiltered reads its params and casts it for the OffscreenBuffer, whose bitmap holds the
 * final result.
 */
package net.daum.mf.imagefilter.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.daum.mf.imagefilter.loader.Adjustment;
import net.daum.mf.imagefilter.loader.AdjustmentChain;
import net.daum.mf.imagefilter.loader.AdjustmentParam;
import net.daum.mf.imagefilter.loader.AdjustmentRef;
import net.daum.mf.imagefilter.loader.BaseChain;
import net.daum.mf.imagefilter.loader.Blend;
import net.daum.mf.imagefilter.loader.BlendChain;
import net.daum.mf.imagefilter.loader.FilterInfo;
import net.daum.mf.imagefilter.renderer.gl.GLRenderer;
import net.daum.mf.imagefilter.renderer.gl.OffscreenBuffer;
import net.daum.mf.imagefilter.util.ImageFilterUtil;

public class MixFilterProcess {

	private int imageWidth;
	private int imageHeight;
	private BaseRenderer renderer;

	/**
	 * Null values become empty strings because Hashtable rejects null values; a null list gives
	 * null.
	 */
	private Map<String, String> getFilterParams(ArrayList<AdjustmentParam> list) {
		if (list == null)
			return null;

		Map<String, String> params = new Hashtable<String, String>();
		Iterator<AdjustmentParam> iter = list.iterator();

		while (iter.hasNext()) {
			AdjustmentParam param = iter.next();
			String value = param.getValue();
			if (value != null)
				params.put(param.getName(), value);
			else
				params.put(param.getName(), "");
		}
		return params;
	}

	private boolean getFilteredImageByChain(AdjustmentChain adjustmentChain,
			Bitmap original, FilterInfo filterInfo) {

		List<AdjustmentRef> adjustmentRefs = adjustmentChain
				.getAdjustmentRefs();

		for (AdjustmentRef adjustmentRef : adjustmentRefs) {
			// filter에 대한 정보를 filter ID로 가지고 와서
			Adjustment adjustment = filterInfo
					.getAdjustmentById(adjustmentRef.getAdjustmentId());
			Map<String, String> params = getFilterParams(adjustment.getParams());
			// param 정보로 loadFilter를 요청한 뒤 texture 설정.
			if (!renderer.loadFilter(adjustment.getModule(), imageWidth,
					imageHeight, params))
				return false;
			// An "original" source reads the input bitmap. Any other source reads this chain's
			// target, after the renderer is asked to move the chainDepends target under this
			// chain's id, so later adjustments in the chain build on the previous render.
			if (adjustmentRef.getSource().equals("original")) {
				if (!renderer.setTextures(original))
					return false;
			} else {
				if (adjustmentChain.getChainDepends() != null)
					renderer.moveTextureTargetIdToChainId(
							adjustmentChain.getChainDepends(),
							adjustmentChain.getChainId());
				if (!renderer.setTextures(adjustmentChain.getChainId()))
					return false;
			}
			renderer.render(adjustmentChain.getChainId());
		}
		return true;
	}

	private enum BlendType {
		OriginalWithOriginal, // 오리지널과 오리지널 Blend
		OriginalWithTexture, // 오리지널과 텍스처 Blend
		TextureWithOriginal, // 텍스처와 오리지널 Blend
		TextureWithTexture // 텍스처와 텍스처 Blend
	};

	/**
	 * Only the exact sources "original" and "filteredResult" are told apart. Any other pair falls
	 * to TextureWithTexture, so "original" paired with "mask" is treated as two textures.
	 */
	private BlendType getBlendType(Blend blend1, Blend blend2) {
		if (blend1.getSource().equals("original")
				&& blend2.getSource().equals("original")) {
			return BlendType.OriginalWithOriginal;
		} else if (blend1.getSource().equals("original")
				&& blend2.getSource().equals("filteredResult")) {
			return BlendType.OriginalWithTexture;
		} else if (blend1.getSource().equals("filteredResult")
				&& blend2.getSource().equals("original")) {
			return BlendType.TextureWithOriginal;
		} else {
			return BlendType.TextureWithTexture;
		}
	}

	// param에 blendImage가 있으면 두 blend 소스를 조합해서 texture로 설정하고,
	// 없으면 첫 blend 소스와 blendImagePattern 색으로 채운 bitmap(있을 때)을 설정한다.
	private Boolean getFilteredImageByBlendChain(BlendChain blendChain,
			Bitmap original, FilterInfo filterInfo) {
		Adjustment adjustment = filterInfo.getAdjustmentById(blendChain
				.getAdjustmentId());
		Map<String, String> params = getFilterParams(adjustment.getParams());
		// A blend adjustment without params fails the whole filter, since imageFiltered returns
		// null on false.
		if (params == null)
			return false;
		if (params.isEmpty())
			return false;

		Blend blendOption = blendChain.getBlends().get(0);
		if (blendOption == null) {
			params.clear();
			return false;
		}

		if (!renderer.loadFilter(adjustment.getModule(), imageWidth,
				imageHeight, params))
			return false;

		boolean x;
		// With blendImage, the first two blends pick the two textures, and texture sources are
		// read from each blend's chainDepends target.
		if (params.containsKey("blendImage")) {
			if (blendChain.getBlends().size() < 2)
				return false;

			Blend blendOption2 = blendChain.getBlends().get(1);

			if (blendOption2 == null)
				return false;

			BlendType blendType = getBlendType(blendOption, blendOption2);
			if (BlendType.OriginalWithOriginal == blendType) {
				x = renderer.setTextures(original, original);
			} else if (BlendType.OriginalWithTexture == blendType) {
				x = renderer.setTextures(original, blendOption2
						.getChainDepends());
			} else if (BlendType.TextureWithOriginal == blendType) {
				x = renderer.setTextures(blendOption.getChainDepends(),
						original);
			} else {
				x = renderer.setTextures(blendOption.getChainDepends(),
						blendOption2.getChainDepends());
			}
		} else {
			Bitmap patternBitmap = null;
			// The pattern is an image-sized bitmap filled with one colour. Without
			// blendImagePattern, null is passed as the second texture.
			if (params.containsKey("blendImagePattern")) {
				patternBitmap = Bitmap.createBitmap(imageWidth, imageHeight,
						Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(patternBitmap);
				int color = ImageFilterUtil.getIntValue(params
						.get("blendImagePattern"));
				canvas.drawColor(color);
			}
			if (blendOption.getSource().equals("original")) {
				x = renderer.setTextures(original, patternBitmap);
			} else {
				x = renderer.setTextures(blendOption.getChainDepends(),
						patternBitmap);
			}
		}

		// Rendering runs even when setTextures failed; that failure shows only in the return
		// value.
		renderer.render(blendChain.getChainId());
		return x;
	}

	private boolean applyIntensity(Bitmap original, int renderCount,
			float intensity) {

		String uniqueId1 = String.valueOf(renderCount);
		// The intensity pass reads the last chain's target and writes to the next number. With 3
		// chains, for example, it blends the original with "3" into "4".
		String uniqueId2 = String.valueOf((renderCount + 1));
		Map<String, String> params = new HashMap<String, String>();
		params.put("alpha", Float.toString(intensity));
		if (!renderer.loadFilter("alphaBlend", imageWidth, imageHeight, params)) {
			return false;
		} else {
			if (!renderer.setTextures(original, uniqueId1))
				return false;
			renderer.render(uniqueId2);
		}
		return true;
	}

	public Bitmap imageFiltered() {

		RendererParam param = renderer.getParams();

		Bitmap original = param.getOriginalImage();

		FilterInfo filterInfo = param.getFilterInfo();

		OffscreenBuffer offscreenBuffer = new OffscreenBuffer(
				original.getWidth(), original.getHeight());
		// The cast requires the renderer to be a GLRenderer.
		offscreenBuffer.setRenderer((GLRenderer) renderer);

		// 원본 texture 정보만 설정.
		renderer.setTextures(original);

		imageWidth = original.getWidth();
		imageHeight = original.getHeight();

		// 처리해야될 chain 개수
		int totalChainCount = filterInfo.getChains().size();
		// Chains are fetched by the keys "1" up to the chain count, so chain ids must be exactly
		// those numbers. Each later chain can read targets written by earlier ones.
		for (int i = 0; i < totalChainCount; i++) {
			// 처리해야 될 필터 구성.
			BaseChain pBaseChain;
			// chain은 1부터.
			String num = String.valueOf(i + 1);
			pBaseChain = filterInfo.getChains().get(num);
			
			// 필터 종류에 따라 실행되는 함수가 다름
			if (pBaseChain instanceof AdjustmentChain) {
				// 하나의 필터 필터 렌더링
				boolean success = getFilteredImageByChain(
						(AdjustmentChain) pBaseChain, original, filterInfo);
				if (!success) {
					return null;
				}
			} else {
				Boolean ret = getFilteredImageByBlendChain(
						(BlendChain) pBaseChain, original, filterInfo);
				if (!ret) {
					return null;
				}
			}
		} // end of for

		float intensity = param.getIntensity();

		// 강도 설정. 처리된 결과를 원본과 한번 더 blending한다.
		if (intensity >= 0 && intensity < 1)
			applyIntensity(original, totalChainCount, intensity);
		
		// 렌더링 결과를 target에 그린다.
		renderer.drawToTarget();

		// The bitmap is read before clearAll and destroy release the GL resources.
		Bitmap result = offscreenBuffer.getBitmap();
		
		// texture clear
		renderer.clearAll();
		offscreenBuffer.destroy();
		return result;
	}

	public void setRenderWithParam(BaseRenderer renderer, RendererParam params) {
		this.renderer = renderer;
		renderer.setParams(params);
	}
}
