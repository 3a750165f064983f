/*
 * Loads built-ins package fragments from bundled resource streams and memoizes them per class id
 * through a loader created by the factory. isMissing and collect consult that memo; loadResource
 * opens the stream only for packages under the built-ins package and returns null otherwise.
 * listEntries always reports no entries.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedStreamLoader implements ResourceLoader {
    public final AnnotationsOwner factory;
    public final ModuleRef resolver;
    public final MemoizedLoader cache;
    public ComponentSet lastSnapshot;

    public CachedStreamLoader(AnnotationsOwner factory, TaggedWrapper result, ModuleRef resolver) {
        this.factory = factory;
        this.resolver = resolver;
        // The memoized loader is created once per instance and keyed by the class id passed to
        // invoke.
        this.cache = factory.createMemoized(new ResourceFunction(this, 2));
    }

    @Override
    public boolean isMissing(KClassifierRef classId) {
        classId.getClass();
        MemoizedLoader c = cache;
        Object value = ((ConcurrentHashMap) c.values).get(classId);
        // Only an already computed entry is taken from the cache.
        Object loaded = (value != null && value != ComputationState.COMPUTING)
                ? (PackageFragment) c.invoke(classId) : loadResource(classId);
        return loaded == null;
    }

    @Override
    public void collect(KClassifierRef classId, ArrayList out) {
        classId.getClass();
        // Only a non-null fragment is added; on null the output list is left as it was.
        Object loaded = cache.invoke(classId);
        if (loaded != null) {
            out.add(loaded);
        }
    }

    public BuiltinsFragment loadResource(KClassifierRef relativeResourcePath) {
        relativeResourcePath.getClass();
        InputStream inputStream = null;
        Element element = BuiltinNames.BUILT_INS_PACKAGE;
        element.getClass();
        // Prefix test against the built-ins package; any other package yields null without opening
        // anything.
        if (relativeResourcePath.packageName.startsWith(element)) {
            BuiltinsProtocol.INSTANCE.getClass();
            inputStream = ResourceStreams.open(BuiltinsProtocol.getFilePath(relativeResourcePath));
        }
        // Null when the package is outside the built-ins package or no stream was obtained.
        return inputStream != null
                ? FragmentFactory.create(relativeResourcePath, this.factory, this.resolver, inputStream) : null;
    }

    @Override
    public Collection listEntries(KClassifierRef fqName, NameFilter pattern) {
        fqName.getClass();
        // The same empty result is returned whatever the name and filter.
        return EmptyEntries.INSTANCE;
    }
}
