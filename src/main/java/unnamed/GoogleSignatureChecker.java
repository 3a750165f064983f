/*
 * Groups several services around one context object and one volatile cachedValue slot, whose
 * meaning depends on the method that fills it. Static helpers match a package's single signing
 * certificate against KnownCertificates. isAllowedUid decides whether any package of a uid passes
 * a certificate check, either through a remote module or locally, and caches the last package name
 * that passed. getDiskCache and get build a value lazily with double-checked locking. convert
 * fetches an HTTP asset through a remote cache service, waits with a timeout for a file
 * descriptor, and rebuilds a response from the parcel it reads. Because these roles cast
 * cachedValue and context to different types, each instance is used in only one role.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.internal.ads.zzbla;
import com.google.android.gms.internal.ads.zzblc;
import com.google.android.gms.internal.ads.zzbvi;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class GoogleSignatureChecker implements ValueProvider, ValueConverter {
    public static GoogleSignatureChecker instance;
    /**
     * Volatile so that the unlocked first check in getDiskCache and get sees a fully published
     * value.
     */
    public volatile Object cachedValue;
    /**
     * Typed as Object because each role casts it differently: Context in convert and isAllowedUid,
     * CacheDirSource in getDiskCache, and ValueProvider in get.
     */
    public final Object context;

    public GoogleSignatureChecker(Context ctx) {
        // Keeps the application context, which lives as long as the process, rather than the
        // context that was passed in.
        Context appContext = ctx.getApplicationContext();
        this.context = appContext;
    }

    /**
     * Lazy process-wide singleton guarded by the class lock. The first caller's context also seeds
     * CertificateRegistry.appContext, and later calls return the same instance whatever context
     * they pass.
     */
    public static GoogleSignatureChecker getInstance(Context context) {
        SelectionHelper.checkNotNull(context);
        synchronized (GoogleSignatureChecker.class) {
            if (instance == null) {
                // Reading the field forces the registry's static initialization.
                CertificateState state = CertificateRegistry.defaultState;
                synchronized (CertificateRegistry.class) {
                    // A registry that already holds a context keeps it, and only a warning is
                    // logged.
                    if (CertificateRegistry.appContext == null) {
                        CertificateRegistry.appContext = context.getApplicationContext();
                    } else {
                        Log.w("GoogleCertificates", "GoogleCertificates has been initialized already");
                    }
                }
                instance = new GoogleSignatureChecker(context);
            }
        }
        return instance;
    }

    /**
     * Returns the matching entry from allowedSignatures, not the freshly built certificate. It
     * returns null when signatures were not loaded, when the array does not hold exactly one
     * signer, or when no entry is equal.
     */
    public static final CertData matchSignature(PackageInfo packageInfo, CertData... allowedSignatures) {
        int index;
        Signature[] signatureArr = packageInfo.signatures;
        if (signatureArr == null) {
            return null;
        }
        if (signatureArr.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        CertData signature = new RawCertData(packageInfo.signatures[0].toByteArray());
        index = 0;
        while (index < allowedSignatures.length) {
            if (allowedSignatures[index].equals(signature)) {
                return allowedSignatures[index];
            }
            index++;
        }
        return null;
    }

    /**
     * With allowAllCerts false, only KnownCertificates.all[0] is tried. With it true, every known
     * certificate is tried, except that for the two listed package names the flag is reset to
     * false unless the app carries the system-install flags.
     */
    public static final boolean isGoogleSigned(PackageInfo packageInfo, boolean allowAllCerts) {
        PackageInfo checkedInfo;
        if (allowAllCerts) {
            if (packageInfo == null) {
                checkedInfo = null;
            } else {
                if ("com.android.vending".equals(packageInfo.packageName)
                        || "com.google.android.gms".equals(packageInfo.packageName)) {
                    // The full certificate set is only accepted for system installs (flags 0x81).
                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                    if (applicationInfo == null || (applicationInfo.flags & 0x81) == 0) {
                        allowAllCerts = false;
                    } else {
                        allowAllCerts = true;
                    }
                }
                checkedInfo = packageInfo;
            }
        } else {
            checkedInfo = packageInfo;
        }
        // A null packageInfo returns false before any match. For example, one of the two listed
        // packages installed without system flags, with allowAllCerts true, is still checked only
        // against all[0].
        return packageInfo != null && checkedInfo.signatures != null
                && (allowAllCerts
                        ? matchSignature(checkedInfo, KnownCertificates.all)
                        : matchSignature(checkedInfo, KnownCertificates.all[0])) != null;
    }

    /**
     * Builds the image disk cache at most once. The unlocked null check is repeated under the lock
     * so that two racing threads don't both build it.
     */
    public ImageDiskCache getDiskCache() {
        if (this.cachedValue == null) {
            synchronized (this) {
                if (this.cachedValue == null) {
                    // Resolves the cache directory through the context holder. A null directory,
                    // or a folder that can't be created, leaves diskCache null.
                    File cacheDir = ((ContextHolder) ((CacheDirSource) this.context).holder).context.getCacheDir();
                    LruDiskCache diskCache = null;
                    File file;
                    if (cacheDir == null) {
                        file = null;
                    } else {
                        file = new File(cacheDir, "image_manager_disk_cache");
                    }
                    // isDirectory is tried first because mkdirs returns false for a folder that
                    // already exists, and that would otherwise throw away a usable cache.
                    if (file != null && (file.isDirectory() || file.mkdirs())) {
                        diskCache = new LruDiskCache();
                        diskCache.keyGenerator = new ComponentHolder2(10);
                        diskCache.directory = file;
                        // 250 MB
                        diskCache.maxSize = 262144000L;
                        diskCache.writeLocker = new MultiTypeHolder(21);
                    }
                    this.cachedValue = diskCache;
                }
                // When no directory is usable, a fallback object is stored instead, so cachedValue
                // is not left null and later calls skip the lock.
                if (this.cachedValue == null) {
                    this.cachedValue = new EmptyMarker3(26);
                }
            }
        }
        return (ImageDiskCache) this.cachedValue;
    }

    @Override
    public HttpAssetResponse convert(HttpAssetRequest request) {
        try {
            Map headers = request.getHeaders();
            int headerSize = headers.size();
            // Headers are flattened into two parallel arrays in the map's iteration order, so key
            // i pairs with value i.
            String[] keysArray = new String[headerSize];
            String[] valuesArray = new String[headerSize];
            // index is reused later as the cursor over the response headers, so it has to start at
            // 0 here.
            int index = 0;
            int entryIndex = 0;
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                keysArray[entryIndex] = (String) entry.getKey();
                valuesArray[entryIndex] = (String) entry.getValue();
                entryIndex++;
            }
            String url = request.url;
            zzbla cacheRequest = new zzbla(url, keysArray, valuesArray);
            AdsServices services = AdsServices.instance;
            // getClass() only acts as a null check on the clock. The timestamp itself comes
            // straight from SystemClock.
            services.clock.getClass();
            // elapsedRealtime is monotonic, so the logged duration is not affected by wall-clock
            // changes.
            long startEpochMs = SystemClock.elapsedRealtime();
            HttpAssetResponse emptyResponse = null;
            ParcelFileDescriptor descriptor;
            try {
                ResultFuture resultFuture = new ResultFuture();
                ConnectionCallback callback = new ConnectionCallback(this, 2, resultFuture, false);
                MediaCompat mediaCompat = new MediaCompat(resultFuture, 12);
                Context appContext = (Context) this.context;
                Looper looper = services.looperSource.getLooper();
                int clientVersion = GmsClientConstants.clientVersion;
                Context applicationContext = appContext.getApplicationContext();
                // Falls back to the given context when getApplicationContext returns null.
                Context clientContext = applicationContext == null ? appContext : applicationContext;
                // The client is stored in cachedValue before connect, replacing whatever value
                // this instance held before.
                this.cachedValue = new RemoteCacheClient(166, callback, mediaCompat, clientContext, looper);
                ((RemoteCacheClient) this.cachedValue).connect();
                RequestTransform transform = new RequestTransform(cacheRequest, 0);
                AdsExecutor executor = ThreadPools.defaultExecutor;
                // The connection result is chained through RequestTransform, which carries the
                // cache request, and then bounded by the remoteCacheTimeoutMs flag, read as
                // milliseconds, on the scheduled executor.
                ChainedFuture chainedFuture = ListenableFutureKt.catchingAsync(resultFuture, transform, executor);
                FlagKey timeoutKey = FlagKeys.remoteCacheTimeoutMs;
                TimedFuture timedFuture = ListenableFutureKt.withTimeout(chainedFuture,
                        ((Integer) FlagRegistry.instance.reader.getValue(timeoutKey)).intValue(),
                        TimeUnit.MILLISECONDS, ThreadPools.scheduledExecutor);
                timedFuture.addListener(new ClientTask(this, 19), executor);
                // get() blocks the calling thread until the chained, time-bounded future
                // completes.
                descriptor = (ParcelFileDescriptor) timedFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                AdsServices.instance.clock.getClass();
                AdLogger.debug("Http assets remote cache took " + (SystemClock.elapsedRealtime() - startEpochMs) + "ms");
                return null;
            } catch (Throwable e) {
                AdsServices.instance.clock.getClass();
                AdLogger.debug("Http assets remote cache took " + (SystemClock.elapsedRealtime() - startEpochMs) + "ms");
                throw e;
            }
            services.clock.getClass();
            AdLogger.debug("Http assets remote cache took " + (SystemClock.elapsedRealtime() - startEpochMs) + "ms");
            zzbvi parcelWrapper = new zzbvi(descriptor);
            Parcelable.Creator<zzblc> creator = zzblc.CREATOR;
            SafeParcelable parsed;
            parse: {
                // A null descriptor leaves the parse result null, and convert then returns null.
                if (descriptor == null) {
                    AdLogger.warn("File descriptor is empty, returning null.");
                } else {
                    ParcelFileDescriptor source = parcelWrapper.Z;
                    ParcelFileDescriptor.AutoCloseInputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(source);
                    DataInputStream parcelInputStream = new DataInputStream(stream);
                    read: {
                        int requestLength;
                        byte[] buffer;
                        try {
                            // The stream holds a length-prefixed blob: a 4-byte big-endian int, as
                            // DataInputStream reads it, followed by that many bytes of a
                            // marshalled Parcel. A negative length throws
                            // NegativeArraySizeException, which this catch does not handle, so it
                            // reaches the outer catch and is rethrown.
                            requestLength = parcelInputStream.readInt();
                            buffer = new byte[requestLength];
                            parcelInputStream.readFully(buffer, 0, requestLength);
                        } catch (IOException e) {
                            AdLogger.error("Could not read from parcel file descriptor", e);
                            // An IO failure breaks out of read, so parsed is set to null below.
                            break read;
                        } finally {
                            // Closing the DataInputStream closes the AutoCloseInputStream under
                            // it, and with it the descriptor, on every path.
                            IoUtils.closeQuietly(parcelInputStream);
                        }
                        Parcel requestParcel = Parcel.obtain();
                        try {
                            // unmarshall copies the raw bytes into the Parcel. setDataPosition(0)
                            // rewinds it so that createFromParcel reads from the first byte.
                            requestParcel.unmarshall(buffer, 0, requestLength);
                            requestParcel.setDataPosition(0);
                            parcelWrapper.a0 = creator.createFromParcel(requestParcel);
                        } finally {
                            // The Parcel is recycled even when createFromParcel throws.
                            requestParcel.recycle();
                        }
                        parsed = (SafeParcelable) parcelWrapper.a0;
                        break parse;
                    }
                }
                parsed = null;
            }
            zzblc cacheResponse = (zzblc) parsed;
            if (cacheResponse == null) {
                return null;
            }
            // When Z is true, the a0 text is thrown as a LoadResult instead of a response being
            // built.
            if (cacheResponse.Z) {
                String message = cacheResponse.a0;
                throw new LoadResult(message);
            }
            String[] headerNames = cacheResponse.d0;
            String[] headerValues = cacheResponse.e0;
            // Header arrays of different lengths give null rather than a partial map. For example,
            // 3 names and 2 values return emptyResponse, which is still null.
            if (headerNames.length == headerValues.length) {
                HashMap responseHeaders = new HashMap<>();
                while (true) {
                    String[] names = cacheResponse.d0;
                    if (index >= names.length) {
                        break;
                    }
                    responseHeaders.put(names[index], cacheResponse.e0[index]);
                    index++;
                }
                int statusCode = cacheResponse.b0;
                byte[] body = cacheResponse.c0;
                boolean notModified = cacheResponse.f0;
                List headerList = HttpAssetResponse.toHeaderList(responseHeaders);
                return new HttpAssetResponse(statusCode, body, responseHeaders, headerList, notModified);
            }
            return emptyResponse;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any throwable unwrapped, checked ones included, so convert
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true as soon as one package that shares the uid passes. When none passes, only the
     * last package's failure reaches the debug log below.
     */
    public boolean isAllowedUid(int uid) {
        String[] packagesForUid = ((Context) this.context).getPackageManager().getPackagesForUid(uid);
        CertCheckResult result;
        checked: {
            int length;
            // A null or empty package list fails with "no pkgs".
            if (packagesForUid != null && (length = packagesForUid.length) != 0) {
                result = null;
                for (int i = 0; i < length; i++) {
                    String packageName = packagesForUid[i];
                    packageChecked: {
                        if (packageName == null) {
                            result = new CertCheckResult("null pkg", 1, null, false);
                        } else if (!packageName.equals((String) this.cachedValue)) {
                            CertificateState state = CertificateRegistry.defaultState;
                            // StrictMode disk reads are allowed around registry access, and the
                            // earlier policy is restored in finally so the caller's thread policy
                            // is unchanged.
                            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                            boolean useRemote;
                            try {
                                if (false) {
                                    throw (AppException2) null;
                                }
                                CertificateRegistry.ensureInitialized();
                                // A failed flag query is logged and counts as false, which selects
                                // the local check below.
                                useRemote = ((RemoteFlagProxy) CertificateRegistry.remoteApi).queryFlag();
                            } catch (AppException2 | RemoteException e) {
                                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                                useRemote = false;
                            } finally {
                                StrictMode.setThreadPolicy(policy);
                            }
                            Context appContext = (Context) this.context;
                            // Remote path: the package name is sent to the certificate module over
                            // a binder call, and its reply becomes the result.
                            if (useRemote) {
                                boolean allowTestKeys = SigningPolicy.allowTestKeys(appContext);
                                StrictMode.ThreadPolicy remotePolicy = StrictMode.allowThreadDiskReads();
                                remoteChecked: {
                                    try {
                                        SelectionHelper.checkNotNull(CertificateRegistry.appContext);
                                        try {
                                            if (false) {
                                                throw (AppException2) null;
                                            }
                                            CertificateRegistry.ensureInitialized();
                                        } catch (AppException2 initError) {
                                            Log.e("GoogleCertificates", "Failed to get Google certificates from remote",
                                                    initError);
                                            // An init failure becomes a failed result tagged
                                            // "module init:" plus the cause's message, and is not
                                            // rethrown.
                                            String message = "module init: ".concat(String.valueOf(initError.getMessage()));
                                            result = new CertCheckResult(message, 1, initError, false);
                                            break remoteChecked;
                                        }
                                        Context registryContext = CertificateRegistry.appContext;
                                        AdWrapper contextWrapper = new AdWrapper(registryContext);
                                        Parcelable query = new zzo(packageName, allowTestKeys, false, contextWrapper, false, true);
                                        zzq queryResult;
                                        try {
                                            RemoteBinderProxy remoteApi = (RemoteFlagProxy) CertificateRegistry.remoteApi;
                                            Parcel data = remoteApi.obtainParcel();
                                            int marker = ParcelHelper.marker;
                                            // The 1 is the non-null marker that AIDL-style parcels
                                            // write before a parcelable argument.
                                            data.writeInt(1);
                                            query.writeToParcel(data, 0);
                                            Parcel reply = remoteApi.transact(data, 6);
                                            queryResult = (zzq) ParcelHelper.readParcelable(reply, zzq.CREATOR);
                                            reply.recycle();
                                        } catch (RemoteException callError) {
                                            Log.e("GoogleCertificates", "Failed to get Google certificates from remote",
                                                    callError);
                                            result = new CertCheckResult("module call", 1, callError, false);
                                            break remoteChecked;
                                        }
                                        // When Z is true the package passes. Otherwise a0 supplies
                                        // the message, with a default text when it is null, and a
                                        // NameNotFoundException is attached only when StatusCodes
                                        // maps b0 to 4.
                                        if (queryResult.Z) {
                                            ResultCodes.fromValue(queryResult.c0);
                                            result = new CertCheckResult(null, 1, null, true);
                                        } else {
                                            String message = queryResult.a0;
                                            PackageManager.NameNotFoundException notFound = StatusCodes.fromIndex(queryResult.b0) == 4
                                                    ? new PackageManager.NameNotFoundException() : null;
                                            if (message == null) {
                                                message = "error checking package certificate";
                                            }
                                            ResultCodes.fromValue(queryResult.c0);
                                            StatusCodes.fromIndex(queryResult.b0);
                                            result = new CertCheckResult(message, 1, notFound, false);
                                        }
                                    } finally {
                                        StrictMode.setThreadPolicy(remotePolicy);
                                    }
                                }
                            } else {
                                PackageInfo pkgInfo;
                                try {
                                    // Flag 64 is PackageManager.GET_SIGNATURES, which fills the
                                    // pkgInfo.signatures array read below.
                                    pkgInfo = appContext.getPackageManager().getPackageInfo(packageName, 64);
                                } catch (PackageManager.NameNotFoundException e) {
                                    // A package that disappears between getPackagesForUid and this
                                    // lookup fails with "no pkg" plus its name.
                                    String message = "no pkg ".concat(packageName);
                                    result = new CertCheckResult(message, 1, e, false);
                                    break packageChecked;
                                }
                                boolean allowTestKeys = SigningPolicy.allowTestKeys((Context) this.context);
                                if (pkgInfo == null) {
                                    result = new CertCheckResult("null pkg", 1, null, false);
                                } else {
                                    Signature[] signatures = pkgInfo.signatures;
                                    // Exactly one signer is required; zero or several signers fail
                                    // with "single cert required".
                                    if (signatures != null && signatures.length == 1) {
                                        byte[] pkgCerts = pkgInfo.signatures[0].toByteArray();
                                        RawCertData cert = new RawCertData(pkgCerts);
                                        String pkgName = pkgInfo.packageName;
                                        StrictMode.ThreadPolicy checkPolicy = StrictMode.allowThreadDiskReads();
                                        try {
                                            result = CertificateRegistry.checkPackage(pkgName, cert, allowTestKeys, false);
                                        } finally {
                                            StrictMode.setThreadPolicy(checkPolicy);
                                        }
                                        // For example, a debuggable package whose certificate
                                        // passes the first check and also passes the release-only
                                        // check is turned into a failure.
                                        if (result.allowed) {
                                            // A debuggable app must not be signed with a release certificate.
                                            ApplicationInfo applicationInfo = pkgInfo.applicationInfo;
                                            if (applicationInfo != null && (applicationInfo.flags & 2) != 0) {
                                                StrictMode.ThreadPolicy releasePolicy = StrictMode.allowThreadDiskReads();
                                                CertCheckResult releaseResult;
                                                try {
                                                    releaseResult = CertificateRegistry.checkPackage(pkgName, cert, false, true);
                                                } finally {
                                                    StrictMode.setThreadPolicy(releasePolicy);
                                                }
                                                if (releaseResult.allowed) {
                                                    result = new CertCheckResult("debuggable release cert app rejected", 1, null,
                                                            false);
                                                }
                                            }
                                        }
                                    } else {
                                        result = new CertCheckResult("single cert required", 1, null, false);
                                    }
                                }
                            }
                            // Only a package that passed is cached, so a failing package is
                            // checked again on every call.
                            if (result.allowed) {
                                this.cachedValue = packageName;
                            }
                        } else {
                            result = CertCheckResult.ALLOWED;
                        }
                    }
                    // The loop stops at the first allowed package; otherwise it keeps going and
                    // the last failure is kept.
                    if (result.allowed) {
                        break checked;
                    }
                }
                // result is non-null here because every iteration assigns it and the list is
                // non-empty.
                SelectionHelper.checkNotNull(result);
            } else {
                result = new CertCheckResult("no pkgs", 1, null, false);
            }
        }
        Throwable cause = (Throwable) result.cause;
        // Failures are logged only when DEBUG level (3) is enabled for this tag, with the cause
        // attached when there is one.
        if (!result.allowed && Log.isLoggable("GoogleCertificatesRslt", 3)) {
            if (cause != null) {
                Log.d("GoogleCertificatesRslt", result.getMessage(), cause);
            } else {
                Log.d("GoogleCertificatesRslt", result.getMessage());
            }
        }
        return result.allowed;
    }

    @Override
    public Object get() {
        if (this.cachedValue == null) {
            synchronized (this) {
                if (this.cachedValue == null) {
                    Object value = ((ValueProvider) this.context).get();
                    ArgumentChecks.requireNonNull("Argument must not be null", value);
                    this.cachedValue = value;
                }
            }
        }
        return this.cachedValue;
    }

    /**
     * Stores the argument as is, for the roles that cast context to CacheDirSource or
     * ValueProvider rather than to Context.
     */
    public GoogleSignatureChecker(Object obj) {
        this.context = obj;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
