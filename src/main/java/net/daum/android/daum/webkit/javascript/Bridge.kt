/*
 * Builds JavaScript source text for bridge calls and returns it as plain strings without
 * evaluating it. One function makes sure each level of a dotted name exists on window. The other
 * gives undefined string parameters a default value.
 */
package net.daum.android.daum.webkit.javascript

import kotlin.reflect.KParameter

// Declares every level of a dotted name on window as an empty object when it is not defined yet.
fun toNamespaceScript(functionName: String): String {
        val statements = StringBuilder()
        // Each pass rebuilds the prefix up to idx, so for "a.b" window.a is created before
        // window.a.b is looked up, since that lookup would otherwise throw.
        functionName.split(".").forEachIndexed { idx, objectName ->
            statements.append(
                "if (window.${functionName.split(".").take(idx + 1).joinToString(".")} === undefined || window.${functionName.split(".").take(idx + 1).joinToString(".")} === null) window.${functionName.split(".").take(idx + 1).joinToString(".")} = {};"
            )
            statements.appendLine()
        }
        val statement = statements.toString()
        return statement
    }

    fun buildDefaultArgsScript(args: List<KParameter>): String {
        val statements = ArrayList<String>()
        args.forEach { arg ->
            val name = arg.name
            // Only String parameters get a default: nullable ones become null and others an empty
            // string. Other types add nothing, so an empty list gives an empty string.
            val statement = when (arg.type.classifier) {
                String::class -> {
                    if (arg.type.isMarkedNullable) {
                        "if ($name === undefined) $name = null"
                    } else {
                        "if ($name === undefined) $name = \"\""
                    }
                }
                else -> null
            }
            if (statement != null) {
                statements.add(statement)
            }
        }
        return statements.joinToString(";")
    }
