/*
 * Subclasses com.bumptech.glide.m_2 and overrides its chainable methods so each returns
 * GlideRequest<TranscodeType>, which lets a call chain keep this type without casts at the call
 * site. Every override calls the super method of the same name and casts the result with a raw
 * (GlideRequest) cast, which Java then converts unchecked to the parameterized return type. The
 * load(...) overloads return Object and forward to numbered load_N methods, and only those are
 * typed as GlideRequest. getDownloadOnlyRequest builds a new request instead of only forwarding.
 */
package net.daum.android.daum.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b4.a_2;
import b4.h_2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.n_2;
import com.bumptech.glide.o_2;

import java.io.File;
import java.net.URL;
import java.util.List;

import k3.b_2;
import k3.f_2;

public class GlideRequest<TranscodeType> extends m_2<TranscodeType> {
    /**
     * Hands a transcode class and another m_2 to super unchanged; getDownloadOnlyRequest uses this
     * form to make a File-typed request from this one.
     */
    public GlideRequest(Class<TranscodeType> transcodeClass, m_2<?> other) {
        super(transcodeClass, other);
    }

    public GlideRequest(c_2 glide, n_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * addListener and listener below both take an h_2<TranscodeType> and only forward to the super
     * method of the same name, so how either treats earlier listeners is decided in the
     * superclass.
     */
    public GlideRequest<TranscodeType> addListener(h_2<TranscodeType> requestListener) {
        return (GlideRequest) super.addListener(requestListener);
    }

    public GlideRequest<TranscodeType> apply(a_2<?> requestOptions) {
        return (GlideRequest) super.apply(requestOptions);
    }

    public GlideRequest<TranscodeType> autoClone() {
        return (GlideRequest) super.autoClone();
    }

    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest) super.centerCrop();
    }

    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest) super.centerInside();
    }

    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest) super.circleCrop();
    }

    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest) super.clone();
    }

    public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
        return (GlideRequest) super.decode(resourceClass);
    }

    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest) super.disallowHardwareConfig();
    }

    /**
     * m3.m_2, t3.n_2 and k3.m_2 are written fully qualified because the simple names m_2 and n_2
     * already refer to the imported com.bumptech.glide classes.
     */
    public GlideRequest<TranscodeType> diskCacheStrategy(m3.m_2 strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest) super.dontAnimate();
    }

    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest) super.dontTransform();
    }

    public GlideRequest<TranscodeType> downsample(t3.n_2 strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        return (GlideRequest) super.encodeFormat(format);
    }

    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        return (GlideRequest) super.encodeQuality(quality);
    }

    /**
     * Java's overload rules pick among the error methods: error(5) binds to error(int), because an
     * exact primitive match wins before boxing is tried, while an Integer variable skips it and
     * lands in error(Object).
     */
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        return (GlideRequest) super.error(drawable);
    }

    public GlideRequest<TranscodeType> error(int resourceId) {
        return (GlideRequest) super.error(resourceId);
    }

    public GlideRequest<TranscodeType> error(m_2<TranscodeType> errorRequest) {
        return (GlideRequest) super.error(errorRequest);
    }

    public GlideRequest<TranscodeType> error(Object resourceId) {
        return (GlideRequest) super.error(resourceId);
    }

    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        return (GlideRequest) super.fallback(drawable);
    }

    public GlideRequest<TranscodeType> fallback(int resourceId) {
        return (GlideRequest) super.fallback(resourceId);
    }

    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    public GlideRequest<TranscodeType> format(b_2 format) {
        return (GlideRequest) super.format(format);
    }

    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        return (GlideRequest) super.frame(frameTimeMicros);
    }

    /**
     * Creates a second request typed to File by passing this one to the two-argument constructor,
     * then applies the superclass's DOWNLOAD_ONLY_OPTIONS; no cast is needed because this class's
     * apply already returns GlideRequest.
     */
    public GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this).apply(m_2.DOWNLOAD_ONLY_OPTIONS);
    }

    public GlideRequest<TranscodeType> listener(h_2<TranscodeType> requestListener) {
        return (GlideRequest) super.listener(requestListener);
    }

    /**
     * Each load overload returns Object and forwards to a load_N method with the same parameter
     * type, so callers that need GlideRequest methods afterward must cast the result or call
     * load_N directly.
     */
    public Object load(Bitmap bitmap) {
        return load_3(bitmap);
    }

    public Object load(Drawable drawable) {
        return load_4(drawable);
    }

    public Object load(Uri uri) {
        return load_6(uri);
    }

    public Object load(File file) {
        return load_7(file);
    }

    /**
     * A literal such as load(5) boxes to Integer and reaches this overload rather than
     * load(Object), since Integer is the more specific applicable type.
     */
    public Object load(Integer resourceId) {
        return load_8(resourceId);
    }

    /**
     * Overloads are chosen by static type, so a String held in an Object variable comes here and
     * goes to load_2, not to load_5.
     */
    public Object load(Object model) {
        return load_2(model);
    }

    public Object load(String string) {
        return load_5(string);
    }

    @Deprecated
    public Object load(URL url) {
        return load_9(url);
    }

    public Object load(byte[] model) {
        return load_10(model);
    }

    public GlideRequest<TranscodeType> load_2(Object model) {
        return (GlideRequest) super.load_2(model);
    }

    public GlideRequest<TranscodeType> load_3(Bitmap bitmap) {
        return (GlideRequest) super.load_3(bitmap);
    }

    public GlideRequest<TranscodeType> load_4(Drawable drawable) {
        return (GlideRequest) super.load_4(drawable);
    }

    public GlideRequest<TranscodeType> load_5(String string) {
        return (GlideRequest) super.load_5(string);
    }

    public GlideRequest<TranscodeType> load_6(Uri uri) {
        return (GlideRequest) super.load_6(uri);
    }

    public GlideRequest<TranscodeType> load_7(File file) {
        return (GlideRequest) super.load_7(file);
    }

    public GlideRequest<TranscodeType> load_8(Integer resourceId) {
        return (GlideRequest) super.load_8(resourceId);
    }

    @Deprecated
    public GlideRequest<TranscodeType> load_9(URL url) {
        return (GlideRequest) super.load_9(url);
    }

    public GlideRequest<TranscodeType> load_10(byte[] model) {
        return (GlideRequest) super.load_10(model);
    }

    public GlideRequest<TranscodeType> lock() {
        return (GlideRequest) super.lock();
    }

    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideRequest) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest) super.optionalCenterCrop();
    }

    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest) super.optionalCenterInside();
    }

    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest) super.optionalCircleCrop();
    }

    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest) super.optionalFitCenter();
    }

    public <Y> GlideRequest<TranscodeType> optionalTransform(Class<Y> resourceClass, k3.m_2<Y> transformation) {
        return (GlideRequest) super.optionalTransform(resourceClass, transformation);
    }

    public GlideRequest<TranscodeType> optionalTransform(k3.m_2<Bitmap> transformation) {
        return (GlideRequest) super.optionalTransform(transformation);
    }

    /**
     * Both override forms pass their sizes through without checks, so zero or negative values
     * reach super as given.
     */
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest) super.override(size);
    }

    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest) super.override(width, height);
    }

    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest) super.placeholder(drawable);
    }

    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest) super.placeholder(resourceId);
    }

    /**
     * com.bumptech.glide.h_2 is spelled out because h_2 alone names the imported b4.h_2 used by
     * addListener and listener.
     */
    public GlideRequest<TranscodeType> priority(com.bumptech.glide.h_2 priority) {
        return (GlideRequest) super.priority(priority);
    }

    /**
     * The shared type parameter Y makes the compiler accept only a value of the option's type; for
     * example, a k3.h_2<Integer> takes only an Integer.
     */
    public <Y> GlideRequest<TranscodeType> set(k3.h_2<Y> option, Y y) {
        return (GlideRequest) super.set(option, y);
    }

    public GlideRequest<TranscodeType> signature(f_2 key) {
        return (GlideRequest) super.signature(key);
    }

    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (GlideRequest) super.skipMemoryCache(skipMemoryCache);
    }

    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequest) super.theme(theme);
    }

    /**
     * A single m_2 argument binds to this fixed-arity overload rather than thumbnail(m_2...),
     * because Java considers varargs methods only after no fixed-arity method applies.
     */
    public GlideRequest<TranscodeType> thumbnail(m_2<TranscodeType> thumbnailRequest) {
        return (GlideRequest) super.thumbnail(thumbnailRequest);
    }

    public GlideRequest<TranscodeType> thumbnail(List<m_2<TranscodeType>> thumbnails) {
        return (GlideRequest) super.thumbnail(thumbnails);
    }

    @Deprecated
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest) super.thumbnail(sizeMultiplier);
    }

    public GlideRequest<TranscodeType> timeout(int timeout) {
        return (GlideRequest) super.timeout(timeout);
    }

    @Deprecated
    public GlideRequest<TranscodeType> transforms(k3.m_2<Bitmap>... transformations) {
        return (GlideRequest) super.transforms(transformations);
    }

    public GlideRequest<TranscodeType> transition(o_2<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest) super.transition(transitionOptions);
    }

    public GlideRequest<TranscodeType> useAnimationPool(boolean use) {
        return (GlideRequest) super.useAnimationPool(use);
    }

    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean use) {
        return (GlideRequest) super.useUnlimitedSourceGeneratorsPool(use);
    }

    @SafeVarargs
    public final GlideRequest<TranscodeType> thumbnail(m_2<TranscodeType>... thumbnails) {
        return (GlideRequest) super.thumbnail(thumbnails);
    }

    public <Y> GlideRequest<TranscodeType> transform(Class<Y> resourceClass, k3.m_2<Y> transformation) {
        return (GlideRequest) super.transform(resourceClass, transformation);
    }

    public GlideRequest<TranscodeType> transform(k3.m_2<Bitmap> transformation) {
        return (GlideRequest) super.transform(transformation);
    }

    /**
     * One k3.m_2<Bitmap> argument picks the single-argument transform above, so this varargs form
     * receives zero, two or more transformations, or an explicit array.
     */
    public GlideRequest<TranscodeType> transform(k3.m_2<Bitmap>... transformations) {
        return (GlideRequest) super.transform(transformations);
    }
}
