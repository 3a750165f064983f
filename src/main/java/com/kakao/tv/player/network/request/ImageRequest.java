/*
 * Loads an image for a URL and reports an ImageResult holding the bitmap and the URL. It tries a
 * file cache first and the network second. run() replaces the base flow: it gives the HttpRequest
 * the Context and checks cancellation. On a file-cache hit it also stores the bitmap in the memory
 * cache and posts success. On a miss it downloads the image, and runProcess decodes the body at
 * reduced size, writes the bitmap to both caches and posts success. A decode or status failure
 * calls the failure callback.
 */
package com.kakao.tv.player.network.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.kakao.tv.player.network.Request;
import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.http.HttpRequest;
import com.kakao.tv.player.utils.cache.ImageFileCache;
import com.kakao.tv.player.utils.cache.ImageMemoryCache;

public class ImageRequest<T> extends Request {

    private Context context;

    public ImageRequest(Context context, HttpRequest request, Action1<? super T> success, Action1<Exception> failed) {
        super(request, success, failed);
        this.context = context;
    }

    /**
     * An inner, non-static class, so each instance keeps a reference to the ImageRequest that
     * created it.
     */
    public class ImageResult {
        private Bitmap bitmap;
        private String url;

        public ImageResult(Bitmap bitmap, String url) {
            this.bitmap = bitmap;
            this.url = url;
        }

        public Bitmap getBitmap() {
            return this.bitmap;
        }

        public String getUrl() {
            return this.url;
        }

    }

    /**
     * Overrides Request.run entirely, so requestStartTime is never set and getHeaders is never
     * applied for image loads.
     */
    @Override
    public void run() {
        if (request == null) {
            throw new NullPointerException("HttpRequest must not be null");
        }

        try {
            request.setContext(context);
            if (this.request.isCanceled()) {
                request.finish("request canceled");
                return;
            }

            // The file cache is read on this worker thread before any network call. A hit is
            // copied into the memory cache so later lookups can skip the disk.
            final Bitmap bitmap = ImageFileCache.getInstance(context).getImage(request.getUrl());
            if (bitmap != null) {
                ImageMemoryCache.getInstance().addBitmapToCache(request.getUrl(), bitmap);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        request.finish("ImageLoader finish");
                        if (success != null) {
                            success.call(new ImageResult(bitmap, request.getUrl()));
                        }
                    }
                });
            } else {
                // Unlike Request.run, this path does not reject a null Response; runProcess sends
                // null down its failure branch.
                Response response = request.request();
                runProcess(response);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    request.finish("request error");
                    if (failed != null) {
                        failed.call(e);
                    }
                }
            });
        }
    }

    @Override
    protected void runProcess(Response response) {
        if (response != null && response.getStatusCode() == 200) {
            try {
                BitmapFactory.Options options=new BitmapFactory.Options();
                // An inSampleSize of 2 halves the width and the height. For example, a 400x300
                // image decodes to 200x150, a quarter of the pixels.
                options.inSampleSize = 2;
                final Bitmap bitmap = BitmapFactory.decodeByteArray(response.getBody(), 0, response.getBody().length, options);

                // decodeByteArray returns null when the bytes cannot be decoded as an image, even
                // with status 200.
                if (bitmap != null) {
                    ImageFileCache.getInstance(context).setImage(request.getUrl(), bitmap);
                    ImageMemoryCache.getInstance().addBitmapToCache(request.getUrl(), bitmap);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.finish("ImageLoader finish");
                            if (success != null) {
                                success.call(new ImageResult(bitmap, request.getUrl()));
                            }
                        }
                    });
                } else {
                    if (failed != null) {
                        failed.call(new Exception(""));
                    }
                }
            } catch (Exception e) {
                if (failed != null) {
                    failed.call(new Exception(""));
                }
            }
        } else {
            // Reached for a null Response and for every status other than 200.
            if (failed != null) {
                failed.call(new Exception("request failed"));
            }
        }
    }
}
