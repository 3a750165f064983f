/*
 * Resolves fonts through a shared, lock-guarded cache. load applies the request's weight
 * adjustment and builds a key. loadFont then returns a cacheable cached result, or runs the loader
 * and stores what it produces. The lock is taken only around cache reads and writes, and is
 * released while the loader runs.
 */
package unnamed;

public final class CachingFontLoader implements FontResolver {
    public final FontAdjustment request;
    public final PermissionLaunchers resourceCache;
    public final FontContext context;
    public final FontFetcher fontFetcher;
    public final IndexedSupplier keyCache;

    public CachingFontLoader(FontContext context, FontAdjustment request) {
        PermissionLaunchers resourceCache = SharedFontCache.INSTANCE;
        FontFetcher fontFetcher = new FontFetcher();
        FetchExceptionHandler exceptionHandler = FontFetcher.EXCEPTION_HANDLER;
        FetchDispatcher dispatcher = DispatcherHolder.DEFAULT;
        // Builds a loading scope; the result is not kept
        ScopeFactory.create(ContextCombiner.combine(exceptionHandler, dispatcher).plus(EmptyContextHolder.INSTANCE).plus(new LoaderJob(null)));
        IndexedSupplier keyCache = new IndexedSupplier(25);
        this.context = context;
        this.request = request;
        this.resourceCache = resourceCache;
        this.fontFetcher = fontFetcher;
        this.keyCache = keyCache;
        new MultiLambda(this, 5);
    }

    public final FontResult loadFont(FontRequestKey key) {
        PermissionLaunchers resourceCache = this.resourceCache;
        MultiLambda2 loader = new MultiLambda2(24, this, key);
        // A cached entry not marked cacheable is evicted and reloaded rather than returned.
        synchronized ((LockHandle) resourceCache.lock) {
            FontResult cached = (FontResult) ((KeyedCache) resourceCache.cache).get(key);
            if (cached != null) {
                if (cached.cacheable) {
                    return cached;
                }
                ((KeyedCache) resourceCache.cache).remove(key);
            }
        }
        FontResult result;
        // Any exception from the loader is logged and yields null, with nothing cached.
        try {
            result = (FontResult) loader.invoke(new DispatchingLambda3(25, resourceCache, key));
        } catch (Exception e) {
            ErrorLogger.log("Could not load font", e);
            return null;
        }
        synchronized ((LockHandle) resourceCache.lock) {
            // Another thread may have stored a result for this key during the load; the existing
            // entry is kept, yet this call still returns its own result.
            if (((KeyedCache) resourceCache.cache).get(key) == null && result.cacheable) {
                ((KeyedCache) resourceCache.cache).put(key, result);
            }
        }
        return result;
    }

    public final FontResult load(GenericFontFamilies fontFamily, WeightValue fontWeight, int style, int synthesis) {
        FontAdjustment requestValue = this.request;
        requestValue.getClass();
        int fontFamilyIndex = requestValue.weightAdjustment;
        // Zero and Integer.MAX_VALUE both skip the adjustment; otherwise the weight is shifted and
        // clamped to 1..1000, e.g. 900 + 200 gives 1000.
        if (fontFamilyIndex != 0 && fontFamilyIndex != Integer.MAX_VALUE) {
            fontFamilyIndex = MathUtil.coerceIn(fontWeight.weight + fontFamilyIndex, 1, 1000);
            fontWeight = new WeightValue(fontFamilyIndex);
        }
        this.context.getClass();
        return loadFont(new FontRequestKey(fontFamily, fontWeight, style, synthesis, null));
    }
}
