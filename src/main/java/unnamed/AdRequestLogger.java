/*
 * Builds a client-info protobuf for one ad request and records per-URL network events with a
 * filtered set of request headers. The constructor fills the root ClientInfoProto builder with the
 * request and session id, app id, limit-ad-tracking flag, build version and install time. It keeps
 * the builder unbuilt so later calls can still change it. logEvent and setSessionId share one
 * lock: logEvent adds one EventProto builder per URL into entriesByKey, and setSessionId rewrites
 * the session id on the root builder.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbxr;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AdRequestLogger {
    public static final List sharedRegistry = Collections.synchronizedList(new ArrayList());
    public boolean submitted;
    public final ArrayList pendingItems = new ArrayList();
    public final ArrayList pendingSignals = new ArrayList();
    public final Object lock = new Object();
    /**
     * Lower-cased header names copied from requestConfig.d0. Only headers whose lower-cased name
     * appears here are copied into event records.
     */
    public final HashSet allowedHeaderNames = new HashSet();
    public boolean started = false;
    public boolean hasTerminated = false;
    public final Context appContext;
    /**
     * Maps each URL to its event builder in insertion order. The map's size when a URL is first
     * seen becomes that event's entry index.
     */
    public final LinkedHashMap entriesByKey;
    public final zzbxr requestConfig;
    /**
     * Left as a builder rather than a built message so setSessionId can still edit it after
     * construction.
     */
    public final ClientInfoProtoBuilder rootBuilder;

    public AdRequestLogger( Context context, VersionInfoParcel buildVersion, zzbxr requestConfig, String sessionId ) {
        // Holds the application context when one is available, falling back to the given context
        // when getApplicationContext returns null.
        this.appContext = ( context.getApplicationContext() != null ) ? context.getApplicationContext() : context;
        this.entriesByKey = new LinkedHashMap();
        this.requestConfig = requestConfig;

        // Names are lower-cased with Locale.ENGLISH here and again when headers are matched, so
        // the comparison ignores case no matter which locale the device uses.
        Iterator iterator = requestConfig.d0.iterator();
        while( iterator.hasNext() ) {
            this.allowedHeaderNames.add( ( (String)iterator.next() ).toLowerCase( Locale.ENGLISH ));
        }

        // Cookie is dropped from the allow list even if requestConfig.d0 names it, so cookie
        // values never reach an event record.
        this.allowedHeaderNames.remove( "cookie".toLowerCase( Locale.ENGLISH ) );

        // The same sessionId is written as both the ad request id and the session token.
        ClientInfoProtoBuilder rootBuilder = ClientInfoProto.newBuilder();
        rootBuilder.ensureMutable();
        // Every write to a builder's instance follows a call to ensureMutable on that builder; new
        // fields need the same pairing.
        ClientInfoProto.setPlatformType( (ClientInfoProto) rootBuilder.instance, 9 );
        rootBuilder.ensureMutable();
        ClientInfoProto.setAdRequestId( (ClientInfoProto) rootBuilder.instance, sessionId );
        rootBuilder.ensureMutable();
        ClientInfoProto.setSessionToken( (ClientInfoProto) rootBuilder.instance, sessionId );
        AbstractDelegate appInfoBuilder = AppInfoProto.newBuilder();
        String packageName = this.requestConfig.Z;
        if( packageName != null ) {
            appInfoBuilder.ensureMutable();
            AppInfoProto.setAppId( (AppInfoProto) appInfoBuilder.instance, packageName );
        }

        AppInfoProto appInfo = (AppInfoProto) appInfoBuilder.build();
        rootBuilder.ensureMutable();
        ClientInfoProto.setAppInfo( (ClientInfoProto) rootBuilder.instance, appInfo );

        AbstractDelegate deviceInfoBuilder = DeviceInfoProto.newBuilder();
        // The limit-ad-tracking flag is read once, here, so it reflects the value at the time the
        // logger is built.
        boolean isLimitedTracking = AdvertisingIdHelper.getAdvertisingIdInfo( this.appContext ).isLimitAdTrackingEnabled();
        deviceInfoBuilder.ensureMutable();
        DeviceInfoProto.setLimitAdTracking( (DeviceInfoProto) deviceInfoBuilder.instance, isLimitedTracking );

        String buildVersionUnwrapped = buildVersion.Z;
        if( buildVersionUnwrapped != null ) {
            deviceInfoBuilder.ensureMutable();
            DeviceInfoProto.setBuildVersion( (DeviceInfoProto)deviceInfoBuilder.instance, buildVersionUnwrapped );
        }

        InstallReferrerHelper.INSTANCE.getClass();
        long installTime = InstallReferrerHelper.getInstallTime( this.appContext );
        // Install time is recorded only when positive; zero or negative results leave the field
        // unset.
        if( installTime > 0 ) {
            deviceInfoBuilder.ensureMutable();
            DeviceInfoProto.setInstallTime( (DeviceInfoProto)deviceInfoBuilder.instance, installTime );
        }

        DeviceInfoProto deviceInfo = (DeviceInfoProto)deviceInfoBuilder.build();
        rootBuilder.ensureMutable();
        ClientInfoProto.setDeviceInfo( (ClientInfoProto)rootBuilder.instance, deviceInfo );

        this.rootBuilder = rootBuilder;
    }

    /**
     * Records one event per URL under the lock. The first call for a URL builds and stores its
     * record. Later calls for the same URL change nothing unless eventType is 3.
     */
    public final void logEvent( String url, int eventType, Map headers ) {
        synchronized( this.lock ) {
            // The flag is set for every type-3 call, whether or not the URL was already seen.
            if( eventType == 3 ) {
                this.hasTerminated = true;
            }

            if( !this.entriesByKey.containsKey(url) ) {
                AbstractDelegate builder = EventProto.newBuilder();
                // Event types 0 to 3 become proto values 1 to 4; any other type stays unset.
                int eventTypeVal = 0;
                switch( eventType ) {
                    case 0:
                        eventTypeVal = 1;
                        break;
                    case 1:
                        eventTypeVal = 2;
                        break;
                    case 2:
                        eventTypeVal = 3;
                        break;
                    case 3:
                        eventTypeVal = 4;
                        break;
                }

                if( eventTypeVal != 0 ) {
                    builder.ensureMutable();
                    EventProto.setEventType( (EventProto)builder.instance, eventTypeVal );
                }

                // The index is the count of URLs seen before this one. For example, logging "a"
                // and then "b" gives "a" index 0 and "b" index 1.
                int entryIndex = this.entriesByKey.size();
                builder.ensureMutable();
                EventProto.setEntryIndex( (EventProto)builder.instance, entryIndex );
                builder.ensureMutable();
                EventProto.setEntryKey( (EventProto)builder.instance, url );
                AbstractDelegate headersBuilder = HeaderListProto.newBuilder();
                // Only headers named in the allow list are recorded.
                if( !this.allowedHeaderNames.isEmpty() && headers != null ) {
                    Iterator iterator = headers.entrySet().iterator();
                    while( iterator.hasNext() ) {
                        Map.Entry entry = (Map.Entry)iterator.next();
                        // A null header key or value is treated as an empty string, so a null key
                        // is copied only if the allow list holds an empty name.
                        String key = entry.getKey() != null ? (String)entry.getKey() : "";
                        String value = entry.getValue() != null ? (String)entry.getValue() : "";
                        String lowerKey = key.toLowerCase( Locale.ENGLISH );
                        if( this.allowedHeaderNames.contains(lowerKey) ) {
                            AbstractDelegate headerBuilder = HeaderProto.newBuilder();
                            Charset charset = CharsetConstants.UTF_8;
                            // The header name is stored with the caller's original casing, not the
                            // lower-cased form used for matching. Both name and value are stored
                            // as UTF-8 bytes.
                            ByteStringWrapper nameWrapper = new ByteStringWrapper( key.getBytes(charset) );
                            headerBuilder.ensureMutable();
                            HeaderProto.setName( (HeaderProto)headerBuilder.instance, nameWrapper );
                            ByteStringWrapper valueWrapper = new ByteStringWrapper( value.getBytes(charset) );
                            headerBuilder.ensureMutable();
                            HeaderProto.setValue( (HeaderProto)headerBuilder.instance, valueWrapper );
                            HeaderProto header = (HeaderProto)headerBuilder.build();
                            headersBuilder.ensureMutable();
                            HeaderListProto.addItem( (HeaderListProto)headersBuilder.instance, header );
                        }
                    }
                }

                // A header list is attached even when the allow list is empty, headers is null or
                // nothing matched; in those cases it holds no items.
                HeaderListProto headers2 = (HeaderListProto)headersBuilder.build();
                builder.ensureMutable();
                EventProto.setHeaders( (EventProto)builder.instance, headers2 );
                this.entriesByKey.put( url, builder );
                return;
            }

            // For a URL already recorded, only type 3 has an effect: it overwrites the stored
            // event type with 4. For example, logEvent("a", 0, h) stores type 1, and a later
            // logEvent("a", 3, null) changes it to 4.
            if( eventType == 3 ) {
                AbstractDelegate existingBuilder = (EventProtoBuilder)this.entriesByKey.get( url );
                existingBuilder.ensureMutable();
                EventProto.setEventType( (EventProto)existingBuilder.instance, 4 );
            }
        }
    }

    /**
     * Takes the same lock as logEvent. A null id clears the session id field, and any other value
     * replaces it.
     */
    public final void setSessionId(String sessionId) {
        synchronized( this.lock ) {
            AbstractDelegate builder = this.rootBuilder;
            if( sessionId == null ) {
                builder.ensureMutable();
                ClientInfoProto.clearSessionId( (ClientInfoProto) builder.instance );
            } else {
                builder.ensureMutable();
                ClientInfoProto.setSessionId( (ClientInfoProto) builder.instance, sessionId );
            }
        }
    }
}
