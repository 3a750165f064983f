/*
 * Renders filters off the calling thread and hands the bitmap to a view, a delegate or both. A
 * lazily built singleton owns a one-thread pool, so jobs run one after another. Each job is a
 * FilteringResultTask wrapping a Task that renders with MixFilterProcess and a new GLRenderer.
 * mSubmittedTask maps a view's hashCode to its latest job, which lets submit and cancel stop an
 * older job for that view and lets done() skip views that moved on to a newer job.
 */
package net.daum.mf.imagefilter.renderer;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import net.daum.mf.imagefilter.delegate.MTImageFilterDelegate;
import net.daum.mf.imagefilter.loader.MTFilter;
import net.daum.mf.imagefilter.renderer.gl.GLRenderer;

/**
 * 필터를 적용한(렌더링된) 비트맵을 반환한다. 필터링은 단일 쓰레드의 ExecutorService에서 차례대로 처리된다.
 * 
 */
public class MixFilterExecutor {

	private final String TAG = FilteringResultTask.class.getSimpleName();

	@SuppressLint("UseSparseArrays")
	private final Map<Integer, Future<?>> mSubmittedTask = Collections
			.synchronizedMap(new HashMap<Integer, Future<?>>());

	private ExecutorService mThreadExecutor;
	
	private static MixFilterExecutor mMixFilterExecutor;

	private MixFilterExecutor() {
		mThreadExecutor = Executors.newFixedThreadPool(1);
	}
	
	public static MixFilterExecutor getInstance() {
		if (mMixFilterExecutor == null) {
			synchronized (MixFilterExecutor.class) {
				if (mMixFilterExecutor == null) {
					mMixFilterExecutor = new MixFilterExecutor();
				}
			}
		}
		return mMixFilterExecutor;
	}

	/**
	 * FilteringResultTask를 ExecutorService의 queue에 넣어서 차례대로 실행.
	 * 
	 * @param originImage
	 *            원본 이미지
	 * @param filter
	 *            필터 정보(필터 적용 알고리즘)
	 * @param intensity
	 *            강도
	 * @param view
	 *            필터링된 비트맵을 setImageBitmap할 이미지뷰 or 뷰
	 * @param delegate
	 *            callback
	 * @return Callback시 확인을 위한 task의 hashcode
	 */
	public int submit(Bitmap originImage, MTFilter filter, float intensity, View view, MTImageFilterDelegate delegate) {
		// view를 통해 현재 task가 submit되있는지 검사하고 바로 cancel시켜줌
		if (view != null) {
			// An unfinished earlier job for the same view is interrupted and removed from the map
			// before the new one is queued, so only the newest result reaches the view.
			Future<?> task = mSubmittedTask.get(view.hashCode());
			if (task != null && !task.isDone()) {
				task.cancel(true);
				mSubmittedTask.remove(view.hashCode());
			}
		}
		RendererParam param = new RendererParam();
		param.setOriginalImage(originImage);
		param.setFilterInfo(filter.getFilterInfo());
		param.setIntensity(intensity);
		param.setImageFilterDelegate(delegate);
		// The FilteringResultTask itself is queued, so its done() runs on the worker thread after
		// rendering, or on the cancelling thread if it is cancelled.
		FilteringResultTask task = new FilteringResultTask(new Task(param), view, filter);
		mThreadExecutor.submit(task);
		// 검색을 하기 위해서
		if (view != null) {
			mSubmittedTask.put(view.hashCode(), task);
		}
		return task.hashCode();
	}

	/**
	 * Removes the view's entry even if its task already finished. Returns true only when an
	 * unfinished task was actually cancelled.
	 */
	public boolean cancel(View view) {
		int viewHastCode = view.hashCode();
		Future<?> task = mSubmittedTask.get(viewHastCode);
		mSubmittedTask.remove(viewHastCode);
		if (task != null && !task.isDone()) {
			return task.cancel(true);
		} else {
			return false;
		}
	}

	/**
	 * Clears the singleton so the next getInstance creates a new pool. Jobs already queued still
	 * run, because shutdown does not interrupt them.
	 */
	public void shutdown() {
		mThreadExecutor.shutdown();
		mThreadExecutor = null;
		mSubmittedTask.clear();
		mMixFilterExecutor = null;
	}

	private class Task implements Callable<Bitmap> {

		private RendererParam mParam;

		public Task(RendererParam param) {
			mParam = param;
		}

		@Override
		public Bitmap call() throws Exception {
			MixFilterProcess processor = new MixFilterProcess();
			processor.setRenderWithParam(new GLRenderer(), mParam);
			return processor.imageFiltered();
		}

		public RendererParam getRendererParam() {
			return mParam;
		}
	}

	private class FilteringResultTask extends FutureTask<Bitmap> {

		private WeakReference<View> mViewRef;
		// callback을 위해서 갖고 있음
		private MTFilter mFilter;
		private RendererParam mParam;

		public FilteringResultTask(Callable<Bitmap> callable, View view, MTFilter filter) {
			// 필터링 처리하는 Task생성
			// call() method에서 실제 필터 진행
			super(callable);
			// The cast means this task must be built with a Task; any other Callable throws
			// ClassCastException.
			Task task = (Task) callable;
			mParam = task.getRendererParam();
			mFilter = filter;
			// A weak reference keeps a queued job from holding on to a discarded view. Once the
			// view is collected, only the delegate gets the result.
			if (view != null)
				mViewRef = new WeakReference<View>(view);
		}

		@Override
		protected void done() {
			// A cancelled job removes the view's entry only if it still points at this task, which
			// leaves a newer job for the same view in place. No delegate is called on this path.
			if (isCancelled() || !isDone() || mParam == null) {
				if (mViewRef != null) {
					final View view = mViewRef.get();
					if (view != null) {
						final int viewHsahCode = view.hashCode();
						if (mSubmittedTask.containsKey(viewHsahCode)
								&& mSubmittedTask.get(viewHsahCode).equals(this)) {
							mSubmittedTask.remove(viewHsahCode);
						}
					}
				}
				return;
			}

			Bitmap resultBitmap;
			try {
				// get() returns at once because done() runs after completion. A failure inside
				// rendering arrives as ExecutionException and ends the method without a delegate
				// call.
				resultBitmap = get();
			} catch (InterruptedException e) {
				e.printStackTrace();
				return;
			} catch (ExecutionException e) {
				e.printStackTrace();
				return;
			}

			// 필터링 처리 결과를 View에 set
			if (mViewRef != null) {
				final View view = mViewRef.get();
				if (view != null) {
					final int viewHsahCode = view.hashCode();
					if (mSubmittedTask.containsKey(viewHsahCode)
							&& mSubmittedTask.get(viewHsahCode).equals(this)) {
						final Bitmap temp = resultBitmap;
						if (view instanceof ImageView) {
							// setImageBitmap must run on the UI thread, so it is posted to the
							// main looper. Views that are not ImageViews receive nothing, but
							// their entry is still cleared.
							new Handler(Looper.getMainLooper()).post(new Runnable() {
								@Override
								public void run() {
									ImageView imgView = (ImageView) view;
									imgView.setImageBitmap(temp);
								}
							});
						}
						mSubmittedTask.remove(viewHsahCode);
					}
				}
			}

			// View가 필요없는 경우도 있기 때문에, 필터링 처리가 종료되었다고
			// 알리는 callback 처리
			MTImageFilterDelegate delegate = mParam.getImageFilterDelegate();
			if (delegate != null) {
				final MTImageFilterDelegate mainDelegate = delegate;
				final Bitmap resultBitmap2 = resultBitmap;
				// This runs on the main thread even when the view was collected or taken over by a
				// newer job. The bitmap is null when MixFilterProcess returned null.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						mainDelegate.onFinishAsyncFiltering(mFilter, resultBitmap2,
								MixFilterExecutor.FilteringResultTask.this.mParam.getError());

					}
				});
			}
		}
	}
}
