/*
 * Sends ad tracking records for this app. The constructor reads the package name and app version
 * once, then waits for the app environment to report true. At that point it sends an install
 * event, guarded by a stored flag, and a launch event, and starts an install-referrer fetch if
 * none has been checked yet. trackEvent asks AdIdTracker for an ad id and, inside that callback,
 * builds a Tracker and passes it to the EventSender. InstallState keeps "Y"-or-null flags and the
 * referrer in PreferenceStore, and ReferrerSaver writes the referrer into the same store.
 */
package com.kakao.ad.adid;

import android.content.Context;
import android.content.Intent;

import com.kakao.ad.common.json.AppInstall;
import com.kakao.ad.common.json.AppLaunch;
import com.kakao.ad.common.json.Device;
import com.kakao.ad.common.json.Event;
import com.kakao.ad.common.json.InAppPurchase;
import com.kakao.ad.common.json.Page;
import com.kakao.ad.common.json.Sdk;
import com.kakao.ad.common.json.Site;
import com.kakao.ad.common.json.Tracker;
import com.kakao.ad.core.AppEnvironment;
import com.kakao.ad.core.NetworkState;
import com.kakao.ad.common.PreferenceStore;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class AdTracker {
   /**
    * The single InstallState shared by every tracker and by ReferrerSaver. Its constructor is
    * private, so the state lives in PreferenceStore rather than in this object.
    */
   public static final AdTracker.InstallState Companion = new AdTracker.InstallState();
   /**
    * Sent as track_id on every record this tracker builds.
    */
   private final String appKey;
   private final String packageName;
   private final String appVersion;
   private final EventSender sender;

   public AdTracker(String appKey) {
      this.appKey = appKey;
      AppEnvironment environment = AppEnvironment.INSTANCE;
      this.packageName = environment.getPackageName();
      // Read once in the constructor and kept in a final field, so every record from this instance
      // carries the same version.
      String appVersion = environment.getAppVersion();
      String version;
      // A null version, or a blank one, is recorded as UNKNOWN.
      if (appVersion != null) {
         if (!StringsKt.isBlank(appVersion)) {
            version = appVersion;
         } else {
            version = null;
         }

         if (version == null) {
            version = "UNKNOWN";
         }
      } else {
         version = "UNKNOWN";
      }

      this.appVersion = version;
      // The sender is assigned before observe is called, so a callback that fires during that call
      // still finds it set.
      this.sender = new EventSender();
      // On the first true report: stop observing, send install (only once ever) and launch, then fetch the install referrer once.
      environment.observe(new Function2() {
         public final void invoke(Disposable $this$observe, boolean connected) {
            // False reports are ignored, so observation continues until the first true one
            // arrives.
            if (connected) {
               $this$observe.dispose();
               AdTracker.InstallState installState = AdTracker.Companion;
               if (!installState.isInstalled()) {
                  // The flag is written before the install event is dispatched. Any later true
                  // report, or another tracker reading the same store, then skips the install
                  // event.
                  installState.setInstalled(true);
                  AdTracker.this.dispatchEvent(new AppInstall());
               }

               AdTracker.this.dispatchEvent(new AppLaunch());
               // The fetch repeats on each launch report until ReferrerSaver marks the referrer as
               // checked.
               if (!installState.isReferrerChecked()) {
                  InstallReferrerFetcher fetcher = InstallReferrerFetcher.INSTANCE;
                  fetcher.fetch(ReferrerSaver.INSTANCE);
               }
            }

         }

         public Object invoke(Object disposable, Object value) {
            this.invoke((Disposable)disposable, ((Boolean)value).booleanValue());
            return Unit.INSTANCE;
         }
      });
   }

   public final void handleInstallIntent(Intent intent) {
      // Nothing to handle here.
   }

   public final void trackPurchase(String productId) {
      com.kakao.ad.b.a helper = com.kakao.ad.b.a.INSTANCE;
      Context context = this.getContext();
      // Each InAppPurchase handed back to this callback goes through the same trackEvent path as
      // every other event.
      helper.a(context, productId, new Function1() {
         public final void invoke(InAppPurchase purchase) {
            AdTracker.this.dispatchEvent(purchase);
         }

         public Object invoke(Object value) {
            this.invoke((InAppPurchase)value);
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * The record is built only inside the ad id callback, so nothing is sent until AdIdTracker
    * answers. The carrier, the network type and the stored referrer are read at that moment.
    */
   public final void trackEvent(Event event) {
      AdIdTracker adIdTracker = AdIdTracker.instance;
      Context context = this.getContext();
      adIdTracker.requestAdId(context, new Function2() {
         public final void invoke(String adId, boolean isLimitAdTracking) {
            Tracker tracker = new Tracker();
            tracker.track_id = AdTracker.this.appKey;
            Site site = new Site();
            site.identifier = AdTracker.this.packageName;
            site.app_version = AdTracker.this.appVersion;
            tracker.site = site;
            Sdk sdk = new Sdk();
            sdk.type = "AA";
            sdk.version = "0.4.6";
            tracker.sdk = sdk;
            // When ad tracking is limited, ad_id is null whatever id arrived. Otherwise a null id
            // is replaced by a fixed constant.
            tracker.ad_id = isLimitAdTracking ? null : (adId != null ? adId : "00000000-0000-0000-0000-000000000000");
            Device device = new Device();
            NetworkState networkState = NetworkState.INSTANCE;
            String carrier = networkState.getCarrier();
            String carrierName;
            // A null carrier, or a blank one, is recorded as UNKNOWN.
            if (carrier != null) {
               if (!StringsKt.isBlank(carrier)) {
                  carrierName = carrier;
               } else {
                  carrierName = null;
               }

               if (carrierName == null) {
                  carrierName = "UNKNOWN";
               }
            } else {
               carrierName = "UNKNOWN";
            }

            device.carrier = carrierName;
            String network;
            // Any network code other than 0, 1 or 2 is reported as UNKNOWN.
            switch(networkState.getNetworkType()) {
            case 0:
               network = "OFFLINE";
               break;
            case 1:
               network = "3G";
               break;
            case 2:
               network = "WIFI";
               break;
            default:
               network = "UNKNOWN";
            }

            device.network = network;
            // Set to "Y" in exactly the case where ad_id is left null.
            device.dnt = isLimitAdTracking ? "Y" : "N";
            tracker.device = device;
            // The runtime simple class name is used, so an AppLaunch event is sent with event_code
            // "AppLaunch". Renaming an Event subclass changes the code that is sent.
            tracker.event_code = event.getClass().getSimpleName();
            tracker.params = event;
            String referrer = AdTracker.Companion.getInstallReferrer();
            // The page block is attached only when a referrer is stored and is not blank.
            if (referrer != null && !StringsKt.isBlank(referrer)) {
               Page page = new Page();
               page.ref_url = referrer;
               tracker.page = page;
            }

            AdTracker.this.sender.send(tracker);
         }

         public Object invoke(Object adId, Object isLimitAdTracking) {
            this.invoke((String)adId, ((Boolean)isLimitAdTracking).booleanValue());
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * Used by the install, launch and purchase callbacks to reach trackEvent.
    */
   private final void dispatchEvent(Event event) {
      this.trackEvent(event);
   }

   private final Context getContext() {
      return AppEnvironment.INSTANCE.getContext();
   }

   // Install and referrer flags kept in the preference store.
   public static final class InstallState {
      private InstallState() {
      }

      public final boolean isInstalled() {
         // Only the exact string "Y" counts as installed, so a missing or null entry reads as
         // false.
         return Intrinsics.areEqual(PreferenceStore.instance.get("kakao-ad-tracker-installed", null), "Y");
      }

      public final String getInstallReferrer() {
         return PreferenceStore.instance.get("kakao-ad-tracker-install-referrer", null);
      }

      public final void setInstallReferrer(String referrer) {
         PreferenceStore.instance.put("kakao-ad-tracker-install-referrer", referrer);
      }

      public final boolean isReferrerChecked() {
         return Intrinsics.areEqual(PreferenceStore.instance.get("kakao-ad-tracker-install-referrer-checked", null), "Y");
      }

      public final void setInstalled(boolean value) {
         // A false value writes null rather than a "no" marker. isInstalled still reads that as
         // false because only "Y" matches.
         PreferenceStore.instance.put("kakao-ad-tracker-installed", value ? "Y" : null);
      }

      public final void setReferrerChecked(boolean value) {
         PreferenceStore.instance.put("kakao-ad-tracker-install-referrer-checked", value ? "Y" : null);
      }
   }
}
