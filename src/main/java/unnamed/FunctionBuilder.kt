package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo

/**
 * The pieces of ExtraData's signature table (addEntry): one function's parameter and return
 * types as JVM descriptors with their nullability info, the table that maps each signature key to
 * its enhancement info, and the string helpers that build the key.
 */
class FunctionBuilder(val owner: ExtraData, val name: String, val detail: String) {
    val parameters = ArrayList<TypedEntry>()
    var returnType = TypedEntry("V", null)
    var flag: String? = null
}

class TypedEntry(val descriptor: String, val qualifiers: TypeEnhancementInfo?)

class SignatureRegistry {
    val entries = LinkedHashMap<String, PredefinedFunctionEnhancementInfo>()
}

object StringJoins {
    @JvmStatic
    fun joinWith(separator: Char, first: String, second: String): String = first + separator + second
}

object StringWraps {
    @JvmStatic
    fun wrap(suffix: Char, prefix: String, value: String): String = prefix + value + suffix
}

object DescriptorTransforms {
    /** A class name becomes its descriptor (Lname;); a one-letter primitive descriptor stays as it is. */
    @JvmField
    val ESCAPE: (String) -> CharSequence = { if (it.length > 1) "L$it;" else it }
}
