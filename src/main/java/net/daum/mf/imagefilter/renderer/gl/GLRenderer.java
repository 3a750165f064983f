package net.daum.mf.imagefilter.renderer.gl;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import net.daum.mf.imagefilter.MixFilterManager;
import net.daum.mf.imagefilter.common.MTError;
import net.daum.mf.imagefilter.filter.shader.BasicShader;
import net.daum.mf.imagefilter.renderer.BaseRenderer;

/**
 * The OpenGL ES 2 renderer of the filter steps. It runs on the thread whose context an
 * OffscreenBuffer made current. Each chain's result is a texture with its own framebuffer; a
 * step that reads and writes the same chain draws into a new texture that then replaces the old
 * one. Inputs are bound as texOrigin (unit 0) and texBlend (unit 1), a shader's lookup table as
 * lookup (unit 2).
 */
public class GLRenderer extends BaseRenderer {

	private static final String TAG = "GLRenderer";

	/** x, y, s, t of a quad over the whole target; texture t = 0 is the image's top row. */
	private static final float[] QUAD = {
			-1f, -1f, 0f, 0f,
			1f, -1f, 1f, 0f,
			-1f, 1f, 0f, 1f,
			1f, 1f, 1f, 1f };

	private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4)
			.order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
	private final Map<String, int[]> chainTargets = new HashMap<String, int[]>();
	private final Map<Bitmap, Integer> bitmapTextures = new IdentityHashMap<Bitmap, Integer>();
	private final Map<String, Integer> programs = new HashMap<String, Integer>();

	private int targetWidth;
	private int targetHeight;
	private int program;
	private int lookupTexture;
	private int originTexture;
	private int blendTexture;
	private int stepIndex;
	private String lastTargetId;

	public void setTargetSize(int width, int height) {
		targetWidth = width;
		targetHeight = height;
	}

	@Override
	public boolean loadFilter(String module, int width, int height, Map<String, String> params) {
		BasicShader shader = MixFilterManager.getInstance().getShaderByModule(module);
		if (shader == null) {
			fail(MTError.ERROR_UNKNOWN_MODULE, "no shader for module " + module);
			return false;
		}
		shader.initialize(params, stepIndex++, width, height);
		String vertex = shader.getVertexShader();
		String fragment = shader.getFragmentShader();
		String key = vertex + '\u0000' + fragment;
		Integer cached = programs.get(key);
		if (cached == null) {
			int built = buildProgram(vertex, fragment);
			if (built == 0) {
				fail(MTError.ERROR_RENDERING, "shader of module " + module + " does not build");
				return false;
			}
			cached = built;
			programs.put(key, cached);
		}
		program = cached;
		deleteTexture(lookupTexture);
		lookupTexture = 0;
		int[] lookup = shader.getLookupData();
		if (lookup != null) {
			lookupTexture = createLookupTexture(lookup, shader.getLookupDataWidth(), shader.getLookupDataHeight());
		}
		return true;
	}

	@Override
	public boolean setTextures(Bitmap origin) {
		return bind(textureOf(origin), 0);
	}

	@Override
	public boolean setTextures(String originChainId) {
		return bind(textureOf(originChainId), 0);
	}

	@Override
	public boolean setTextures(Bitmap origin, Bitmap blend) {
		return bind(textureOf(origin), textureOf(blend));
	}

	@Override
	public boolean setTextures(Bitmap origin, String blendChainId) {
		return bind(textureOf(origin), textureOf(blendChainId));
	}

	@Override
	public boolean setTextures(String originChainId, Bitmap blend) {
		return bind(textureOf(originChainId), textureOf(blend));
	}

	@Override
	public boolean setTextures(String originChainId, String blendChainId) {
		return bind(textureOf(originChainId), textureOf(blendChainId));
	}

	@Override
	public void moveTextureTargetIdToChainId(String fromId, String toId) {
		int[] moved = chainTargets.remove(fromId);
		if (moved == null) {
			return;
		}
		int[] replaced = chainTargets.put(toId, moved);
		if (replaced != null) {
			deleteTarget(replaced);
		}
	}

	@Override
	public void render(String targetId) {
		int[] target = createTarget();
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target[1]);
		draw(program, originTexture, blendTexture, lookupTexture);
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
		int[] replaced = chainTargets.put(targetId, target);
		if (replaced != null) {
			deleteTarget(replaced);
		}
		lastTargetId = targetId;
	}

	@Override
	public void drawToTarget() {
		int[] last = lastTargetId != null ? chainTargets.get(lastTargetId) : null;
		if (last == null) {
			return;
		}
		BasicShader basic = new BasicShader();
		int copy = buildProgram(basic.getVertexShader(), basic.getFragmentShader());
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
		draw(copy, last[0], 0, 0);
		GLES20.glFinish();
		GLES20.glDeleteProgram(copy);
	}

	@Override
	public void clearAll() {
		for (int[] target : chainTargets.values()) {
			deleteTarget(target);
		}
		chainTargets.clear();
		for (Integer texture : bitmapTextures.values()) {
			deleteTexture(texture);
		}
		bitmapTextures.clear();
		for (Integer built : programs.values()) {
			GLES20.glDeleteProgram(built);
		}
		programs.clear();
		deleteTexture(lookupTexture);
		lookupTexture = 0;
		program = 0;
		originTexture = 0;
		blendTexture = 0;
		lastTargetId = null;
	}

	private boolean bind(int origin, int blend) {
		originTexture = origin;
		blendTexture = blend;
		return origin != 0;
	}

	private int textureOf(String chainId) {
		int[] target = chainId != null ? chainTargets.get(chainId) : null;
		return target != null ? target[0] : 0;
	}

	private int textureOf(Bitmap bitmap) {
		if (bitmap == null) {
			return 0;
		}
		Integer texture = bitmapTextures.get(bitmap);
		if (texture == null) {
			texture = newTexture();
			GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
			bitmapTextures.put(bitmap, texture);
		}
		return texture;
	}

	private void draw(int drawProgram, int origin, int blend, int lookup) {
		GLES20.glViewport(0, 0, targetWidth, targetHeight);
		GLES20.glUseProgram(drawProgram);
		bindSampler(drawProgram, "texOrigin", 0, origin);
		bindSampler(drawProgram, "texBlend", 1, blend);
		bindSampler(drawProgram, "lookup", 2, lookup);
		bindSampler(drawProgram, "lookup1", 2, lookup);
		int position = GLES20.glGetAttribLocation(drawProgram, "a_position");
		int texCoord = GLES20.glGetAttribLocation(drawProgram, "a_texCoord");
		quad.position(0);
		GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
		GLES20.glEnableVertexAttribArray(position);
		if (texCoord >= 0) {
			quad.position(2);
			GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
			GLES20.glEnableVertexAttribArray(texCoord);
		}
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
		GLES20.glDisableVertexAttribArray(position);
		if (texCoord >= 0) {
			GLES20.glDisableVertexAttribArray(texCoord);
		}
	}

	private void bindSampler(int drawProgram, String name, int unit, int texture) {
		int location = GLES20.glGetUniformLocation(drawProgram, name);
		if (location < 0) {
			return;
		}
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
		GLES20.glUniform1i(location, unit);
	}

	private int[] createTarget() {
		int texture = newTexture();
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, targetWidth, targetHeight, 0,
				GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
		int[] framebuffer = new int[1];
		GLES20.glGenFramebuffers(1, framebuffer, 0);
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
		GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
				GLES20.GL_TEXTURE_2D, texture, 0);
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
		return new int[] { texture, framebuffer[0] };
	}

	private int createLookupTexture(int[] data, int width, int height) {
		ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
		pixels.asIntBuffer().put(data, 0, Math.min(data.length, width * height));
		pixels.rewind();
		int texture = newTexture();
		GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
				GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
		return texture;
	}

	private int newTexture() {
		int[] texture = new int[1];
		GLES20.glGenTextures(1, texture, 0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
		return texture[0];
	}

	private int buildProgram(String vertexSource, String fragmentSource) {
		int vertex = compile(GLES20.GL_VERTEX_SHADER, vertexSource);
		int fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
		if (vertex == 0 || fragment == 0) {
			return 0;
		}
		int built = GLES20.glCreateProgram();
		GLES20.glAttachShader(built, vertex);
		GLES20.glAttachShader(built, fragment);
		GLES20.glLinkProgram(built);
		GLES20.glDeleteShader(vertex);
		GLES20.glDeleteShader(fragment);
		int[] linked = new int[1];
		GLES20.glGetProgramiv(built, GLES20.GL_LINK_STATUS, linked, 0);
		if (linked[0] == 0) {
			Log.e(TAG, GLES20.glGetProgramInfoLog(built));
			GLES20.glDeleteProgram(built);
			return 0;
		}
		return built;
	}

	private int compile(int type, String source) {
		int shader = GLES20.glCreateShader(type);
		GLES20.glShaderSource(shader, source);
		GLES20.glCompileShader(shader);
		int[] compiled = new int[1];
		GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
		if (compiled[0] == 0) {
			Log.e(TAG, GLES20.glGetShaderInfoLog(shader));
			GLES20.glDeleteShader(shader);
			return 0;
		}
		return shader;
	}

	private void deleteTarget(int[] target) {
		GLES20.glDeleteFramebuffers(1, new int[] { target[1] }, 0);
		deleteTexture(target[0]);
	}

	private void deleteTexture(int texture) {
		if (texture != 0) {
			GLES20.glDeleteTextures(1, new int[] { texture }, 0);
		}
	}

	private void fail(int code, String message) {
		Log.e(TAG, message);
		if (getParams() != null) {
			getParams().setError(new MTError(code, message));
		}
	}
}
