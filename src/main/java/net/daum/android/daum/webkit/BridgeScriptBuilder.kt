/*
 * Generates JavaScript that exposes a JavascriptObject's native bridge methods at window paths
 * named by each method's BridgeFunction annotation. Each member function that carries both
 * JavascriptInterface and BridgeFunction gets a wrapper. The wrapper first runs the namespace
 * script for targetObject and the default-argument script, then calls the method of the same name
 * on window.<getJavascriptInterfaceName()>. Promise functions return a Promise whose resolve and
 * reject are cached under a generated id, and that id is passed as the native call's first
 * argument. Other functions forward their arguments directly.
 */
package net.daum.android.daum.webkit

import android.webkit.JavascriptInterface
import kotlin.reflect.KFunction
import kotlin.reflect.full.extensionReceiverParameter
import kotlin.reflect.full.valueParameters
import net.daum.android.daum.webkit.javascript.BridgeFunction
import net.daum.android.daum.webkit.javascript.JavascriptObject
import net.daum.android.daum.webkit.javascript.PromiseId
import net.daum.android.daum.webkit.javascript.buildDefaultArgsScript
import net.daum.android.daum.webkit.javascript.toNamespaceScript

/**
 * JavascriptObject.javascriptInterface 호출을 가능하게 JS 함수 선언
 */
internal object BridgeScriptBuilder : Function1<JavascriptObject, String> {

    override fun invoke(javascriptObject: JavascriptObject): String {
        return buildString {
            // Reflects over all members of the runtime class, and extension functions are skipped.
            javascriptObject::class.members.filterIsInstance<KFunction<*>>()
                .filter { it.extensionReceiverParameter == null }
                .forEach { function ->
                    val isJsInterface = function.annotations.any { it is JavascriptInterface }
                    if (!isJsInterface) {
                        return@forEach
                    }

                    // A function with JavascriptInterface but no BridgeFunction gets no wrapper.
                    val bridgeFunction = function.annotations.firstOrNull { it is BridgeFunction } as? BridgeFunction ?: return@forEach

                    if (bridgeFunction.isPromise) {
                        // The wrapper supplies the promise id itself, so the PromiseId parameter
                        // is left out of the JS signature: for native f(id, a, b) with id
                        // annotated, the wrapper is f(a, b) and it calls f(promiseId, a, b),
                        // always with the id first.
                        val functionParameters = function.valueParameters.filter { it.annotations.none { it is PromiseId } }
                        // Names are joined with ", ", and the same string serves as the wrapper's
                        // parameter list and as the forwarded arguments, so the order follows the
                        // Kotlin declaration.
                        val argsString = functionParameters.mapNotNull { it.name }.joinToString()
                        val defaultArgScript = buildDefaultArgsScript(functionParameters)
                        val namespace = toNamespaceScript(bridgeFunction.targetObject)
                        val functionName = bridgeFunction.targetObject
                        appendLine(
                            """
                        $namespace
                        window.$functionName.${function.name} = function(${argsString}) {
                            $defaultArgScript;
                            var promise = new Promise(function(resolve, reject) {
                                var promiseId = window.__promise_for_daumapps.generateId();
                                window.__promise_for_daumapps.cache[promiseId] = { resolve, reject };
                                try {
                                    window.${javascriptObject.getJavascriptInterfaceName()}.${function.name}(promiseId, ${argsString});
                                } catch(exception) {
                                    console.log(exception);
                                }
                            });
                            return promise;
                        }
                    """.trimIndent()
                        )
                    }
                    else {
                        // All value parameters are kept here, including any that carry PromiseId.
                        val functionParameters = function.valueParameters
                        val argsString = functionParameters.mapNotNull { it.name }.joinToString()
                        val namespace = toNamespaceScript(bridgeFunction.targetObject)
                        val functionName = bridgeFunction.targetObject
                        val defaultArgScript = buildDefaultArgsScript(functionParameters)
                        appendLine(
                            """
                        $namespace
                        window.$functionName.${function.name} = function(${argsString}) {
                            $defaultArgScript;
                            try {
                                window.${javascriptObject.getJavascriptInterfaceName()}.${function.name}(${argsString});
                            } catch(exception) {
                                console.log(exception);
                            }
                        }
                    """.trimIndent()
                        )
                    }
                }
        }
    }
}
