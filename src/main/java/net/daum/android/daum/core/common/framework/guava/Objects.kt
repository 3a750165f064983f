/*
 * Builds debug strings of the form Name{a=1, b=2}. toStringHelper derives a short class name, and
 * ToStringHelper collects name=value pairs in one StringBuilder.
 */
package net.daum.android.daum.core.common.framework.guava

object Objects {
    @JvmStatic
    fun toStringHelper(self: Any): ToStringHelper {
        // Simple name is sufficient, we don't need the package.
        return ToStringHelper(
            self.javaClass.name.replace("\\$[0-9]+".toRegex(), "\\$")
                .run {
                    // Keeps the text after the last '$', or else after the last '.', so
                    // a.b.Outer$Inner gives Inner and a.b.Plain gives Plain.
                    val start = lastIndexOf('$')
                    substring((if (start != -1) start else lastIndexOf('.')) + 1)
                })
    }

    class ToStringHelper(className: String) {
        private val builder = StringBuilder(32).append(className).append('{')
        /**
         * False until the first pair is added, so the comma separator appears only between pairs.
         */
        private var hasValues = false
        fun add(value: Any?, name: String?) {
            appendName(name).append(value)
        }

        private fun appendName(name: String?) = builder.let {
            if (hasValues) {
                it.append(", ")
            } else {
                hasValues = true
            }
            it.append(name).append('=')
        }

        override fun toString(): String {
            try {
                return builder.append('}').toString()
            } finally {
                // Drop the closing brace again so more values can be added.
                builder.setLength(builder.length - 1)
            }
        }
    }
}
