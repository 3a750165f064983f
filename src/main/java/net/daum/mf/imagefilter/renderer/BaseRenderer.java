package net.daum.mf.imagefilter.renderer;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Runs the steps of a filter: loads a step's shader, binds its inputs (the photo, a pattern
 * image or the result of an earlier chain, named by chain id), and draws into a chain's result.
 */
public abstract class BaseRenderer {

	private RendererParam params;

	public RendererParam getParams() {
		return params;
	}

	public void setParams(RendererParam params) {
		this.params = params;
	}

	public abstract boolean loadFilter(String module, int width, int height, Map<String, String> params);

	public abstract boolean setTextures(Bitmap origin);

	public abstract boolean setTextures(String originChainId);

	public abstract boolean setTextures(Bitmap origin, Bitmap blend);

	public abstract boolean setTextures(Bitmap origin, String blendChainId);

	public abstract boolean setTextures(String originChainId, Bitmap blend);

	public abstract boolean setTextures(String originChainId, String blendChainId);

	/** Hands the result of chain fromId on to chain toId, which goes on from it. */
	public abstract void moveTextureTargetIdToChainId(String fromId, String toId);

	/** Draws the loaded shader over the bound inputs into the result of chain targetId. */
	public abstract void render(String targetId);

	/** Draws the last result onto the target surface, where it is read back. */
	public abstract void drawToTarget();

	public abstract void clearAll();
}
