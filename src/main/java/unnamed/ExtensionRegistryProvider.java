/*
 * Supplies one empty extension registry for the whole process. getInstance looks it up once
 * through reflection and caches it in a volatile field using double-checked locking. If the
 * registry class is absent, or its getEmptyRegistry call fails or returns null, the local
 * emptyInstance is cached instead.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * 확장(extension) 레지스트리 클래스
 */
public final class ExtensionRegistryProvider {
    // 기본 빈 레지스트리 인스턴스
    public static final ExtensionRegistryProvider emptyInstance = new ExtensionRegistryProvider();

    /**
     * Always the immutable empty map.
     */
    public final Map map = Collections.emptyMap();

    /**
     * Cached result of getInstance. It is volatile so that the unlocked first read sees a fully
     * published object.
     */
    public static volatile ExtensionRegistryProvider emptyRegistry;

    public static ExtensionRegistryProvider getInstance() {
        ExtensionRegistryProvider result;

        LiteRuntime instance = LiteRuntime.instance;
        result = emptyRegistry;
        if (result == null) {
            synchronized (ExtensionRegistryProvider.class) {
                // Reading again under the lock means only one thread does the reflective lookup,
                // even if several threads see null above.
                result = emptyRegistry;
                if (result == null) {
                    // 리플렉션을 사용하여 getEmptyRegistry 호출
                    Class extensionRegistryClass = RegistryClassHolder.registryClass;
                    result = null;
                    if (extensionRegistryClass != null) {
                        try {
                            // Invoked statically with a null receiver. Any exception, including a
                            // failed cast, is swallowed and leaves result null.
                            result = (ExtensionRegistryProvider) extensionRegistryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception ignored) {

                        }
                    }
                    // 리플렉션이 실패한 경우 기본 제공되는 emptyInstance 사용
                    if (result == null) {
                        result = emptyInstance;
                    }
                    emptyRegistry = result;
                }
            }
        }
        return result;
    }
}
