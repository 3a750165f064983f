/*
 * Holds one process-wide image loader setup, either Picasso or Universal Image Loader, which other
 * code registers and later uses to draw URLs into ImageViews. getInstance creates the single
 * instance lazily. addPicasso or addUniversalImageLoader sets the loader type and its objects, and
 * the most recent call decides the type. The display methods dereference their loader without null
 * checks, so isEnableLoader is the check to make before calling them.
 */
package com.kakao.tv.player.utils.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.picasso.Picasso;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ExternalImageLoaderManager {

    public static final int IMAGE_LOADER_NONE = 0;
    public static final int IMAGE_LOADER_UNIVERSAL_IMAGE_LOADER = 1;
    public static final int IMAGE_LOADER_PICASSO = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageLoaderType{
    }

    private static ExternalImageLoaderManager instance;

    /**
     * The outer check skips locking once the instance exists; the inner check, made under the
     * class lock, stops two racing threads from each creating an instance.
     */
    public static ExternalImageLoaderManager getInstance(){
        if(instance == null){
            synchronized (ExternalImageLoaderManager.class){
                if(instance == null){
                    instance = new ExternalImageLoaderManager();
                }
            }
        }
        return instance;
    }


    /**
     * Stays 0, the IMAGE_LOADER_NONE value, until a loader is added. Adding the other loader later
     * changes the type but leaves the earlier loader's fields set.
     */
    private @ImageLoaderType
    int imageLoaderType = 0;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayImageOptions;
    private Picasso picasso;

    /**
     * True only when the objects for the current type are present: Picasso needs picasso, and
     * Universal Image Loader needs both imageLoader and displayImageOptions. NONE or any other
     * type gives false.
     */
    public boolean isEnableLoader(){
        boolean enable = false;
        if(imageLoaderType > 0){
            if(imageLoaderType == IMAGE_LOADER_PICASSO){
                if(picasso != null){
                    enable = true;
                }
            }else if(imageLoaderType == IMAGE_LOADER_UNIVERSAL_IMAGE_LOADER){
                if(imageLoader != null && displayImageOptions != null){
                    enable = true;
                }
            }
        }
        return enable;
    }

    public void addPicasso(Picasso picasso){
        this.imageLoaderType = IMAGE_LOADER_PICASSO;
        this.picasso = picasso;
    }

    /**
     * Scales the image to the view with fit and centerCrop. If Picasso rejects the request with
     * either exception, the pending request for that view is cancelled and the view is cleared.
     */
    public void displayPicasso(String imageUrl, ImageView img){
        try {
            picasso.load(imageUrl).fit().centerCrop().into(img);
        } catch (IllegalArgumentException | IllegalStateException e) {
            picasso.cancelRequest(img);
            img.setImageDrawable(null);
        }
    }

    /**
     * On either exception the placeholder resource is shown instead of clearing the view.
     */
    public void displayPicasso(String url, ImageView img, int imgResId){
        try {
            picasso.load(url).placeholder(imgResId).fit().centerCrop().into(img);
        } catch (IllegalArgumentException | IllegalStateException e) {
            picasso.cancelRequest(img);
            img.setImageResource(imgResId);
        }
    }

    /**
     * Chooses the path by which ids are positive. With both positive, it uses a placeholder and an
     * error image. With a positive placeholder and an error id of 0, it calls the three-argument
     * form. Anything else, such as (0, E) or a negative error id, uses the plain form with no
     * images.
     */
    public void displayPicasso(String url, ImageView img, int imgResId, int errImgResId) {
        if(imgResId > 0 && errImgResId > 0) {
            try {
                picasso.load(url).placeholder(imgResId).error(errImgResId).fit().centerCrop().into(img);
            } catch (IllegalArgumentException | IllegalStateException e) {
                picasso.cancelRequest(img);
                img.setImageResource(imgResId);
            }
        }else if(imgResId > 0 && errImgResId == 0){
            displayPicasso(url, img, imgResId);
        }else{
            displayPicasso(url, img);
        }
    }

    /**
     * Switches the type to Universal Image Loader; the stored options are then passed to every
     * display call.
     */
    public void addUniversalImageLoader(ImageLoader imageLoader, DisplayImageOptions displayImageOptions){
        this.imageLoaderType = IMAGE_LOADER_UNIVERSAL_IMAGE_LOADER;
        this.imageLoader = imageLoader;
        this.displayImageOptions = displayImageOptions;
    }

    public void displayUniversalImageLoader(String imageUrl, ImageView img){
        imageLoader.displayImage(imageUrl, img, displayImageOptions);
    }

    public @ImageLoaderType int getImageLoaderType() {
        return imageLoaderType;
    }
}
