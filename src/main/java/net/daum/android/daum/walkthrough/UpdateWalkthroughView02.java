/*
 * Custom walkthrough page view that plays a scripted View-animation sequence chosen by the page id
 * that setPage stored before the view is attached. init reads pixel distances from dimension
 * resources, onFinishInflate looks up the child views, onAttachedToWindow resets visibility and
 * starts the page-2, page-3 or page-4 sequence, and onDetachedFromWindow clears every animation.
 * Pages 3 and 4 build their sets through getAnimation. Page 4 reuses page 3's motions with a
 * reversing interpolator and the start order flipped. When its phone layout finishes, page 4
 * starts endless back-and-forth loops. Start-button clicks go to the inherited listener.
 */
package net.daum.android.daum.walkthrough;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import net.daum.android.daum.R;

public class UpdateWalkthroughView02 extends UpdateWalkthroughView implements View.OnClickListener {

	/**
	 * Timings are in milliseconds. Each step of a page sequence runs 500 ms, the first step waits
	 * 500 ms, and page 2's image layouts start 350 ms apart.
	 */
	private static final int IMG_ANI_DURATION = 500;
	private static final int IMG_ANI_START_OFFSET = 500;
	private static final int IMG_ANI_OFFSET = 350;
	
	
	/**
	 * Page ids matched in onAttachedToWindow. Any other value stored through setPage starts no
	 * animation and sets no content description.
	 */
	public static final int PAGE_02 = 2000;
	public static final int PAGE_03 = 3000;
	public static final int PAGE_04 = 4000;
	
	private ImageView phoneLeftIv;
	private ImageView phoneCenterIv;
	private ImageView phoneRightIv;
	private ImageView phone2Iv;
	
	private ImageView txtIV;
	private ImageView img1IV;
	private ImageView img2IV;
	private ImageView img3IV;
	private ImageView heart1IV;
	private ImageView heart3IV;
	
	private View phoneLayout;
	private View img1layout;
	private View img2layout;
	private View img3layout;
	private View img4layout;
	private View img5layout;
	
	private View img1bg;
	private View img2bg;
	private View img3bg;
	
	private View startButton;
	
	/**
	 * Page id from setPage. It is read only in onAttachedToWindow, so it must be set before the
	 * view is attached to take effect.
	 */
	private int page;
	/**
	 * A single stateless instance, so every reversed set built by getAnimation can share it.
	 */
	private ReverseInterpolator reverseInterpolator;
	
	/**
	 * Pixel distances read once in init. phoneLayoutTransY is both the page-2 drop-in distance and
	 * the page-3 slide-up distance.
	 */
	private int phoneLayoutTransY;
	private int page02_imgLayoutsTransY;
	private int page03_heartTransY;
	private int page03_img1LayoutTransY;
	private int page03_img2LayoutTransY;
	private int page03_img3LayoutTransY;
	private int page03_imgsTransX;
	private int page04_phoneLeftTransX;
	private int page04_phoneRightTransX;
	private int page04_phone2TransY;
	private int page04_img1LayoutTransX;
	private int page04_img1LayoutTransY;
	private int page04_img2LayoutTransX;
	private int page04_img2LayoutTransY;
	private int page04_img3LayoutTransX;
	private int page04_img3LayoutTransY;
	private int page04_img4TransY;
	private int page04_img5TransY;
	
	public UpdateWalkthroughView02(Context context) {
		super(context);
		init(context);
	}

	public UpdateWalkthroughView02(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public UpdateWalkthroughView02(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	/**
	 * Runs from every constructor, so all distances are ready before onAttachedToWindow can start
	 * a sequence. getDimensionPixelSize turns each dimension into a whole pixel count.
	 */
	private void init(Context context) {
		Resources res = context.getResources();
		phoneLayoutTransY = res.getDimensionPixelSize(R.dimen.update_wt_contents_top_margin);
		page02_imgLayoutsTransY = res.getDimensionPixelSize(R.dimen.update_wt_page02_img_layouts_translate_y);
		page03_img1LayoutTransY = res.getDimensionPixelSize(R.dimen.update_wt_page03_img1_layout_translate_y);
		page03_img2LayoutTransY = res.getDimensionPixelSize(R.dimen.update_wt_page03_img2_layout_translate_y);
		page03_img3LayoutTransY = res.getDimensionPixelSize(R.dimen.update_wt_page03_img3_layout_translate_y);
		page03_imgsTransX = res.getDimensionPixelSize(R.dimen.update_wt_page03_imgs_translate_x);
		page03_heartTransY = res.getDimensionPixelSize(R.dimen.update_wt_page03_heart_translate_y);
		page04_phoneLeftTransX = res.getDimensionPixelSize(R.dimen.update_wt_page04_phone_l_translate_x);
		page04_phoneRightTransX = res.getDimensionPixelSize(R.dimen.update_wt_page04_phone_r_translate_x);
		page04_phone2TransY = res.getDimensionPixelSize(R.dimen.update_wt_page04_phone2_translate_y);
		page04_img1LayoutTransX = res.getDimensionPixelSize(R.dimen.update_wt_page04_img1_layout_translate_x);
		page04_img1LayoutTransY = res.getDimensionPixelSize(R.dimen.update_wt_page04_img1_layout_translate_y);
		page04_img2LayoutTransX = res.getDimensionPixelSize(R.dimen.update_wt_page04_img2_layout_translate_x);
		page04_img2LayoutTransY = res.getDimensionPixelSize(R.dimen.update_wt_page04_img2_layout_translate_y);
		page04_img3LayoutTransX = res.getDimensionPixelSize(R.dimen.update_wt_page04_img3_layout_translate_x);
		page04_img3LayoutTransY = res.getDimensionPixelSize(R.dimen.update_wt_page04_img3_layout_translate_y);
		// Page 4's img4 and img5 layouts rise by distances taken from their bottom-margin
		// dimensions.
		page04_img4TransY = res.getDimensionPixelSize(R.dimen.update_wt_img4_bottom_margin);
		page04_img5TransY = res.getDimensionPixelSize(R.dimen.update_wt_img5_bottom_margin);
		reverseInterpolator = new ReverseInterpolator();
	}
	
	/**
	 * Only stores the id; nothing is animated until the next attach.
	 */
	public void setPage(int page) {
		this.page = page;
	}
	
	/**
	 * Looks up the children by id after inflation, so the layout must contain every id used here.
	 * This view then receives the start button's clicks in onClick.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		phoneLayout = findViewById(R.id.phone_layout);
		phoneLeftIv = (ImageView)findViewById(R.id.phone_l_iv);
		phoneCenterIv = (ImageView)findViewById(R.id.phone_c_iv);
		phoneRightIv = (ImageView)findViewById(R.id.phone_r_iv);
		phone2Iv = (ImageView)findViewById(R.id.phone2_iv);
		txtIV = (ImageView)findViewById(R.id.txt_iv);
		img1IV = (ImageView)findViewById(R.id.img1_iv);
		img2IV = (ImageView)findViewById(R.id.img2_iv);
		img3IV = (ImageView)findViewById(R.id.img3_iv);
		img1layout = findViewById(R.id.img1_layout);
		img2layout = findViewById(R.id.img2_layout);
		img3layout = findViewById(R.id.img3_layout);
		img4layout = findViewById(R.id.img4_layout);
		img5layout = findViewById(R.id.img5_layout);
		img1bg = findViewById(R.id.img1_bg);
		img2bg = findViewById(R.id.img2_bg);
		img3bg = findViewById(R.id.img3_bg);
		heart1IV =  (ImageView)findViewById(R.id.heart1_iv);
		heart3IV =  (ImageView)findViewById(R.id.heart3_iv);
		startButton = findViewById(R.id.start_button);
		startButton.setOnClickListener(this);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Hidden on every attach so each sequence starts from the same state. Page 3 shows the
		// hearts, and page 4's loop shows img4 and img5 once their animations start.
		heart1IV.setVisibility(View.GONE);
		heart3IV.setVisibility(View.GONE);
		img4layout.setVisibility(View.GONE);
		img5layout.setVisibility(View.GONE);
		// Restored because startPage4 swaps in a different background and does not undo it.
		startButton.setBackgroundResource(R.drawable.btn_update_walkthrough_start);
		
		// Stays 0 when page matches no case, which skips the content description below.
		int descResId = 0;
		switch (page) {
		case PAGE_02:
			startPage2();
			descResId = R.string.desc_update_walkthrough_02;
			break;
		case PAGE_03:
			startPage3(false);
			descResId = R.string.desc_update_walkthrough_03;
			break;
		case PAGE_04:
			startPage4();
			descResId = R.string.desc_update_walkthrough_04;
			break;
		}
		if( descResId > 0 ) {
			setContentDescription(getContext().getString(descResId));
		}
	}
	
	// phone(translate) + img(translate)
	private void startPage2() {
		// The phone layout drops from phoneLayoutTransY above its place while fading in, running
		// from 500 ms to 1000 ms.
		TranslateAnimation phoneLayoutAni = new TranslateAnimation(0.0f, 0.0f, -phoneLayoutTransY, 0.0f);
		setDefaultImageAnimation(phoneLayoutAni, 0);
		
		
		AnimationSet phoneLayoutAniSet = new AnimationSet(true);
		phoneLayoutAniSet.setDuration(IMG_ANI_DURATION);
		phoneLayoutAniSet.setStartOffset(IMG_ANI_START_OFFSET);
		phoneLayoutAniSet.addAnimation(phoneLayoutAni);
		phoneLayoutAniSet.addAnimation(new AlphaAnimation(0.0f, 1.0f));
		
		phoneLayout.startAnimation(phoneLayoutAniSet);
		// Offsets are 1000, 1350 and 1700 ms: the first image starts as the phone finishes, and
		// each next one starts 350 ms later.
		img1layout.startAnimation(getImageAnimationPage02(IMG_ANI_START_OFFSET + 500));
		img2layout.startAnimation(getImageAnimationPage02(IMG_ANI_START_OFFSET + 500 + IMG_ANI_OFFSET));
		img3layout.startAnimation(getImageAnimationPage02(IMG_ANI_START_OFFSET + 500 + IMG_ANI_OFFSET*2));
		
		txtIV.setImageResource(R.drawable.txt1);
	}
	
	/**
	 * Builds one page-2 image entrance: a rise from page02_imgLayoutsTransY below while fading in
	 * over 500 ms after startOffset. A new set is made on each call so each layout keeps its own
	 * offset.
	 */
	private AnimationSet getImageAnimationPage02(int startOffset) {
		TranslateAnimation imgLayoutsAni = new TranslateAnimation(0.0f, 0.0f, page02_imgLayoutsTransY, 0.0f);
		setDefaultImageAnimation(imgLayoutsAni, 0);
		
		AnimationSet img1LayoutAniSet = new AnimationSet(true);
		img1LayoutAniSet.setDuration(IMG_ANI_DURATION);
		img1LayoutAniSet.setStartOffset(startOffset);
		img1LayoutAniSet.addAnimation(imgLayoutsAni);
		img1LayoutAniSet.addAnimation(new AlphaAnimation(0.0f, 1.0f));

		return img1LayoutAniSet;
	}
	
	// phone(translate) + img(translate, scale) + heart(translate)
	private void startPage3(boolean reverse) {
		// Timeline from the constants: phone 500–1000 ms, images and backgrounds 1000–1500 ms,
		// heart1 1500–2000 ms, heart3 2000–2500 ms. Each group starts when the previous one ends.
		int phoneLayoutStartOffset = IMG_ANI_START_OFFSET;
		int phoneLayoutDuration = IMG_ANI_DURATION;
		
		int imgLayoutsStartOffset = phoneLayoutStartOffset + phoneLayoutDuration;
		int imgLayoutsDuration = IMG_ANI_DURATION;
		
		int heartDuration = IMG_ANI_DURATION;
		int heart1StartOffset = imgLayoutsStartOffset + imgLayoutsDuration;
		int heart2StartOffset = heart1StartOffset + heartDuration;
		
		AnimationSet phoneLayoutAni = getAnimation(R.id.phone_layout, phoneLayoutDuration, phoneLayoutStartOffset, reverse);
		AnimationSet img1Ani = getAnimation(R.id.img1_iv, imgLayoutsDuration, imgLayoutsStartOffset, reverse);
		AnimationSet img3Ani = getAnimation(R.id.img3_iv, imgLayoutsDuration, imgLayoutsStartOffset, reverse);
		AnimationSet imgBgAni = getAnimation(R.id.img1_bg, imgLayoutsDuration, imgLayoutsStartOffset, reverse);
		AnimationSet img1layoutAni = getAnimation(R.id.img1_layout, imgLayoutsDuration, imgLayoutsStartOffset, reverse);
		AnimationSet img2layoutAni = getAnimation(R.id.img2_layout, imgLayoutsDuration, imgLayoutsStartOffset, reverse);
		AnimationSet img3layoutAni = getAnimation(R.id.img3_layout, imgLayoutsDuration, imgLayoutsStartOffset, reverse);
		AnimationSet heart1Ani = getAnimation(R.id.heart1_iv, heartDuration, heart1StartOffset, reverse);
		AnimationSet heart3Ani = getAnimation(R.id.heart3_iv, heartDuration, heart2StartOffset, reverse);
		
		phoneLayout.startAnimation(phoneLayoutAni);
		img1IV.startAnimation(img1Ani);
		img3IV.startAnimation(img3Ani);
		img1bg.startAnimation(imgBgAni);
		// The three backgrounds share the set built for img1_bg, so they scale with the same
		// timing.
		img2bg.startAnimation(imgBgAni);
		img3bg.startAnimation(imgBgAni);
		img1layout.startAnimation(img1layoutAni);
		img2layout.startAnimation(img2layoutAni);
		img3layout.startAnimation(img3layoutAni);
		heart1IV.startAnimation(heart1Ani);
		heart3IV.startAnimation(heart3Ani);
		
		// The hearts were hidden on attach and are made visible here so their fade-in can be seen.
		heart3IV.setVisibility(View.VISIBLE);
		heart1IV.setVisibility(View.VISIBLE);
		
		txtIV.setImageResource(R.drawable.txt2);
	}
	
	// scale / translate / alpha
	private void startPage4() {
		// Same steps as page 3 in the opposite order: heart3 at 500 ms, heart1 at 1000 ms, images
		// at 1500 ms, and the phone layout from 2000 to 2500 ms.
		int heart2StartOffset = IMG_ANI_START_OFFSET;
		int heartDuration = IMG_ANI_DURATION;
		int heart1StartOffset = heart2StartOffset + heartDuration;
		
		int imgLayoutsStartOffset = heart1StartOffset + heartDuration;
		int imgLayoutsDuration = IMG_ANI_DURATION;

		int phoneLayoutStartOffset = imgLayoutsStartOffset + imgLayoutsDuration;
		int phoneLayoutDuration = IMG_ANI_DURATION;
		
		// Every set is reversed, so each plays page 3's motion backwards and, with fill-after,
		// ends in the view's untransformed pose. Before its offset, a set holds its first frame,
		// which the reverse interpolator maps to page 3's end pose.
		AnimationSet phoneLayoutAni = getAnimation(R.id.phone_layout, phoneLayoutDuration, phoneLayoutStartOffset, true);
		AnimationSet img1Ani = getAnimation(R.id.img1_iv, imgLayoutsDuration, imgLayoutsStartOffset, true);
		AnimationSet img3Ani = getAnimation(R.id.img3_iv, imgLayoutsDuration, imgLayoutsStartOffset, true);
		AnimationSet imgBgAni = getAnimation(R.id.img1_bg, imgLayoutsDuration, imgLayoutsStartOffset, true);
		AnimationSet img1layoutAni = getAnimation(R.id.img1_layout, imgLayoutsDuration, imgLayoutsStartOffset, true);
		AnimationSet img2layoutAni = getAnimation(R.id.img2_layout, imgLayoutsDuration, imgLayoutsStartOffset, true);
		AnimationSet img3layoutAni = getAnimation(R.id.img3_layout, imgLayoutsDuration, imgLayoutsStartOffset, true);
		AnimationSet heart1Ani = getAnimation(R.id.heart1_iv, heartDuration, heart1StartOffset, true);
		AnimationSet heart3Ani = getAnimation(R.id.heart3_iv, heartDuration, heart2StartOffset, true);
		
		// The phone layout's set starts last, so its end marks the end of the whole reversal and
		// starts the looping phase.
		phoneLayoutAni.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				startPage4Repeat();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {}
			
		});
		
		phoneLayout.startAnimation(phoneLayoutAni);
		img1IV.startAnimation(img1Ani);
		img3IV.startAnimation(img3Ani);
		img1bg.startAnimation(imgBgAni);
		img2bg.startAnimation(imgBgAni);
		img3bg.startAnimation(imgBgAni);
		img1layout.startAnimation(img1layoutAni);
		img2layout.startAnimation(img2layoutAni);
		img3layout.startAnimation(img3layoutAni);
		heart1IV.startAnimation(heart1Ani);
		heart3IV.startAnimation(heart3Ani);
		
		txtIV.setImageResource(R.drawable.txt3);
		
		// Swaps in the last page's button background. onAttachedToWindow restores the default on
		// the next attach.
		startButton.setBackgroundResource(R.drawable.btn_update_walkthrough_start_last);
	}
	
	/**
	 * Starts the looping phase. Each animation started here waits 1000 ms, runs 1000 ms and
	 * repeats forever in reverse mode, so each view swings between its rest pose and its target.
	 * The loops run until onDetachedFromWindow clears them.
	 */
	private void startPage4Repeat() {
		AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
		fadeOut.setRepeatCount(Animation.INFINITE);
		fadeOut.setRepeatMode(Animation.REVERSE);
		fadeOut.setStartOffset(1000);
		fadeOut.setDuration(1000);
		
		float widthScale = 6.18f;
		float heightScale = 1.0f; 
		// The center phone stretches only horizontally, up to 6.18 times its width. The pivot sits
		// at 45.5% of its width and half its height.
		ScaleAnimation scale = new ScaleAnimation(1.0f, widthScale, 1.0f, heightScale, Animation.RELATIVE_TO_SELF, 0.455f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setRepeatCount(Animation.INFINITE);
		scale.setRepeatMode(Animation.REVERSE);
		scale.setStartOffset(1000);
		scale.setDuration(1000);
		
		// The left and right phones slide sideways and phone2 moves vertically by their page-4
		// distances, with the same timing as the center stretch.
		TranslateAnimation phoneLeftAni = new TranslateAnimation(0, page04_phoneLeftTransX, 0, 0);
		phoneLeftAni.setStartOffset(1000);
		phoneLeftAni.setDuration(1000);
		phoneLeftAni.setRepeatCount(Animation.INFINITE);	
		phoneLeftAni.setRepeatMode(Animation.REVERSE);
		
		TranslateAnimation phoneRightAni = new TranslateAnimation(0, page04_phoneRightTransX, 0, 0);
		phoneRightAni.setStartOffset(1000);
		phoneRightAni.setDuration(1000);
		phoneRightAni.setRepeatCount(Animation.INFINITE);	
		phoneRightAni.setRepeatMode(Animation.REVERSE);
		
		TranslateAnimation phone2Ani = new TranslateAnimation(0, 0, 0, page04_phone2TransY);
		phone2Ani.setStartOffset(1000);
		phone2Ani.setDuration(1000);
		phone2Ani.setRepeatCount(Animation.INFINITE);	
		phone2Ani.setRepeatMode(Animation.REVERSE);
		
		// The three image layouts move diagonally by their page-4 x and y distances, back and
		// forth with the phones.
		TranslateAnimation img1layoutAni = new TranslateAnimation(0, page04_img1LayoutTransX, 0, page04_img1LayoutTransY);
		img1layoutAni.setStartOffset(1000);
		img1layoutAni.setDuration(1000);
		img1layoutAni.setRepeatCount(Animation.INFINITE);	
		img1layoutAni.setRepeatMode(Animation.REVERSE);
		
		TranslateAnimation img2layoutAni = new TranslateAnimation(0, page04_img2LayoutTransX, 0, page04_img2LayoutTransY);
		img2layoutAni.setStartOffset(1000);
		img2layoutAni.setDuration(1000);
		img2layoutAni.setRepeatCount(Animation.INFINITE);	
		img2layoutAni.setRepeatMode(Animation.REVERSE);
		
		TranslateAnimation img3layoutAni = new TranslateAnimation(0, page04_img3LayoutTransX, 0, page04_img3LayoutTransY);
		img3layoutAni.setStartOffset(1000);
		img3layoutAni.setDuration(1000);
		img3layoutAni.setRepeatCount(Animation.INFINITE);	
		img3layoutAni.setRepeatMode(Animation.REVERSE);
		
		// img4 and img5 each rise from their bottom-margin distance below while fading in. Each
		// pairs an alpha and a translate that carry the same repeat settings and timing.
		AlphaAnimation img4AlphaAni = new AlphaAnimation(0.0f, 1.0f);
		img4AlphaAni.setRepeatCount(Animation.INFINITE);
		img4AlphaAni.setRepeatMode(Animation.REVERSE);
		img4AlphaAni.setStartOffset(1000);
		img4AlphaAni.setDuration(1000);
		final int img4TransDuration = 1000;
		TranslateAnimation img4TransAni = new TranslateAnimation(0, 0, page04_img4TransY, 0);
		img4TransAni.setRepeatCount(Animation.INFINITE);
		img4TransAni.setRepeatMode(Animation.REVERSE);
		img4TransAni.setStartOffset(1000);
		img4TransAni.setDuration(img4TransDuration);
		AnimationSet img4AniSet = new AnimationSet(true);
		img4AniSet.addAnimation(img4AlphaAni);
		img4AniSet.addAnimation(img4TransAni);
		
		TranslateAnimation img5TransAni = new TranslateAnimation(0, 0, page04_img5TransY, 0);
		img5TransAni.setRepeatCount(Animation.INFINITE);
		img5TransAni.setRepeatMode(Animation.REVERSE);
		img5TransAni.setStartOffset(1000);
		img5TransAni.setDuration(img4TransDuration);
		AlphaAnimation img5AlphaAni = new AlphaAnimation(0.0f, 1.0f);
		img5AlphaAni.setRepeatCount(Animation.INFINITE);
		img5AlphaAni.setRepeatMode(Animation.REVERSE);
		img5AlphaAni.setStartOffset(1000);
		img5AlphaAni.setDuration(1000);
		AnimationSet img5AniSet = new AnimationSet(true);
		img5AniSet.addAnimation(img5AlphaAni);
		img5AniSet.addAnimation(img5TransAni);
		
		
		phoneLeftIv.startAnimation(phoneLeftAni);
		phoneCenterIv.startAnimation(scale);
		phoneRightIv.startAnimation(phoneRightAni);
		phone2Iv.startAnimation(phone2Ani);
		
		img1layout.startAnimation(img1layoutAni);
		img2layout.startAnimation(img2layoutAni);
		img3layout.startAnimation(img3layoutAni);
		img4layout.startAnimation(img4AniSet);
		img5layout.startAnimation(img5AniSet);
		
		// Shown only now, because onAttachedToWindow hid them.
		img4layout.setVisibility(View.VISIBLE);
		img5layout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Builds the page-3 motion for one view id as a fill-after set, so the view keeps its final
	 * pose. reverse installs reverseInterpolator, which the set shares with its children, to play
	 * the same motion backwards. An id with no case returns a set carrying only the timing.
	 */
	private AnimationSet getAnimation(int resId, int duration, int startOffset, boolean reverse) {
		AnimationSet animationSet = new AnimationSet(true);
		
		switch (resId) {
		case R.id.phone_layout:
			animationSet.setFillAfter(true);
			animationSet.addAnimation(new AlphaAnimation(1.0f, 0.0f));
			// Fades out and slides up by the same distance page 2 used to drop it in.
			animationSet.addAnimation(new TranslateAnimation(0.0f, 0.0f, 0.0f, -phoneLayoutTransY));
			break;
		case R.id.img1_layout:
			animationSet.setFillAfter(true);
			animationSet.addAnimation(new TranslateAnimation(0.0f, 0.0f, 0.0f, -page03_img1LayoutTransY));
			break;
		case R.id.img2_layout:
			animationSet.setFillAfter(true);
			animationSet.addAnimation(new TranslateAnimation(0.0f, 0.0f, 0.0f, -page03_img2LayoutTransY));
			break;
		case R.id.img3_layout:
			animationSet.setFillAfter(true);
			animationSet.addAnimation(new TranslateAnimation(0.0f, 0.0f, 0.0f, -page03_img3LayoutTransY));
			break;
		
		case R.id.img1_bg:
		case R.id.img2_bg:
		case R.id.img3_bg:
			animationSet.setFillAfter(true);
			// Widens each background to 1.328 times its width about its center; the height is
			// unchanged.
			animationSet.addAnimation(new ScaleAnimation(1.0f, 1.328f, 1.0f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
			break;
		case R.id.img1_iv:
			animationSet.setFillAfter(true);
			// img1 and img3 move apart, left and right, by the same distance.
			animationSet.addAnimation(new TranslateAnimation(0.0f, -page03_imgsTransX, 0.0f, 0.0f));
			break;
		case R.id.img3_iv:
			animationSet.setFillAfter(true);
			animationSet.addAnimation(new TranslateAnimation(0.0f, page03_imgsTransX, 0.0f, 0.0f));
			break;
		case R.id.heart1_iv:
			animationSet.setFillAfter(true);
			animationSet.addAnimation(new AlphaAnimation(0.0f, 1.0f));
			// heart1 drops in from above and heart3 rises from below, both fading in over the same
			// distance.
			animationSet.addAnimation(new TranslateAnimation(0.0f, 0.0f, -page03_heartTransY, 0.0f));
			break;
		case R.id.heart3_iv:
			animationSet.setFillAfter(true);
			animationSet.addAnimation(new AlphaAnimation(0.0f, 1.0f));
			animationSet.addAnimation(new TranslateAnimation(0.0f, 0.0f, page03_heartTransY, 0.0f));
			break;
		}
		
		if( reverse ) {
			animationSet.setInterpolator(reverseInterpolator);
		}
		// Offset and duration are set after the switch so they apply to whatever motions the case
		// added.
		animationSet.setStartOffset(startOffset);
		animationSet.setDuration(duration);
		
		return animationSet;
	}
	
	/**
	 * Clears every animation so page 4's endless loops stop and fill-after poses are dropped once
	 * the view leaves the window. The next attach starts its sequence again from the hidden state.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		phoneLayout.clearAnimation();
		phoneLeftIv.clearAnimation();
		phoneCenterIv.clearAnimation();
		phoneRightIv.clearAnimation();
		phone2Iv.clearAnimation();
		txtIV.clearAnimation();
		img1IV.clearAnimation();
		img2IV.clearAnimation();
		img3IV.clearAnimation();
		img4layout.clearAnimation();
		img5layout.clearAnimation();
		img1layout.clearAnimation();
		img2layout.clearAnimation();
		img3layout.clearAnimation();
		img1bg.clearAnimation();
		img2bg.clearAnimation();
		img3bg.clearAnimation();
		heart1IV.clearAnimation();
		heart3IV.clearAnimation();
	}
	
	/**
	 * Gives a single animation its duration and offset, and keeps its final frame after it ends.
	 */
	private static void setDefaultImageAnimation(Animation ani, int duration, int startOffset) {
		ani.setDuration(duration);
		ani.setStartOffset(startOffset);
		ani.setFillAfter(true);
	}
	
	/**
	 * Shorthand that uses the standard 500 ms duration.
	 */
	private static void setDefaultImageAnimation(Animation ani, int startOffset) {
		setDefaultImageAnimation(ani, IMG_ANI_DURATION, startOffset);
	}

	/**
	 * Forwards start-button clicks to the inherited onViewClickListener when one is set. Clicks
	 * from other views do nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.start_button:
			if( onViewClickListener != null ) {
				onViewClickListener.onStartButtonClick(v);
			}
			break;
		}
	}
	
	// Plays an animation backwards by mapping t to |t - 1|
	private static class ReverseInterpolator implements Interpolator {

		@Override
		public float getInterpolation(float input) {
			// For inputs from 0 to 1 this equals 1 - input: 0.25 gives 0.75 and 1 gives 0, so the
			// animation finishes at its starting values.
			return Math.abs(input-1.0f);
		}
		
	}
}
