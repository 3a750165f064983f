/*
 * Draws an animated weather icon by stacking several drawable layers at the same origin and
 * animating some of them. setWeatherId rebuilds the layers through buildWeatherView and
 * makeWeatherView, and restarts the animation if one was running. setFixedWeatherId instead shows
 * a single static image and sets isFixed, which makes startWeatherAnimation and
 * clearWeatherAnimation return at once. startWeatherAnimation picks animations by weatherId and
 * targets layers by child index, so it depends on the child count that buildWeatherView produced
 * for that id. The weatherId, isInAnimation and isFixed fields are shared by every public method
 * and by the delayed runnables.
 */
package net.daum.android.daum.sidemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import net.daum.android.daum.R;

public class WeatherView extends ViewGroup {

	public WeatherView(Context context) {
		this(context, null);
	}
	
	public WeatherView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WeatherView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * True while the view holds the single static image from setFixedWeatherId. Both animation
	 * methods refuse to run in that state, and setWeatherId sets it back to false.
	 */
	private boolean isFixed;
	/**
	 * Set to true only at the end of startWeatherAnimation and to false only in
	 * clearWeatherAnimation. buildWeatherView reads it to decide whether to restart, and the
	 * delayed runnables read it to skip work once the animation has been cleared.
	 */
	private boolean isInAnimation;

	/**
	 * -1 means no layers have been built yet; both animation methods do nothing while it holds.
	 * Because it starts at -1, an early setWeatherId(-1) or setFixedWeatherId(-1) does nothing.
	 */
	private int weatherId = -1;
	/**
	 * Ids 1 to 15 each pick their own drawable set. Any other value, including 0, falls back to
	 * the set used for id 3, but weatherId still stores the value that was passed in.
	 */
	private final static int WEATHER_1 = 1;
	private final static int WEATHER_2 = 2;
	private final static int WEATHER_3 = 3;
	private final static int WEATHER_4 = 4;
	private final static int WEATHER_5 = 5;
	private final static int WEATHER_6 = 6;
	private final static int WEATHER_7 = 7;
	private final static int WEATHER_8 = 8;
	private final static int WEATHER_9 = 9;
	private final static int WEATHER_10 = 10;
	private final static int WEATHER_11 = 11;
	private final static int WEATHER_12 = 12;
	private final static int WEATHER_13 = 13;
	private final static int WEATHER_14 = 14;
	private final static int WEATHER_15 = 15;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// sub view가 따로 measure할 필요는 없음

		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// The view takes the full size it is offered in every measure mode; for example, an
		// AT_MOST spec of 300 px still measures 300.
		setMeasuredDimension(widthSize, heightSize);

		int childCounts = getChildCount();
		// Children receive the parent's own specs, so a MATCH_PARENT layer measures to the same
		// size as this view.
		for (int i = 0; i < childCounts; ++i) {
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		// sub view가 따로 layout 잡을 필요없음

		int childCounts = getChildCount();
		// Every child is placed at (0,0) and layers overlap completely. Children draw in index
		// order, so a drawable later in the array paints over the earlier ones.
		for (int i = 0; i < childCounts; ++i) {
			View child = getChildAt(i);
			// The l, t, r, b arguments are ignored; each child's bounds come only from its own
			// measured size.
			getChildAt(i).layout(0, 0, child.getMeasuredWidth(),
					child.getMeasuredHeight());
		}
	}

	/**
	 * Passing the current id again does nothing, so the layers and any running animation are kept
	 * as they are.
	 */
	public void setWeatherId(int newWeatherId) {
		if (weatherId != newWeatherId) {
			buildWeatherView(newWeatherId);
			// isFixed is reset only after the rebuild. So when the view was fixed, the restart
			// that buildWeatherView attempts is refused by the isFixed check, and the caller must
			// call startWeatherAnimation later.
			isFixed = false;
		}
	}

	private void buildWeatherView(int newWeatherId) {
		// The flag is saved before clearWeatherAnimation sets it to false, so the old running
		// state can decide the restart at the end.
		boolean ani = isInAnimation;

		clearWeatherAnimation();
		// All layers are dropped before the new set is added; otherwise the new layers would be
		// appended after the old ones and the child indices used by startWeatherAnimation would
		// point at the wrong images.
		removeAllViews();

		// Each case creates two or three children, in array order. startWeatherAnimation's index
		// lookups assume these counts; for example, the id 8 layers must number three because
		// child 2 is animated.
		switch (newWeatherId) {
		case WEATHER_1:
			makeWeatherView(new int[] { R.drawable.ico_weather_w1_1,
					R.drawable.ico_weather_w1_2 });
			break;
		case WEATHER_2:
			makeWeatherView(new int[] { R.drawable.ico_weather_w2_1,
					R.drawable.ico_weather_w2_2 });
			break;
		case WEATHER_3:
			makeWeatherView(new int[] { R.drawable.ico_weather_w3_1,
					R.drawable.ico_weather_w3_2, R.drawable.ico_weather_w3_3 });
			break;
		case WEATHER_4:
			makeWeatherView(new int[] { R.drawable.ico_weather_w4_1,
					R.drawable.ico_weather_w4_2 });
			break;
		case WEATHER_5:
			makeWeatherView(new int[] { R.drawable.ico_weather_w5_1,
					R.drawable.ico_weather_w5_2 });
			break;
		case WEATHER_6:
			makeWeatherView(new int[] { R.drawable.ico_weather_w6_1,
					R.drawable.ico_weather_w6_2, R.drawable.ico_weather_w6_3 });
			break;
		case WEATHER_7:
			makeWeatherView(new int[] { R.drawable.ico_weather_w7_1,
					R.drawable.ico_weather_w7_2, R.drawable.ico_weather_w7_3 });
			break;
		case WEATHER_8:
			makeWeatherView(new int[] { R.drawable.ico_weather_w8_1,
					R.drawable.ico_weather_w8_2, R.drawable.ico_weather_w8_3 });
			break;
		case WEATHER_9:
			makeWeatherView(new int[] { R.drawable.ico_weather_w9_1,
					R.drawable.ico_weather_w9_2, R.drawable.ico_weather_w9_3 });
			break;
		case WEATHER_10:
			makeWeatherView(new int[] { R.drawable.ico_weather_w10_1,
					R.drawable.ico_weather_w10_2, R.drawable.ico_weather_w10_3 });
			break;
		case WEATHER_11:
			makeWeatherView(new int[] { R.drawable.ico_weather_w11_1,
					R.drawable.ico_weather_w11_2, R.drawable.ico_weather_w11_3 });
			break;
		case WEATHER_12:
			makeWeatherView(new int[] { R.drawable.ico_weather_w12_1,
					R.drawable.ico_weather_w12_2, R.drawable.ico_weather_w12_3 });
			break;
		case WEATHER_13:
			makeWeatherView(new int[] { R.drawable.ico_weather_w13_1,
					R.drawable.ico_weather_w13_2 });
			break;
		case WEATHER_14:
			makeWeatherView(new int[] { R.drawable.ico_weather_w14_1,
					R.drawable.ico_weather_w14_2 });
			break;
		case WEATHER_15:
			makeWeatherView(new int[] { R.drawable.ico_weather_w15_1,
					R.drawable.ico_weather_w15_2 });
			break;
		// An unknown id builds the same three layers as id 3, and startWeatherAnimation's default
		// branch, which animates children 1 and 2, then finds them.
		default:
			makeWeatherView(new int[] { R.drawable.ico_weather_w3_1,
					R.drawable.ico_weather_w3_2, R.drawable.ico_weather_w3_3 });
			break;
		}
		// weatherId is assigned only after the new children exist, so the restart below sees the
		// new id and the matching layers.
		weatherId = newWeatherId;

		// The animation restarts only if one was running before the rebuild, so a static icon
		// stays static when its id changes.
		if (ani) {
			startWeatherAnimation();
		}
	}

	/**
	 * Adds one ImageView per drawable id, in array order, which fixes the child index of each
	 * layer. An empty array adds no children.
	 */
	private void makeWeatherView(int[] drawables) {
		for (int id : drawables) {
			ImageView imageView = new ImageView(getContext());
			// MATCH_PARENT together with onMeasure makes each layer fill the view, and
			// CENTER_INSIDE keeps each drawable's aspect ratio without enlarging it past its own
			// size.
			imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT));
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			imageView.setImageResource(id);
			// Each added child becomes the next index, so the first drawable is child 0.
			addView(imageView);
		}
	}

	/**
	 * <pre>
	 * 애니메이션 없는 weatherId만 설정 
	 * </pre>
	 * 
	 * @param newWeatherId
	 */
	public void setFixedWeatherId(int newWeatherId) {
		// When the id is unchanged, the call does nothing, even if the current layers are animated
		// and not fixed.
		if (weatherId != newWeatherId) {
			clearWeatherAnimation();
			removeAllViews();

			weatherId = newWeatherId;

			ImageView imageView;
			imageView = new ImageView(getContext());
			imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT));
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

			switch (newWeatherId) {
			case WEATHER_1:
				imageView.setImageResource(R.drawable.ico_weather_w1);
				break;
			case WEATHER_2:
				imageView.setImageResource(R.drawable.ico_weather_w2);
				break;
			case WEATHER_3:
				imageView.setImageResource(R.drawable.ico_weather_w3);
				break;
			case WEATHER_4:
				imageView.setImageResource(R.drawable.ico_weather_w4);
				break;
			case WEATHER_5:
				imageView.setImageResource(R.drawable.ico_weather_w5);
				break;
			case WEATHER_6:
				imageView.setImageResource(R.drawable.ico_weather_w6);
				break;
			case WEATHER_7:
				imageView.setImageResource(R.drawable.ico_weather_w7);
				break;
			case WEATHER_8:
				imageView.setImageResource(R.drawable.ico_weather_w8);
				break;
			case WEATHER_9:
				imageView.setImageResource(R.drawable.ico_weather_w9);
				break;
			case WEATHER_10:
				imageView.setImageResource(R.drawable.ico_weather_w10);
				break;
			case WEATHER_11:
				imageView.setImageResource(R.drawable.ico_weather_w11);
				break;
			case WEATHER_12:
				imageView.setImageResource(R.drawable.ico_weather_w12);
				break;
			case WEATHER_13:
				imageView.setImageResource(R.drawable.ico_weather_w13);
				break;
			case WEATHER_14:
				imageView.setImageResource(R.drawable.ico_weather_w14);
				break;
			case WEATHER_15:
				imageView.setImageResource(R.drawable.ico_weather_w15);
				break;
			default:
				imageView.setImageResource(R.drawable.ico_weather_w3);
				break;
			}
			addView(imageView);

			weatherId = newWeatherId;
			// Marking the view fixed makes both animation methods return early, because their
			// branches index children 1 and 2 while this mode holds a single child.
			isFixed = true;
		}
	}

	public void startWeatherAnimation() {
		// The call is refused when nothing is built, when an animation is already running (so it
		// never runs twice), or when the view shows the fixed single image.
		if (weatherId == -1 || isInAnimation || isFixed) {
			return;
		}
		Animation viewAnimation;
		AnimationSet viewAnimationSet;
		clearWeatherAnimation();

		// Id 3 has no case of its own and uses the default branch, which suits its three-layer
		// set.
		switch (weatherId) {
		case WEATHER_1:
			// 태양 붉은원
			View view = getChildAt(0);
			// The layer shrinks to 90% about its own center. For a 200 px layer, that is 180 px at
			// the smallest.
			viewAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f,
					ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
					ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
			// REVERSE makes each repeat play backwards, so the pulse goes out and back every 2000
			// ms instead of snapping back to full size.
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setRepeatMode(Animation.REVERSE);
			viewAnimation.setDuration(1000);
			viewAnimation.setInterpolator(new LinearInterpolator());
			view.startAnimation(viewAnimation);
			// 태양 노란원
			view = getChildAt(1);
			// One full turn every 10000 ms is 36 degrees per second. Without REVERSE the rotation
			// keeps turning the same way.
			viewAnimation = new RotateAnimation(0, 360,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(10000);
			viewAnimation.setInterpolator(new LinearInterpolator());
			view.startAnimation(viewAnimation);
			break;
		case WEATHER_2:
			// 별
			view = getChildAt(1);
			// RELATIVE_TO_SELF scales by the layer's own height, so -0.1 on a 200 px layer lifts
			// it 20 px and then lowers it back.
			viewAnimation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, -0.1f);
			viewAnimation.setRepeatMode(Animation.REVERSE);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(1000);
			viewAnimation.setInterpolator(new LinearInterpolator());
			view.startAnimation(viewAnimation);
			break;
		case WEATHER_4:
			// 구름1
			view = getChildAt(0);
			// Children 0 and 1 drift 7% in opposite horizontal directions; on a 200 px wide view,
			// each moves 14 px.
			viewAnimation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0.07f,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0);
			viewAnimation.setRepeatMode(Animation.REVERSE);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(2000);
			viewAnimation.setInterpolator(new LinearInterpolator());
			view.startAnimation(viewAnimation);
			// 구름2
			view = getChildAt(1);
			viewAnimation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, -0.07f,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0);
			viewAnimation.setRepeatMode(Animation.REVERSE);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(2000);
			viewAnimation.setInterpolator(new LinearInterpolator());
			view.startAnimation(viewAnimation);
			break;
		case WEATHER_5:
			// 구름1
			view = getChildAt(1);
			// Passing true shares the set's linear interpolator with both child animations, so the
			// move and the fade progress together.
			viewAnimationSet = new AnimationSet(true);
			viewAnimationSet.setInterpolator(new LinearInterpolator());

			viewAnimation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, -0.07f,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0.07f);
			viewAnimation.setRepeatMode(Animation.REVERSE);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(2000);
			viewAnimationSet.addAnimation(viewAnimation);

			viewAnimation = new AlphaAnimation(0.7f, 1.0f);
			viewAnimation.setRepeatMode(Animation.REVERSE);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(2000);
			viewAnimationSet.addAnimation(viewAnimation);
			view.startAnimation(viewAnimationSet);
			break;
		case WEATHER_6:
			// 눈
			view = getChildAt(1);
			viewAnimationSet = new AnimationSet(true);
			viewAnimationSet.setInterpolator(new LinearInterpolator());

			// There is no REVERSE here, so each cycle starts again from 3% right and 4% up and
			// then eases back to rest. The layer appears to fall and then jump back.
			viewAnimation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0.03f,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, -0.04f,
					TranslateAnimation.RELATIVE_TO_SELF, 0);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(1000);
			viewAnimationSet.addAnimation(viewAnimation);

			viewAnimation = new AlphaAnimation(0.7f, 1.0f);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(1000);
			viewAnimationSet.addAnimation(viewAnimation);
			view.startAnimation(viewAnimationSet);

			// 눈 시간차
			postDelayed(new Runnable() {

				@Override
				public void run() {
					// The delayed start is skipped if clearWeatherAnimation ran during the 500 ms
					// delay.
					if (isInAnimation) {
						View view = getChildAt(2);
						// getChildAt returns null when the view has fewer than three children at
						// the time this runs.
						if (view != null) {
							AnimationSet viewAnimationSet = new AnimationSet(
									true);
							viewAnimationSet
									.setInterpolator(new LinearInterpolator());

							Animation viewAnimation = new TranslateAnimation(
									TranslateAnimation.RELATIVE_TO_SELF, 0.03f,
									TranslateAnimation.RELATIVE_TO_SELF, 0,
									TranslateAnimation.RELATIVE_TO_SELF,
									-0.04f,
									TranslateAnimation.RELATIVE_TO_SELF, 0);
							viewAnimation.setRepeatCount(Animation.INFINITE);
							viewAnimation.setDuration(1000);
							viewAnimationSet.addAnimation(viewAnimation);

							// The second layer starts at 0.5 alpha, while the first starts at 0.7,
							// so the two layers fade differently.
							viewAnimation = new AlphaAnimation(0.5f, 1.0f);
							viewAnimation.setRepeatCount(Animation.INFINITE);
							viewAnimation.setDuration(1000);
							viewAnimationSet.addAnimation(viewAnimation);
							view.startAnimation(viewAnimationSet);
						}
					}
				}
			}, 500);
			break;
		case WEATHER_7:
			// 눈
			view = getChildAt(1);
			viewAnimationSet = new AnimationSet(true);
			viewAnimationSet.setInterpolator(new LinearInterpolator());

			viewAnimation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0.03f,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, -0.04f,
					TranslateAnimation.RELATIVE_TO_SELF, 0);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			// This branch moves the same way as id 6 but at half the speed, 2000 ms per cycle,
			// with a 1000 ms offset for the second layer.
			viewAnimation.setDuration(2000);
			viewAnimationSet.addAnimation(viewAnimation);

			viewAnimation = new AlphaAnimation(0.5f, 1.0f);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(2000);
			viewAnimationSet.addAnimation(viewAnimation);
			view.startAnimation(viewAnimationSet);

			// 눈 시간차
			postDelayed(new Runnable() {

				@Override
				public void run() {
					// As with id 6, the delayed start only happens if the animation is still
					// running and child 2 exists.
					if (isInAnimation) {
						View view = getChildAt(2);
						if (view != null) {
							AnimationSet viewAnimationSet = new AnimationSet(
									true);
							viewAnimationSet
									.setInterpolator(new LinearInterpolator());

							Animation viewAnimation = new TranslateAnimation(
									TranslateAnimation.RELATIVE_TO_SELF, 0.03f,
									TranslateAnimation.RELATIVE_TO_SELF, 0,
									TranslateAnimation.RELATIVE_TO_SELF,
									-0.04f,
									TranslateAnimation.RELATIVE_TO_SELF, 0);
							viewAnimation.setRepeatCount(Animation.INFINITE);
							viewAnimation.setDuration(2000);
							viewAnimationSet.addAnimation(viewAnimation);

							viewAnimation = new AlphaAnimation(0.7f, 1.0f);
							viewAnimation.setRepeatCount(Animation.INFINITE);
							viewAnimation.setDuration(2000);
							viewAnimationSet.addAnimation(viewAnimation);
							view.startAnimation(viewAnimationSet);
						}
					}
				}
			}, 1000);
			break;
		case WEATHER_8:
		case WEATHER_10:
		case WEATHER_12:
			// 구름
			view = getChildAt(0);
			// The layer moves diagonally, 6% right and 6% up at the far end, then reverses every
			// 1200 ms.
			viewAnimation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0.06f,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, -0.06f);
			viewAnimation.setRepeatMode(Animation.REVERSE);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(1200);
			viewAnimation.setInterpolator(new LinearInterpolator());
			view.startAnimation(viewAnimation);
			// 빗방울
			view = getChildAt(2);
			// Without REVERSE, this layer fades fully out over 2400 ms and then reappears at full
			// opacity when the next cycle starts.
			viewAnimation = new AlphaAnimation(1.0f, 0.0f);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(2400);
			// A factor of 2 makes the fade fast at the start and slow near the end.
			viewAnimation.setInterpolator(new DecelerateInterpolator(2));
			view.startAnimation(viewAnimation);
			break;
		case WEATHER_9:
			// 구름
			view = getChildAt(1);
			viewAnimationSet = new AnimationSet(true);
			viewAnimationSet.setInterpolator(new LinearInterpolator());

			// Child 1 moves from 6% above its position to 14% below, fading from full to half
			// opacity. A 200 px layer travels 40 px in total.
			viewAnimation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, -0.06f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.14f);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(2000);
			viewAnimationSet.addAnimation(viewAnimation);

			viewAnimation = new AlphaAnimation(1.0f, 0.5f);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(2000);
			viewAnimationSet.addAnimation(viewAnimation);
			view.startAnimation(viewAnimationSet);

			// 걔차비
			postDelayed(new Runnable() {

				@Override
				public void run() {
					if (isInAnimation) {
						View view = getChildAt(2);
						if (view != null) {
							AnimationSet viewAnimationSet = new AnimationSet(
									true);
							viewAnimationSet
									.setInterpolator(new LinearInterpolator());

							// Child 2 falls from 20% above its position back to rest, starting
							// 1000 ms after child 1 so the two layers are out of step.
							Animation viewAnimation = new TranslateAnimation(
									TranslateAnimation.RELATIVE_TO_SELF, 0,
									TranslateAnimation.RELATIVE_TO_SELF, 0,
									TranslateAnimation.RELATIVE_TO_SELF,
									-0.20f,
									TranslateAnimation.RELATIVE_TO_SELF, -0);
							viewAnimation.setRepeatCount(Animation.INFINITE);
							viewAnimation.setDuration(2000);
							viewAnimationSet.addAnimation(viewAnimation);

							viewAnimation = new AlphaAnimation(1.0f, 0.5f);
							viewAnimation.setRepeatCount(Animation.INFINITE);
							viewAnimation.setDuration(2000);
							viewAnimationSet.addAnimation(viewAnimation);
							view.startAnimation(viewAnimationSet);
						}
					}
				}
			}, 1000);
			break;
		case WEATHER_11:
			// 구름
			view = getChildAt(1);
			viewAnimationSet = new AnimationSet(true);
			viewAnimationSet.setInterpolator(new LinearInterpolator());

			// Child 1 follows the same path as the id 6 snow, but over 2000 ms.
			viewAnimation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0.03f,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, -0.04f,
					TranslateAnimation.RELATIVE_TO_SELF, 0);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(2000);
			viewAnimationSet.addAnimation(viewAnimation);

			viewAnimation = new AlphaAnimation(0.5f, 1.0f);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(2000);
			viewAnimationSet.addAnimation(viewAnimation);
			view.startAnimation(viewAnimationSet);

			// 구름 시간차
			postDelayed(new Runnable() {

				@Override
				public void run() {
					if (isInAnimation) {
						View view = getChildAt(2);
						if (view != null) {
							AnimationSet viewAnimationSet = new AnimationSet(
									true);
							viewAnimationSet
									.setInterpolator(new LinearInterpolator());

							// Child 2 slides from 4% up to 4% down. It fades from 0.7 and starts
							// 1000 ms later, so it is out of step with child 1.
							Animation viewAnimation = new TranslateAnimation(
									TranslateAnimation.RELATIVE_TO_SELF, 0,
									TranslateAnimation.RELATIVE_TO_SELF, 0,
									TranslateAnimation.RELATIVE_TO_SELF,
									-0.04f,
									TranslateAnimation.RELATIVE_TO_SELF, 0.04f);
							viewAnimation.setRepeatCount(Animation.INFINITE);
							viewAnimation.setDuration(2000);
							viewAnimationSet.addAnimation(viewAnimation);

							viewAnimation = new AlphaAnimation(0.7f, 1.0f);
							viewAnimation.setRepeatCount(Animation.INFINITE);
							viewAnimation.setDuration(2000);
							viewAnimationSet.addAnimation(viewAnimation);
							view.startAnimation(viewAnimationSet);
						}
					}
				}
			}, 1000);
			break;
		case WEATHER_13:
			// 별
			view = getChildAt(0);
			// With REVERSE and 500 ms, the layer fades fully out and back in once every second.
			viewAnimation = new AlphaAnimation(1.0f, 0.0f);
			viewAnimation.setRepeatMode(Animation.REVERSE);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(500);
			view.startAnimation(viewAnimation);
			break;
		case WEATHER_14:
			// 별
			view = getChildAt(1);
			// The blink bottoms out at 0.2 alpha, so this layer never disappears completely.
			viewAnimation = new AlphaAnimation(1.0f, 0.2f);
			viewAnimation.setRepeatMode(Animation.REVERSE);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(1000);
			view.startAnimation(viewAnimation);
			break;
		case WEATHER_15:
			// 구름 주먹밥
			view = getChildAt(1);
			viewAnimationSet = new AnimationSet(true);
			viewAnimationSet.setInterpolator(new LinearInterpolator());

			// Child 1 moves from 5% above its position to 3% below while fading in from half
			// opacity, restarting every 1000 ms.
			viewAnimation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, -0.05f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.03f);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(1000);
			viewAnimationSet.addAnimation(viewAnimation);

			viewAnimation = new AlphaAnimation(0.5f, 1.0f);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(1000);
			viewAnimationSet.addAnimation(viewAnimation);
			view.startAnimation(viewAnimationSet);
			break;
		// This branch covers id 3 and every unlisted id; children 1 and 2 drift 7% in opposite
		// directions.
		default:
			// 구름1
			view = getChildAt(1);
			viewAnimation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, -0.07f,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0);
			viewAnimation.setRepeatMode(Animation.REVERSE);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(2000);
			viewAnimation.setInterpolator(new LinearInterpolator());
			view.startAnimation(viewAnimation);
			// 구름2
			view = getChildAt(2);
			viewAnimation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0.07f,
					TranslateAnimation.RELATIVE_TO_SELF, 0,
					TranslateAnimation.RELATIVE_TO_SELF, 0);
			viewAnimation.setRepeatMode(Animation.REVERSE);
			viewAnimation.setRepeatCount(Animation.INFINITE);
			viewAnimation.setDuration(2000);
			viewAnimation.setInterpolator(new LinearInterpolator());
			view.startAnimation(viewAnimation);
			break;
		}

		// The flag is set only after the immediate animations are started; the delayed runnables
		// read it later to decide whether to run.
		isInAnimation = true;
	}

	public void clearWeatherAnimation() {
		// A call that finds nothing running or a fixed view leaves the layers and the flags
		// unchanged.
		if (weatherId == -1 || !isInAnimation || isFixed) {
			return;
		}
		int childCount = getChildCount();
		for (int i = 0; i < childCount; ++i) {
			// Every child is cleared, including a layer whose delayed start has already run.
			getChildAt(i).clearAnimation();
		}
		isInAnimation = false;
	}

	/**
	 * Reports whether a looping animation is running; after setFixedWeatherId this value is not
	 * reset by the methods shown.
	 */
	public boolean isInAnimation() {
		return isInAnimation;
	}

}
