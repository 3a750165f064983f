/*
 * Loads an image from a URL into an AppCompatImageView, reusing bitmaps from ImageMemoryCache when
 * it has one and otherwise downloading and decoding the image in a coroutine. load first shows the
 * default image, then looks up the EncryptUtil.sha1Hex key in the hard cache and then the
 * soft-reference cache. Only on a miss does it call loadBitmapImage, which fetches the bytes off
 * the main thread, picks a sample size from the view's current size and reshapes the bitmap
 * according to imageTransMode. The view is its own CoroutineScope on the main dispatcher, and its
 * job is cancelled on detach. onMeasure enforces aspectRatio whenever it is non-zero.
 */
package com.kakao.tv.player.network.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.kakao.tv.net.exception.HttpRequestException
import com.kakao.tv.net.request.HttpRequest
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.R
import com.kakao.tv.player.network.request.image.ImageMemoryCache
import com.kakao.tv.player.utils.BitmapUtils
import com.kakao.tv.player.utils.EncryptUtil
import com.kakao.tv.player.utils.animation.AnimationUtil
import com.kakao.tv.tool.util.L
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * URL 이미지를 로드하여 표시하는 ImageView
 * - Aspect Ratio 설정 가능 (adjustViewBounds 속성 = true 설정된 상태에서 사용됨)
 * - Listener 를 통해 UI 표출 여부 전달 가능
 */
open class MonetImageView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle), CoroutineScope {
    companion object {
        /**
         * Both the request and the decode run on Dispatchers.IO. A non-success response throws
         * HttpRequestException. The result is null when decoding fails or when imageTransMode
         * matches no known constant; otherwise it is the bitmap after the transform.
         */
        internal suspend fun loadBitmapImage(view: MonetImageView, url: String): Bitmap? {
            val response = withContext(Dispatchers.IO) { HttpRequest(url).get() }
            if (!response.isSuccess) throw HttpRequestException(response.statusCode, response.bodyText)

            return withContext(Dispatchers.IO) {
                val options = BitmapFactory.Options().apply {
                    // RGB_565 stores no alpha, so only the CIRCLE, ROUND and SQUARE outputs, which
                    // are built as ARGB_8888, can carry transparency.
                    inPreferredConfig = Bitmap.Config.RGB_565
                }

                // When resizeable is false the image is decoded at full size, and density scaling
                // is switched off with inScaled = false.
                when (view.resizeable) {
                    true -> {
                        // Width and height are 0 before the first layout, so in that case the code
                        // falls back to a fixed sample size of 2.
                        if (view.width > 0 && view.height > 0) {
                            // A bounds-only decode fills outWidth and outHeight without allocating
                            // pixels, so the sample size can be chosen before the real decode.
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeByteArray(response.body, 0, response.body.size, options)

                            val (width, height) = view.width to view.height
                            val (outHeight, outWidth) = options.outHeight to options.outWidth
                            var inSampleSize = 1

                            // For example, a 2000x1000 image in a 400x300 view has halves of
                            // 1000x500. With a sample of 1, both 1000 > 300 and 500 > 400, so the
                            // sample becomes 2. With a sample of 2, 250 > 400 fails, so the final
                            // sample is 2 and the decoded bitmap is about 1000x500, still larger
                            // than the view on both sides.
                            if (outHeight > height || outWidth > width) {
                                val halfHeight: Int = outHeight shr 1
                                val halfWidth: Int = outWidth shr 1
                                while (halfHeight / inSampleSize > height && halfWidth / inSampleSize > width) {
                                    inSampleSize = inSampleSize shl 1
                                }
                            }

                            options.inSampleSize = inSampleSize
                            options.inJustDecodeBounds = false
                        } else options.inSampleSize = 2
                    }

                    else -> options.inScaled = false
                }

                var bitmap: Bitmap? = BitmapFactory.decodeByteArray(response.body, 0, response.body.size, options)

                // The value of this when is the value returned from withContext and then from
                // loadBitmapImage.
                when (view.imageTransMode) {
                    MonetImageTrans.FIT_XY -> bitmap

                    MonetImageTrans.CIRCLE -> bitmap?.let {
                        // Crop the center square, then clip it to a circle
                        val size = min(it.width, it.height)
                        // This takes the centred square. For example, a 300x200 bitmap gives size
                        // 200, an x offset of 50 and a y offset of 0.
                        val squared = Bitmap.createBitmap(
                            it,
                            ((it.width - size) * 0.5F).roundToInt(),
                            ((it.height - size) * 0.5F).roundToInt(),
                            size,
                            size
                        )
                        val output = Bitmap.createBitmap(squared.width, squared.height, Bitmap.Config.ARGB_8888)
                        // createBitmap can return the same instance when the region covers the
                        // whole bitmap, so the source is recycled only when a new bitmap was made.
                        if (squared != it) it.recycle()
                        val rect = Rect(0, 0, squared.width, squared.height)
                        val paint = Paint()
                        paint.isAntiAlias = true
                        paint.color = Color.WHITE
                        val centerX = squared.width * 0.5F
                        val centerY = squared.height * 0.5F
                        val canvas = Canvas(output)
                        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
                        canvas.drawCircle(centerX, centerY, centerX, paint)
                        // SRC_IN keeps the bitmap's pixels only where the white circle was drawn,
                        // so everything outside the circle stays transparent.
                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                        canvas.drawBitmap(squared, rect, rect, paint)
                        squared.recycle()
                        output
                    }

                    MonetImageTrans.ROUND -> {
                        // The radius is in pixels. When XML attributes are present it comes from
                        // rounded_radius, which defaults to 0 there; otherwise the field's initial
                        // value of 5 is used.
                        val radius = view.roundedRadius
                        bitmap?.let {
                            val width = it.width
                            val height = it.height
                            val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(output)
                            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
                            val paint = Paint()
                            // The shader fills the rounded rectangle with the source's own pixels
                            // at the same size, so CLAMP never has to extend edge pixels in
                            // practice.
                            paint.shader = BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                            paint.isAntiAlias = true
                            canvas.drawARGB(0, 0, 0, 0)
                            canvas.drawRoundRect(
                                RectF(0F, 0F, width.toFloat(), height.toFloat()),
                                radius,
                                radius,
                                paint
                            )
                            output
                        }
                    }

                    MonetImageTrans.SQUARE -> {
                        // Draw the bitmap through the squircle mask drawable
                        val source = bitmap!!
                        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
                        val mask: Drawable? =
                            ContextCompat.getDrawable(KakaoTVSDK.getContext(), R.drawable.ktv_mask_squarecle)
                        val canvas = Canvas(output)
                        mask?.setBounds(0, 0, output.width, output.height)
                        mask?.draw(canvas)
                        canvas.drawBitmap(
                            source,
                            Rect(0, 0, source.width, source.height),
                            Rect(0, 0, output.width, output.height),
                            BitmapUtils.maskPaint
                        )
                        source.recycle()
                        output
                    }

                    else -> null
                }
            }
        }

        /**
         * This scale type is applied in init, but every call to load switches the view to
         * CENTER_CROP.
         */
        val defaultScaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(MonetImageTrans.FIT_XY, MonetImageTrans.ROUND, MonetImageTrans.CIRCLE, MonetImageTrans.SQUARE)
    annotation class MonetImageTrans {
        companion object {
            /** No trans mode */
            const val FIT_XY = 0

            /** Circle Image */
            const val CIRCLE = 1

            /** Rounded corner */
            const val ROUND = 2

            /** Image masked with squircle shape */
            const val SQUARE = 3
        }
    }

    // Every coroutine started through launch is a child of this job, and cancelling it in
    // onDetachedFromWindow cancels any load still in flight.
    private val job = SupervisorJob()

    /** Default image resource ( this image will be used before url image loaded ). */
    @DrawableRes
    var defaultImage = 0

    /** Failed image resource ( this image will be used when failed to load url image ).  */
    @DrawableRes
    var failedImageResource = 0

    /** Transform mode for image */
    @MonetImageTrans
    var imageTransMode: Int = 0
        // Outside this class the mode can only come from the transform_type XML attribute.
        private set

    /** If trans mode is ROUND, rounded corner radius value  */
    var roundedRadius = 5f

    /** If True, load images to that size fits ImageView (for decreasing memory usage) */
    var resizeable: Boolean = false

    // Width divided by height. A value of 0 disables the correction in onMeasure, and
    // requestLayout runs only when the value actually changes.
    var aspectRatio = 0f
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    private var listener: OnMonetImageViewListener? = null

    // Attribute values are read only when attrs is non-null. resizeable is set to true afterwards
    // in either case, so sampling by view size is always on after construction.
    init {
        if (null != attrs) {
            val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MonetImageView)
            defaultImage = a.getResourceId(R.styleable.MonetImageView_default_image, 0)
            failedImageResource = a.getResourceId(R.styleable.MonetImageView_failed_image, 0)
            imageTransMode = a.getInt(R.styleable.MonetImageView_transform_type, MonetImageTrans.FIT_XY)
            roundedRadius =
                a.getDimensionPixelSize(R.styleable.MonetImageView_rounded_radius, 0).toFloat()
            a.recycle()
        }
        resizeable = true
        setScaleType(defaultScaleType)
        adjustViewBounds = true
    }

    fun setOnMonetImageViewListener(monetImageViewListener: OnMonetImageViewListener?) {
        listener = monetImageViewListener
    }

    @SuppressLint("ResourceType")
    @JvmOverloads
    fun load(url: String?, keepVisible: Boolean = false, onFail: (Throwable) -> Unit) {
        scaleType = ScaleType.CENTER_CROP

        // A defaultImage of 0 means none is set, so the placeholder is skipped.
        if (defaultImage > 0) setImageResource(defaultImage)
        if (url.isNullOrEmpty()) {
            onFail.invoke(Exception("Image url is empty."))
            return
        }

        val imageCache = ImageMemoryCache.instance.value
        val key = EncryptUtil.sha1Hex(url)
        var bitmap: Bitmap? = null
        if (key != null) {
            // The hard cache is read under its own lock. A hit is removed and put back under the
            // same key, which refreshes its position in the map's ordering.
            synchronized(imageCache.hardBitmapCache) {
                bitmap = imageCache.hardBitmapCache[key]
                if (bitmap != null) {
                    imageCache.hardBitmapCache.remove(key)
                    imageCache.hardBitmapCache[key] = bitmap
                }
            }
            // If the soft reference has already been cleared, the stale entry is removed, and the
            // load falls through to the network.
            if (bitmap == null) {
                val bitmapRef = imageCache.softBitmapCache[key]
                if (bitmapRef != null) {
                    bitmap = bitmapRef.get()
                    if (bitmap == null) imageCache.softBitmapCache.remove(key)
                }
            }
        }

        // Binding the var to a val gives a stable value to branch on, because the lambda and the
        // synchronized block may have changed bitmap.
        when (val cachedBitmap = bitmap) {
            null -> {
                launch {
                    try {
                        // This coroutine runs on the main dispatcher. loadBitmapImage switches to
                        // IO itself, so the setImage calls below run on the main thread.
                        val bitmap = loadBitmapImage(view = this@MonetImageView, url = url)
                        if (null != bitmap) {
                            // The cache is given the raw URL, not the hashed key computed above.
                            ImageMemoryCache.instance.value.cacheBitmap(url, bitmap)
                            setImageBitmap(bitmap)
                        } else {
                            setImageResource(failedImageResource)
                        }

                        // A missing listener counts as not playing, so the view is hidden and
                        // handed to AnimationUtil.fadeInView unless keepVisible is set.
                        when (listener?.isPlaying() ?: false) {
                            true -> Unit
                            else -> {
                                if (!keepVisible && visibility == VISIBLE) {
                                    alpha = 0f
                                    visibility = GONE
                                    AnimationUtil.fadeInView(this@MonetImageView)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                        onFail.invoke(e)
                    }
                }
            }

            else -> {
                // Even a cache hit is passed back to cacheBitmap.
                ImageMemoryCache.instance.value.cacheBitmap(url, cachedBitmap)
                setImageBitmap(cachedBitmap)
                // With keepVisible the bitmap is shown as it is, and the alpha and visibility
                // changes below are skipped.
                if (keepVisible) return
                if (visibility == VISIBLE) {
                    alpha = 0f
                    visibility = GONE
                    AnimationUtil.fadeInView(this)
                }
            }
        }
    }

    // Main plus job means coroutines launched from this view update the UI on the main thread and
    // are cancelled together on detach.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job.cancel()
    }

    // Example with aspectRatio 16/9 (about 1.778): a measured 900x900 view has a ratio of 1, so
    // the deviation is +0.778 and height becomes 900 / 1.778 = 506. A measured 1600x600 view gives
    // a deviation of -0.333, so width becomes 600 × 1.778 = 1066. Deviations within 1% are left as
    // they are.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio == 0F) return
        var (width, height) = measuredWidth to measuredHeight

        val targetRatio = aspectRatio
        val viewAspectRatio = width.toFloat() / height
        val aspectDeviation = targetRatio / viewAspectRatio - 1
        if (abs(aspectDeviation) <= 0.01F) return
        if (aspectDeviation > 0F) height = (width / aspectRatio).toInt()
        else width = (height * aspectRatio).toInt()
        // The view is measured again with the corrected sizes passed as UNSPECIFIED specs, so the
        // parent's original limits are not reapplied.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED)
        )
    }

    // This is queried only after a network load finishes, to decide whether to run the fade-in.
    interface OnMonetImageViewListener {
        fun isPlaying(): Boolean
    }
}
