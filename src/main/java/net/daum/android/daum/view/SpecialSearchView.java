/*
 * Renders each frame into an offscreen ARGB_4444 bitmap that is first cleared to white, lets the
 * Renderer paint into it, and then copies the bitmap onto the view's canvas. The bitmap and its
 * Canvas are reallocated only when the view's canvas size changes.
 */
package net.daum.android.daum.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

public class SpecialSearchView extends View {
	private Matrix matrix = new Matrix();
	
	private Canvas mCanvas;
	private Bitmap mCanvasBitmap;

	private int prevCanvasWidth;
	private int prevCanvasHeight;
	private Renderer renderer;

	public SpecialSearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SpecialSearchView(Context context) {
		super(context);
	}

	public SpecialSearchView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// In the layout editor preview the renderer is skipped and nothing is drawn.
		if (isInEditMode())
			return;
		
		boolean isChangedSize = false;

		// The bitmap is allocated on the first draw and again whenever the canvas width or height
		// differs from the previous frame.
		if (	mCanvasBitmap == null
					|| prevCanvasWidth != canvas.getWidth()
					|| prevCanvasHeight != canvas.getHeight()
				) {

			mCanvasBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_4444);

			isChangedSize = true;
		}

		prevCanvasWidth = canvas.getWidth();
		prevCanvasHeight = canvas.getHeight();

		// The wrapper Canvas is rebuilt whenever the bitmap is replaced, because a Canvas stays
		// bound to the bitmap it was created with.
		if (mCanvas == null ||isChangedSize) {
			mCanvas = new Canvas(mCanvasBitmap);
		}

		// Filling with white erases the previous frame before the layers draw again.
		mCanvas.drawColor(Color.WHITE);
		
		if (renderer != null) {
			renderer.drawFrame(mCanvas);
		}

		// The matrix is never changed, so the bitmap is drawn at the origin at 1:1 scale.
		canvas.drawBitmap(mCanvasBitmap, matrix, null);
	}

	public void setRenderer(Renderer renderer) {
		this.renderer = renderer;
	}

	/**
	 * sizeChanged is not called from this view; only drawFrame is invoked, once per onDraw.
	 */
	public interface Renderer {
		void drawFrame(Canvas canvas);
		void sizeChanged(int width, int height);
	}

}
