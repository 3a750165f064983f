/*
 * Resolves class names to Class objects through a two-level cache: the static outer cache maps
 * each ClassLoader to its own name-to-class cache, created on first use. A lookup that misses
 * loads the class by name and stores it. instantiate turns load failures into
 * UnknownDirectionException and returns the Class itself, not an object.
 */
package unnamed;

public final class FragmentClassLoader {

    public static final ClassCache cache = new ClassCache(0);
    public final androidx.fragment.app.z host;

    public FragmentClassLoader(androidx.fragment.app.z host) {
        this.host = host;
    }

    public static Class<?> loadFragmentClass(ClassLoader classLoader, String className)
            throws ClassNotFoundException {
        ClassCache classCache = (ClassCache) cache.get(classLoader);
        if (classCache == null) {
            classCache = new ClassCache(0);
            cache.put(classLoader, classCache);
        }
        Class<?> clazz = (Class<?>) classCache.get(className);
        if (clazz == null) {
            // Load without running the class's static initializers
            clazz = Class.forName(className, false, classLoader);
            classCache.put(className, clazz);
        }
        return clazz;
    }

    /**
     * A missing class and a cast failure get different messages, and both keep the original
     * exception as the cause.
     */
    public static Class<?> instantiate(ClassLoader classLoader, String className) {
        try {
            return loadFragmentClass(classLoader, className);
        } catch (ClassNotFoundException e) {
            throw new UnknownDirectionException(
                    "Unable to instantiate fragment " + className + ": make sure class name exists", e);
        } catch (ClassCastException e) {
            throw new UnknownDirectionException(
                    "Unable to instantiate fragment " + className + ": make sure "
                            + "class is a valid subclass of Fragment", e);
        }
    }
}
