/*
 * Holds one app-wide choice of external image library, Picasso, Universal Image Loader or Glide,
 * and loads URLs into ImageViews with it. Callers register a library through one of the add
 * methods, which set the type and store the instance. isEnableLoader then reports whether the
 * stored instance for the current type exists. Each display method uses only its own library's
 * field and does nothing when that field is null.
 */
package com.kakao.tv.player.external

import android.annotation.SuppressLint
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestOptions
import com.kakao.tv.comment.util.isNotNull
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

/**
 * A single instance is created lazily under synchronization and reached through instance.
 */
internal class ExternalImageLoaderManager private constructor() {

    companion object {
        @Retention(AnnotationRetention.SOURCE)
        annotation class ImageLoaderType

        const val IMAGE_LOADER_NONE = 0x00
        const val IMAGE_LOADER_UNIVERSAL_IMAGE_LOADER = 0x01
        const val IMAGE_LOADER_PICASSO = 0x02
        const val IMAGE_LOADER_GLIDE = 0x03

        @JvmStatic
        val instance: ExternalImageLoaderManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            ExternalImageLoaderManager()
        }
    }

    /**
     * Holds one of the IMAGE_LOADER constants; it starts at IMAGE_LOADER_NONE, for which
     * isEnableLoader is false.
     */
    @ImageLoaderType
    var imageLoaderType: Int = 0x00
        private set

    var picasso: Picasso? = null
        private set

    var imageLoader: ImageLoader? = null
        private set

    var displayImageOptions: DisplayImageOptions? = null
        private set

    var glide: Glide? = null
        private set

    /**
     * Universal Image Loader needs both the loader and its options, while the other two types need
     * only their instance.
     */
    val isEnableLoader: Boolean
        get() {
            return when (imageLoaderType) {
                IMAGE_LOADER_UNIVERSAL_IMAGE_LOADER -> isNotNull(imageLoader) &&
                        isNotNull(displayImageOptions)

                IMAGE_LOADER_PICASSO -> isNotNull(picasso)

                IMAGE_LOADER_GLIDE -> isNotNull(glide)

                else -> false
            }
        }

    /**
     * Resets the type and clears the Picasso, Universal Image Loader and Glide fields;
     * displayImageOptions is left as it was.
     */
    fun useDefault() {
        imageLoaderType = IMAGE_LOADER_NONE
        picasso = null
        imageLoader = null
        glide = null
    }

    /**
     * Each add method switches the type but leaves the other libraries' fields set, so only the
     * type decides which one isEnableLoader checks.
     */
    fun addPicasso(picasso: Picasso) {
        this.imageLoaderType = IMAGE_LOADER_PICASSO
        this.picasso = picasso
    }

    fun addUniversalImageLoader(imageLoader: ImageLoader,
        displayImageOptions: DisplayImageOptions) {
        this.imageLoaderType = IMAGE_LOADER_UNIVERSAL_IMAGE_LOADER
        this.imageLoader = imageLoader
        this.displayImageOptions = displayImageOptions
    }

    fun addGlide(glide: Glide) {
        this.imageLoaderType = IMAGE_LOADER_GLIDE
        this.glide = glide
    }

    fun displayPicasso(url: String, imageView: ImageView) {
        displayPicasso(url, imageView, 0, 0, null)
    }

    fun displayPicasso(url: String, imageView: ImageView,
                               placeHolder: Int) {
        displayPicasso(url, imageView, placeHolder, 0, null)
    }

    /**
     * Builds a Picasso request that fits the image into the view and centers it inside;
     * placeholder and error drawables are applied only for positive resource ids, so 0 means none.
     */
    @SuppressLint("ResourceType")
    fun displayPicasso(url: String, imageView: ImageView,
                               placeholderRes: Int, errorRes: Int,
                     transformation: Transformation?) {
        try {
            val requestCreator = picasso?.load(url)
            if (placeholderRes > 0) {
                requestCreator?.placeholder(placeholderRes)
            }

            if (errorRes > 0) {
                requestCreator?.error(errorRes)
            }

            requestCreator?.fit()?.centerInside()

            transformation?.let {
                requestCreator?.transform(it)
            }
            requestCreator?.into(imageView)
        } catch (e: IllegalArgumentException) {
            // When the request is rejected, the pending load for the view is cancelled and the
            // placeholder resource is shown directly.
            picasso?.cancelRequest(imageView)
            imageView.setImageResource(placeholderRes)
        } catch (e: IllegalStateException) {
            picasso?.cancelRequest(imageView)
            imageView.setImageResource(placeholderRes)
        }
    }

    fun displayUniversalImageLoader(url: String,
                                     imageView: ImageView) {
        imageLoader?.displayImage(url, imageView,
                        displayImageOptions)
    }

    /**
     * Unlike displayPicasso, this sets the placeholder and error resources whatever their value,
     * and it does no fitting or centering.
     */
    fun displayGlide(url: String, imageView: ImageView,
                     placeholderRes: Int, errorRes: Int,
                     transformation: BitmapTransformation?) {

        glide?.let {
            val requestOptions = RequestOptions()

            requestOptions.run {
                error(errorRes)
                placeholder(placeholderRes)

                transformation?.let {
                    transform(it)
                }
            }

            // Gets a request manager for the view from the Glide instance's retriever, then loads
            // the URL with the built options into the view.
            it.requestManagerRetriever.get(imageView)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView)
        }
    }
}
