/*
 * Binder stub that exposes a native ad mapping to a remote caller: dispatchTransaction decodes a
 * transaction code, calls the matching getter or action, and writes the reply. Getters read fields
 * of the delegate mapping and wrap images, views and controllers into stub or wrapper objects that
 * can cross the binder, while several answers are fixed constants. Every handled transaction
 * writes the no-exception marker before any result, and arguments are read from the request in a
 * fixed order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class UnifiedNativeAdMapperStub extends BaseBinderStub implements NativeAdMapperApi {

    /**
     * Source of all ad fields; it is read on each call, so later changes to the mapping show up in
     * later answers.
     */
    public final NativeAdMapping delegate;

    public UnifiedNativeAdMapperStub(NativeAdMapping mapping) {
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
        this.delegate = mapping;
    }

    @Override
    public final float getMediaContentAspectRatio() {
        // getClass() throws NullPointerException if the delegate is null; otherwise the ratio is
        // always 0.
        this.delegate.getClass();
        return 0.0f;
    }

    @Override
    public final float getDuration() {
        this.delegate.getClass();
        // Like the aspect ratio, the duration is a constant 0 once the delegate is non-null.
        return 0.0f;
    }

    @Override
    public final Bundle getExtras() {
        return this.delegate.extras;
    }

    @Override
    public final AdVideoController getVideoController() {
        GuardedValue holder = this.delegate.videoController;
        if (holder != null) {
            // The controller is read under the holder's lock, so it is not seen while another
            // thread holding that lock changes it; with no holder the answer is null.
            synchronized (holder.lock) {
                return (AdVideoController) holder.value;
            }
        }
        return null;
    }

    @Override
    public final DataService getDataService() {
        return null;
    }

    @Override
    public final NativeImageApi getIcon() {
        NativeImage image = this.delegate.icon;
        if (image != null) {
            // A new image stub is built on each call from the delegate's drawable, uri, scale and
            // size.
            return new NativeImageStub(image.drawable, image.uri, image.scale, image.width, image.height);
        }
        return null;
    }

    @Override
    public final WrappedObject getMediaView() {
        this.delegate.getClass();
        // No media view is supplied; the call only checks that the delegate is non-null.
        return null;
    }

    @Override
    public final WrappedObject getAdChoicesContent() {
        Object content = this.delegate.adChoicesContent;
        if (content == null) {
            return null;
        }
        // Any non-null content is wrapped so it can be passed across the binder.
        return new AdWrapper(content);
    }

    @Override
    public final WrappedObject getAdView() {
        this.delegate.getClass();
        return null;
    }

    @Override
    public final void handleClick(WrappedObject wrappedView) {
        // The unwrapped object must be a View or the cast throws ClassCastException; the delegate
        // is only null-checked.
        View view = (View) AdWrapper.unwrap(wrappedView);
        this.delegate.getClass();
    }

    @Override
    public final String getAdvertiser() {
        return this.delegate.advertiser;
    }

    @Override
    public final String getBody() {
        return this.delegate.body;
    }

    @Override
    public final void recordImpression() {
        this.delegate.getClass();
    }

    @Override
    public final String getStore() {
        return this.delegate.store;
    }

    @Override
    public final String getHeadline() {
        return this.delegate.headline;
    }

    @Override
    public final String getPrice() {
        return this.delegate.price;
    }

    @Override
    public final List getImages() {
        List list = this.delegate.images;
        // A fresh list is returned on every call; a null image list gives an empty list rather
        // than null.
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                NativeImage image = (NativeImage) it.next();
                arrayList.add(new NativeImageStub(image.drawable, image.uri, image.scale, image.width, image.height));
            }
        }
        return arrayList;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Codes 2 to 25 are handled and return true; any other code returns false, leaving the
        // transaction unhandled by this stub.
        switch (i) {
            case 2:
                String headline = getHeadline();
                // The no-exception marker must precede the value, since a reply is read back in
                // that order.
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 3:
                List images = getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                return true;
            case 4:
                String body = getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                return true;
            case 5:
                NativeImageApi icon = getIcon();
                parcel2.writeNoException();
                // The icon stub, possibly null, is written as a strong interface.
                ParcelHelper.writeStrongInterface(parcel2, icon);
                return true;
            case 6:
                String callToAction = getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                return true;
            case 7:
                String advertiser = getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                return true;
            case 8:
                // A missing rating arrives here as -1.0 from getStarRating.
                double starRating = getStarRating();
                parcel2.writeNoException();
                parcel2.writeDouble(starRating);
                return true;
            case 9:
                String store = getStore();
                parcel2.writeNoException();
                parcel2.writeString(store);
                return true;
            case 10:
                String price = getPrice();
                parcel2.writeNoException();
                parcel2.writeString(price);
                return true;
            case 11:
                AdVideoController videoController = getVideoController();
                parcel2.writeNoException();
                // The controller may be null when the delegate holds no controller holder.
                ParcelHelper.writeStrongInterface(parcel2, videoController);
                return true;
            case 12:
                // Code 12 always replies with a null binder.
                parcel2.writeNoException();
                ClassLoader binderLoader = ParcelHelper.classLoader;
                parcel2.writeStrongBinder(null);
                return true;
            case 13:
                WrappedObject mediaView = getMediaView();
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, mediaView);
                return true;
            case 14:
                WrappedObject adView = getAdView();
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, adView);
                return true;
            case 15:
                WrappedObject adChoicesContent = getAdChoicesContent();
                parcel2.writeNoException();
                ParcelHelper.writeStrongInterface(parcel2, adChoicesContent);
                return true;
            case 16:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                // Extras go out as a parcelable Bundle taken straight from the delegate.
                ParcelHelper.writeParcelable(parcel2, extras);
                return true;
            case 17:
                boolean overrideImpression = getOverrideImpressionRecording();
                parcel2.writeNoException();
                ClassLoader impressionLoader = ParcelHelper.classLoader;
                // Booleans go over the wire as int 1 for true and 0 for false.
                parcel2.writeInt(overrideImpression ? 1 : 0);
                return true;
            case 18:
                boolean overrideClick = getOverrideClickHandling();
                parcel2.writeNoException();
                ClassLoader clickLoader = ParcelHelper.classLoader;
                parcel2.writeInt(overrideClick ? 1 : 0);
                return true;
            case 19:
                // Impression recording only null-checks the delegate, then acknowledges with the
                // no-exception marker.
                recordImpression();
                parcel2.writeNoException();
                return true;
            case 20:
                // The view binder is read first, then finishReading runs before the click is
                // handled.
                WrappedObject clickedView = AdWrapper.asInterface(parcel.readStrongBinder());
                ParcelHelper.finishReading(parcel);
                handleClick(clickedView);
                parcel2.writeNoException();
                return true;
            case 21:
                // The three binders must be read in this order: tracked view, clickable views,
                // non-clickable views.
                WrappedObject trackedView = AdWrapper.asInterface(parcel.readStrongBinder());
                WrappedObject clickableViews = AdWrapper.asInterface(parcel.readStrongBinder());
                WrappedObject nonClickableViews = AdWrapper.asInterface(parcel.readStrongBinder());
                ParcelHelper.finishReading(parcel);
                trackViews(trackedView, clickableViews, nonClickableViews);
                parcel2.writeNoException();
                return true;
            case 22:
                WrappedObject untrackedView = AdWrapper.asInterface(parcel.readStrongBinder());
                ParcelHelper.finishReading(parcel);
                untrackView(untrackedView);
                parcel2.writeNoException();
                return true;
            case 23:
                float aspectRatio = getMediaContentAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(aspectRatio);
                return true;
            case 24:
                float duration = getDuration();
                parcel2.writeNoException();
                parcel2.writeFloat(duration);
                return true;
            case 25:
                float currentTime = getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeFloat(currentTime);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void untrackView(WrappedObject wrappedView) {
        View view = (View) AdWrapper.unwrap(wrappedView);
        this.delegate.getClass();
    }

    @Override
    public final double getStarRating() {
        Double d = this.delegate.starRating;
        // -1.0 stands for no rating, since the delegate's rating is a nullable Double.
        return d != null ? d.doubleValue() : -1.0d;
    }

    @Override
    public final float getCurrentTime() {
        this.delegate.getClass();
        return 0.0f;
    }

    @Override
    public final void trackViews(WrappedObject wrappedView, WrappedObject wrappedClickableViews, WrappedObject wrappedNonClickableViews) {
        // Unwrapped objects are cast to HashMap and View, so a wrapper of another type throws
        // ClassCastException.
        HashMap clickableViews = (HashMap) AdWrapper.unwrap(wrappedClickableViews);
        HashMap nonClickableViews = (HashMap) AdWrapper.unwrap(wrappedNonClickableViews);
        View view = (View) AdWrapper.unwrap(wrappedView);
        this.delegate.getClass();
        // Only a view already present in the tracker's map goes on to the log call; an untracked
        // view returns at once.
        if (ViewTracker.trackedViews.get(view) == null) {
            return;
        }
        Logger2.d();
    }

    @Override
    public final String getCallToAction() {
        return this.delegate.callToAction;
    }

    @Override
    public final boolean getOverrideClickHandling() {
        return this.delegate.overrideClickHandling;
    }

    @Override
    public final boolean getOverrideImpressionRecording() {
        return this.delegate.overrideImpressionRecording;
    }
}
