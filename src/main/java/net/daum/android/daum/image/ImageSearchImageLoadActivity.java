/*
 * Lets the user pick a gallery image and shows a downsampled preview of it. On request it sends
 * that image to the image search library while two scanning bars sweep over the preview. onCreate
 * opens the picker at once, and onActivityResult passes the chosen item to DecodeImageTask, which
 * decodes it off the UI thread and then calls setLoadedImage or closes the screen. The search
 * button starts recognition and animationStart, which locks both buttons; onResult, onError code
 * 1, back press and onResume end it through animationEnd. While firstLoading is still true,
 * cancelling or failing the pick finishes the activity.
 */
package net.daum.android.daum.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppActionBarBaseActivity;
import net.daum.android.daum.util.ActivityModeUtils;
import net.daum.android.daum.util.DeviceInfo;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.imagesearch.ImageSearchClient;
import net.daum.mf.imagesearch.ImageSearchClientListener;
import net.daum.mf.imagesearch.MobileImageSearchLibrary;
import net.daum.mf.imagesearch.data.ImageSearchInfo;

public class ImageSearchImageLoadActivity extends DaumAppActionBarBaseActivity implements View.OnClickListener, ImageSearchClientListener {
    /**
     * Shared by the automatic first pick in onCreate and the load button, and matched in
     * onActivityResult.
     */
    private static final int LOAD_IMAGE_REQUEST = 1000;
    private ImageView previewImageView; // 썸네일 이미지뷰
    private Button loadImgBtn; // 이미지 불러오기 버튼
    private Button startSearchBtn; // 이미지검색 버튼
    private ImageView aniVerticalBar; // 이미지뷰 위를 위에서 아래로 움직이는 빠
    private ImageView aniHorizontalBar; // 이미지뷰 위를 왼쪽에서 오른쪽으로 움직이는 빠
    private Bitmap loadedBitmap; // 로드한 이미지
    /**
     * Starts true and is cleared only when DecodeImageTask begins decoding a picked item that is
     * not a video.
     */
    private boolean firstLoading; // 첫번째 이미지 로딩 여부
    /**
     * Read from the launching intent in onCreate; onResult reads its callMode, so the extra must
     * be present before a search result arrives.
     */
    private ImageSearchParams params;
    /**
     * These two flags track which direction drawable each bar shows, and flip on every animation
     * repeat.
     */
    private boolean isUpDownAnimReverse;
    private boolean isLeftRightAnimReverse;
    /**
     * True from animationStart until animationEnd; onBackPressed uses it to cancel a running
     * search instead of leaving the screen.
     */
    private boolean isAnimationStart;
    /**
     * A new client is made for each search and kept here so that back press can stop recognition.
     */
    private ImageSearchClient imageSearchClient = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	orientationSensorDisabled = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_search_load_picture);
        initContentView();
        firstLoading = true;
        params = getIntent().getParcelableExtra("image.search.params");
        // The picker opens before the user interacts with this screen; a cancel here finishes the
        // activity, because firstLoading is still true.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("vnd.android.cursor.dir/image");
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, LOAD_IMAGE_REQUEST);
    }

    private void initContentView() {
        previewImageView = (ImageView)findViewById(R.id.previewImg);
        aniVerticalBar = (ImageView)findViewById(R.id.verticalAni);
        aniHorizontalBar = (ImageView)findViewById(R.id.horizontalAni);
        loadImgBtn = (Button)findViewById(R.id.loadPic);
        startSearchBtn = (Button)findViewById(R.id.search);
        loadImgBtn.setOnClickListener(this);
        startSearchBtn.setOnClickListener(this);
	}

    private void animationStart() {
        lockButton();
        isUpDownAnimReverse = false;
        isLeftRightAnimReverse = false;
        aniVerticalBar.setBackgroundResource(R.drawable.daum_sp_image_scanning_down);
        aniHorizontalBar.setBackgroundResource(R.drawable.daum_sp_image_scanning_left);
        aniVerticalBar.setVisibility(View.VISIBLE);
        aniHorizontalBar.setVisibility(View.VISIBLE);
        isAnimationStart = true;

        // Stretches the vertical bar to the preview width minus 2 px and puts it at the preview's
        // top edge. These sizes come from the laid-out preview, which has a size by the time a
        // click can start the scan.
        RelativeLayout.LayoutParams layoutParams01 = (RelativeLayout.LayoutParams)aniVerticalBar.getLayoutParams();
        layoutParams01.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams01.setMargins(0, previewImageView.getTop(), 0, 0);
        layoutParams01.width = previewImageView.getWidth() - 2;
        aniVerticalBar.setLayoutParams(layoutParams01);

        RelativeLayout.LayoutParams layoutParams02 = (RelativeLayout.LayoutParams) aniHorizontalBar.getLayoutParams();
        layoutParams02.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams02.setMargins(previewImageView.getLeft(), 0, 0, 0);
        layoutParams02.height = previewImageView.getHeight() - 2;
        aniHorizontalBar.setLayoutParams(layoutParams02);

        // Moves the bar down from 0 to the preview height minus the bar height minus 15 px. For
        // example, a 600 px preview with a 10 px bar gives a 575 px travel.
        TranslateAnimation translateAnimation01 = new TranslateAnimation(
                Animation.ABSOLUTE,
                0,
                Animation.ABSOLUTE,
                0,
                Animation.ABSOLUTE,
                0,
                Animation.ABSOLUTE,
                previewImageView.getHeight() - aniVerticalBar.getHeight() - 15);
        translateAnimation01.setDuration(2500);
        translateAnimation01.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation paramAnimation) {

            }

            @Override
            public void onAnimationRepeat(Animation paramAnimation) {
                // With REVERSE repeat mode, each repeat changes the direction of travel, so the up
                // and down drawables are swapped to match.
                if (!isUpDownAnimReverse) {
                    aniVerticalBar.setBackgroundResource(R.drawable.daum_sp_image_scanning_up);
                    isUpDownAnimReverse = true;
                } else {
                    aniVerticalBar.setBackgroundResource(R.drawable.daum_sp_image_scanning_down);
                    isUpDownAnimReverse = false;
                }
            }

            @Override
            public void onAnimationEnd(Animation paramAnimation) {

            }
        });
        translateAnimation01.setRepeatMode(TranslateAnimation.REVERSE);
        // INFINITE repeats never end on their own; only clearAnimation in animationEnd stops them.
        translateAnimation01.setRepeatCount(Animation.INFINITE);
        aniVerticalBar.startAnimation(translateAnimation01);

        // Moves the horizontal bar right from 0 to the preview width minus the bar width minus 15
        // px, over the same 2.5 s cycle as the vertical bar.
        TranslateAnimation translateAnimation02 = new TranslateAnimation(
                Animation.ABSOLUTE,
                0,
                Animation.ABSOLUTE,
                previewImageView.getWidth() - aniHorizontalBar.getWidth() - 15,
                Animation.ABSOLUTE,
                0,
                Animation.ABSOLUTE,
                0);
        translateAnimation02.setDuration(2500);
        translateAnimation02.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation paramAnimation) {

            }

            @Override
            public void onAnimationRepeat(Animation paramAnimation) {
                // Same swap as the vertical bar, switching between the right-facing and
                // left-facing drawables on each reversal.
                if (!isLeftRightAnimReverse) {
                    aniHorizontalBar.setBackgroundResource(R.drawable.daum_sp_image_scanning_right);
                    isLeftRightAnimReverse = true;
                } else {
                    aniHorizontalBar.setBackgroundResource(R.drawable.daum_sp_image_scanning_left);
                    isLeftRightAnimReverse = false;
                }
            }

            @Override
            public void onAnimationEnd(Animation paramAnimation) {

            }
        });
        translateAnimation02.setRepeatMode(TranslateAnimation.REVERSE);
        translateAnimation02.setRepeatCount(Animation.INFINITE);
        aniHorizontalBar.startAnimation(translateAnimation02);
    }

    /**
     * Works even when no scan is running: a missing animation is skipped, and the bars are simply
     * hidden and the buttons unlocked.
     */
    private void animationEnd() {
        unlockButton();
        if (aniVerticalBar.getAnimation() != null) {
            aniVerticalBar.clearAnimation();
        }
        aniVerticalBar.setVisibility(View.INVISIBLE);

        if (aniHorizontalBar.getAnimation() != null) {
            aniHorizontalBar.clearAnimation();
        }
        aniHorizontalBar.setVisibility(View.INVISIBLE);
        isAnimationStart = false;
    }

    /**
     * The home button goes through onBackPressed, so during a scan it cancels the search instead
     * of closing the screen.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
    	boolean result = false;
        switch (item.getItemId()) {
        case android.R.id.home:
            onBackPressed();
            result = true;
            break;
        default:
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onResume() {
        // 화면 복귀 시 애니메이션을 일단 한번 종료함.
        animationEnd();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the preview bitmap's pixels once the activity is being destroyed.
        bitmapDestroy();
    }

    /**
     * 버튼 락해제<br>
     * 이미지 검색 애니메이션이 종료될 때 호출<br>
     */
    private void unlockButton() {
        startSearchBtn.setClickable(true);
        loadImgBtn.setClickable(true);
    }

    /**
     * 버튼 락<br>
     * 이미지 검색 애니메이션이 시작될 때 호출<br>
     */
    private void lockButton() {
        // Stops either button from starting a second picker or search while the scan animation
        // runs.
        startSearchBtn.setClickable(false);
        loadImgBtn.setClickable(false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.loadPic:
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("vnd.android.cursor.dir/image");
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, LOAD_IMAGE_REQUEST);
            break;
        case R.id.search:
            sendImageToServer();
            break;
        default:
        }
    }

    /**
     * Acts only when the network helper returns false. Each search initializes the library again
     * and creates a new client that reports back to this activity through onResult or onError.
     */
    private void sendImageToServer() {
        if (!ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
            MobileImageSearchLibrary.getInstance().initializeLibrary(this);
            imageSearchClient = MobileImageSearchLibrary.getInstance().newClientWithListener(this);
            imageSearchClient.startImageRecognition(loadedBitmap);
            animationStart();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A cancelled pick closes the activity only on the first pick; later cancels keep the
        // image already shown.
        if (requestCode == LOAD_IMAGE_REQUEST){
            if (resultCode == RESULT_OK) {
                // 백그라운드에서 디코딩 동작을 처리함.
                new DecodeImageTask(this).execute(data);
            } else if (resultCode == RESULT_CANCELED) {
                if (firstLoading) {
                    finish();
                    bitmapDestroy();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
	}

    /**
     * 최초 이미지 로딩인지 여부 확인하는 함수<br>
     * 최초 액티비티가 실행되자마자 이미지 불러오기 인텐트를 실행한 후<br>
     * 그림을 선택하지 않았을 경우를 위한 처리<br>
     */
    boolean isFirstLoading() {
        return firstLoading;
    }

    void setFirstLoading(boolean firstLoading) {
        this.firstLoading = firstLoading;
    }

    /**
     * 로딩된 이미지를 보여주는 메서드
     */
    void setLoadedImage(Bitmap bitmap) {
        // This bitmap is the one sent for recognition and the one handed to the result page in
        // onResult.
        this.loadedBitmap = bitmap;
        previewImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBackPressed() {
        // The first press during a scan cancels recognition and stops the bars but stays on this
        // screen; a later press leaves.
        if (isAnimationStart) {
            animationEnd();
            if (imageSearchClient != null) {
                imageSearchClient.stopImageReognition();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The task is static and holds only a weak reference, so a running decode does not keep a
     * closed activity alive; every use checks for null.
     */
    private static class DecodeImageTask extends AsyncTask<Intent, Void, Bitmap> {
        final WeakReference<ImageSearchImageLoadActivity> outerClassRef;

        public DecodeImageTask(ImageSearchImageLoadActivity outerClass) {
            outerClassRef = new WeakReference<ImageSearchImageLoadActivity>(outerClass);
        }

        /**
         * On a decode failure, closes the activity, if it still exists, and frees its bitmap.
         */
        private void exceptionHandler() {
            ImageSearchImageLoadActivity outerClass = outerClassRef.get();
            if (outerClass != null) {
                outerClass.finish();
                outerClass.bitmapDestroy();
            }
        }

        @Override
        protected Bitmap doInBackground(Intent... params) {
            Intent data = params[0];
            Bitmap result = null;
            // Picks whose URI starts with the external video prefix are not decoded, so result
            // stays null and onPostExecute reports a format error.
            boolean isNotImage = data.getDataString().startsWith("content://media/external/video");
            if (!isNotImage) {
                InputStream tempInputStream = null;
                InputStream inputStream = null;
                try {
                    // 첫번째 이미지 로딩 여부 확인
                    ImageSearchImageLoadActivity outerClass = outerClassRef.get();
                    // firstLoading is cleared here, before decoding. After this, a null decode
                    // result only shows the toast and does not close the screen.
                    if (outerClass != null && outerClass.isFirstLoading()) {
                        outerClass.setFirstLoading(false);
                    }
                    tempInputStream = DaumApplication.getInstance().getContentResolver().openInputStream(data.getData());
                    BitmapFactory.Options tempOption = new BitmapFactory.Options();
                    // The first pass reads only the image dimensions, without allocating pixels.
                    // That uses up the stream, so a second stream is opened for the real decode.
                    tempOption.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(tempInputStream, null, tempOption);

                    DisplayMetrics metrics = DeviceInfo.getMainScreenSize(outerClassRef.get());
                    // The longer side is scaled toward the screen width minus 90 px. For example,
                    // with a 1080 px screen the limit is 990, and a 3000x2000 image gives rate
                    // max(3, 2) = 3. Images smaller than the limit give 0, which the decoder
                    // treats as no subsampling.
                    int maxSize = metrics.widthPixels - 90;
                    int rate = Math.max((tempOption.outWidth / maxSize), (tempOption.outHeight / maxSize));

                    BitmapFactory.Options option = new BitmapFactory.Options();
                    option.inSampleSize = rate;
                    inputStream = DaumApplication.getInstance().getContentResolver().openInputStream(data.getData());
                    // 선택한 이미지를 비트맵으로 로딩
                    result = BitmapFactory.decodeStream(inputStream, null, option);
                }
                catch (FileNotFoundException e) {
                    LogUtils.error(null, e);
                    exceptionHandler();
                } catch(OutOfMemoryError err) {
                    LogUtils.error(null, err);
                    exceptionHandler();
                } finally {
                    // Both streams are closed on every path, including when one of them was never
                    // opened.
                    CloseableUtils.closeQuietly(tempInputStream);
                    CloseableUtils.closeQuietly(inputStream);
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            ImageSearchImageLoadActivity outerClass = outerClassRef.get();
            // Results that arrive after the activity is gone or finishing are dropped.
            if (outerClass != null && !outerClass.isFinishing()) {
                // 비트맵으로 변환되었을 경우
                if (result != null) {
                    outerClass.setLoadedImage(result);
                } else { /* 비트맵으로 변환되지 않았을 경우 */
                    Toast.makeText(
                        DaumApplication.getInstance(),
                        outerClass.getString(R.string.image_search_image_load_activity_file_format_err),
                        Toast.LENGTH_SHORT
                    ).show();
                    // 최초 로딩이었을 경우에도 비트맵변환에 실패했다면 액티비티 종료.
                    if (outerClass.isFirstLoading()) {
                        // firstLoading can still be true here only when a video was skipped on the
                        // first pick, so that case closes the activity.
                        exceptionHandler();
                    }
                }
            }
        }
    }

    /**
     * 로딩된 이미지 비트맵 정리용 메서드
     */
    private void bitmapDestroy() {
        // Recycling frees the pixels, and nulling the field stops a second recycle when both a
        // failure path and onDestroy call this.
        if (loadedBitmap != null) {
            loadedBitmap.recycle();
            loadedBitmap = null;
        }
    }

    @Override
    public String getActivityName() {
        return "";
    }

	@Override
	public void onResult(ImageSearchInfo imageSearchInfo) {
        // Stops the scan, then opens the result page with the searched bitmap, the widget-parent
        // flag, the "DA" extra and params.callMode.
        animationEnd();
        ImageSearchUtils.showResultPage(
            this,
            imageSearchInfo,
            loadedBitmap,
            ActivityModeUtils.checkWhetherParentIsWidget(getIntent()),
            false,
            getIntent().getStringExtra("DA"),
            params.callMode
        );
	}

	@Override
	public void onError(int errorCode, String errorMsg) {
	    // Only code 1 is handled: the bars stop and the network toast is shown. Other codes change
	    // nothing here, and the scan keeps running until back press or onResume ends it.
	    switch(errorCode) {
	    case 1:
	        animationEnd();
	        ConnectivityManagerUtils.showNetworkDisconnectionToast();
	        break;
	    }
	}
}
