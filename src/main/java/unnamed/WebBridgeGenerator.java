/*
 * Generates JavaScript bridge functions for request classes and records and logs requests, all
 * keyed by the NavigationTarget annotation on each class. Generation uses the class's first
 * NavigationTarget for the window path and the message channel, its FieldAlias for the interface
 * type, and its constructor parameters, through getParameterNames, for the function's arguments.
 * Registration keeps a map from request id to target name that all callers share, while logging
 * sends an analytics event. Both do nothing for a class without the annotation.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import net.daum.android.daum.core.ui.webkit.javascript.JavascriptMessage;

public abstract class WebBridgeGenerator {
	/**
	 * Shared, insertion-ordered map from request id to the target name with the fixed prefix
	 * stripped; a repeated id replaces the name but keeps its first position.
	 */
	public static final LinkedHashMap<String, String> pendingRequests = new LinkedHashMap<>();

	public static final String buildParamAssignments(List<String> list) {
		StringBuilder sb = new StringBuilder();
		for (String str : list) {
			// For a name such as query, the pieces form one line that sets request.query to null
			// when query is undefined and to query otherwise, so an omitted argument is sent as
			// null.
			sb.append(StringUtil.appendToString(AncestorKeyFactory.concatBuilder("if (", str, " === undefined) { request.", str, " = null } else { request."), str, " = ", str, " }"));
			sb.append('\n');
		}
		return sb.toString();
	}

	/**
	 * Returns the window path of the first NavigationTarget annotation, or null when the class has
	 * none.
	 */
	public static final String getBridgeFunctionName(PageRequest pageRequest) {
		NavigationTarget navigationTarget;
		Iterator it = ((Iterable) pageRequest.getAnnotations()).iterator();
		while (true) {
			if (!it.hasNext()) {
				navigationTarget = null;
				break;
			}
			Object next = it.next();
			if (next instanceof NavigationTarget) {
				navigationTarget = (NavigationTarget) next;
				break;
			}
		}
		if (navigationTarget != null) {
			return buildWindowFunctionPath(navigationTarget);
		}
		return null;
	}

	public static final String buildWindowFunctionPath(NavigationTarget navigationTarget) {
		// Example: target object app.util and function open give window.app.util.open.
		return AncestorKeyFactory.concat("window.", navigationTarget.targetObject(), ".", navigationTarget.targetFunction());
	}

	/**
	 * Maps each value parameter of the constructor from firstVisibleOrNull, in order, to the name
	 * sent to the page. That name is the FieldAlias value of the accessible property with the same
	 * name, or the parameter's own name when that alias is absent or null. Parameters without such
	 * a property are dropped, and an absent constructor yields an empty list.
	 */
	public static final List getParameterNames(PageRequest pageRequest) {
		ConstructorRef primaryConstructor = ExitAdComposablesKt.firstVisibleOrNull(pageRequest);
		ArrayList<String> arrayList2 = null;
		if (primaryConstructor != null) {
			ArrayList parameters = ParameterLists.valueParameters(primaryConstructor);
			arrayList2 = new ArrayList<>();
			for (ParameterRef parameter : (ArrayList<ParameterRef>) parameters) {
				Iterable members = (Iterable) ((ClassMembers) ((ReflectedClass) pageRequest).membersLazy.getValue()).allMembers();
				ArrayList arrayList3 = new ArrayList();
				for (Object obj : members) {
					ReflectedMember member = (ReflectedMember) obj;
					if (ExitAdComposablesKt.isAccessible(member) && (member instanceof ReflectiveProperty)) {
						arrayList3.add(obj);
					}
				}
				Iterator it2 = arrayList3.iterator();
				Object match;
				while (true) {
					if (!it2.hasNext()) {
						match = null;
						break;
					}
					match = it2.next();
					if (Equality.equal(((ReflectiveProperty) match).getName(), parameter.getName())) {
						break;
					}
				}
				AnnotatedRef property = (ReflectiveProperty) match;
				String name_or_value;
				if (property != null) {
					Iterator it3 = ((Iterable) property.getAnnotations()).iterator();
					Object annotation;
					while (true) {
						if (!it3.hasNext()) {
							annotation = null;
							break;
						}
						annotation = it3.next();
						if (annotation instanceof FieldAlias) {
							break;
						}
					}
					FieldAlias alias = (FieldAlias) annotation;
					if (alias == null || (name_or_value = alias.value()) == null) {
						name_or_value = parameter.getName();
					}
				} else {
					name_or_value = null;
				}
				// requestId is dropped because the generated script sets request.requestId itself
				// before the parameter assignments, and an assignment would overwrite it. Example:
				// parameters requestId and query, with query aliased to q, give the list [q].
				if (Equality.equal(name_or_value, "requestId")) {
					name_or_value = null;
				}
				if (name_or_value != null) {
					arrayList2.add(name_or_value);
				}
			}
		}
		if (arrayList2 == null) {
			return EmptyLists.EMPTY;
		}
		return arrayList2;
	}

	/**
	 * Does nothing for a class without NavigationTarget. Otherwise it records the request id with
	 * its stripped target name and writes a debug line tagged DU_WebBridge that shows
	 * StringUtils.tail(5, ...) of the id.
	 */
	public static final void registerRequest(JavascriptMessage javascriptMessage) {
		NavigationTarget navigationTarget;
		Iterator it = ((Iterable) ClassMapper.INSTANCE.lookup(javascriptMessage.getClass()).getAnnotations()).iterator();
		while (true) {
			if (!it.hasNext()) {
				navigationTarget = null;
				break;
			}
			Object next = it.next();
			if (next instanceof NavigationTarget) {
				navigationTarget = (NavigationTarget) next;
				break;
			}
		}
		if (navigationTarget == null) {
			return;
		}
		String name_or_value = StringUtils.stripPrefix(navigationTarget.targetObject() + "." + navigationTarget.targetFunction(), "daumApps.");
		pendingRequests.put(javascriptMessage.getRequestId(), name_or_value);
		String message = StringUtil.concat("[WebRequest] ", name_or_value, " (", StringUtils.tail(5, javascriptMessage.getRequestId()), ") <<");
		DebugLogger debugLogger = LogHolder.logger;
		debugLogger.setTag("DU_".concat("WebBridge"));
		debugLogger.debug(null, message);
	}

	public static final String generateJavascriptFunction(PageRequest pageRequest) {
		NavigationTarget navigationTarget;
		Iterator it = ((Iterable) pageRequest.getAnnotations()).iterator();
		while (true) {
			if (!it.hasNext()) {
				navigationTarget = null;
				break;
			}
			Object next = it.next();
			if (next instanceof NavigationTarget) {
				navigationTarget = (NavigationTarget) next;
				break;
			}
		}
		// Returns null when the class has no NavigationTarget.
		if (navigationTarget == null) {
			return null;
		}
		String str = "_daumAppsWebMessage";
		// Promise targets return a Promise whose resolve and reject are stored under the request
		// id in the page's __promise table; other targets post the request and return nothing.
		if (navigationTarget.isPromise()) {
			List<String> listParameterNames = getParameterNames(pageRequest);
			// Internal targets post to the underscore-prefixed message object, and all others post
			// to the unprefixed one.
			if (!navigationTarget.isInternal()) {
				str = "daumAppsWebMessage";
			}
			String strCreateNamespaceScript = ScriptTemplates.createNamespaceScript(navigationTarget.targetObject());
			String strBuildWindowFunctionPath = buildWindowFunctionPath(navigationTarget);
			String parameterList = ListUtils.join(listParameterNames, null, null, null, null, 63);
			Iterator it2 = ((Iterable) pageRequest.getAnnotations()).iterator();
			Object annotation;
			while (true) {
				if (!it2.hasNext()) {
					annotation = null;
					break;
				}
				annotation = it2.next();
				if (annotation instanceof FieldAlias) {
					break;
				}
			}
			FieldAlias alias = (FieldAlias) annotation;
			// interfaceType in the script comes from the class's FieldAlias value, and the page
			// makes a fresh random request id on each call.
			String name_or_value = alias != null ? alias.value() : null;
			String strBuildParamAssignments = buildParamAssignments(listParameterNames);
			StringBuilder builder = AncestorKeyFactory.concatBuilder("\n        ", strCreateNamespaceScript, "\n        ", strBuildWindowFunctionPath, " = function(");
			StringUtil.appendAll(builder, parameterList, ") {\n            var promise = new Promise(function(resolve, reject) {\n                var request = {}\n                request.interfaceType = \"", name_or_value, "\"\n                request.requestId = daumApps.randomUUID()\n                ");
			return FeedSlotUtils.dedent(builder.append(strBuildParamAssignments).append("\n                window.daumApps.__promise[request.requestId] = {}\n                window.daumApps.__promise[request.requestId].resolve = resolve\n                window.daumApps.__promise[request.requestId].reject = reject\n                window.").append(str).append(".postMessage(JSON.stringify(request))\n            })\n            return promise\n        }\n        ").toString());
		}
		List<String> listParameterNames2 = getParameterNames(pageRequest);
		if (!navigationTarget.isInternal()) {
			str = "daumAppsWebMessage";
		}
		String strCreateNamespaceScript2 = ScriptTemplates.createNamespaceScript(navigationTarget.targetObject());
		String strBuildWindowFunctionPath2 = buildWindowFunctionPath(navigationTarget);
		String parameterList2 = ListUtils.join(listParameterNames2, null, null, null, null, 63);
		Iterator it3 = ((Iterable) pageRequest.getAnnotations()).iterator();
		Object annotation2;
		while (true) {
			if (!it3.hasNext()) {
				annotation2 = null;
				break;
			}
			annotation2 = it3.next();
			if (annotation2 instanceof FieldAlias) {
				break;
			}
		}
		FieldAlias alias2 = (FieldAlias) annotation2;
		String name_or_value2 = alias2 != null ? alias2.value() : null;
		String strBuildParamAssignments2 = buildParamAssignments(listParameterNames2);
		StringBuilder builder2 = AncestorKeyFactory.concatBuilder("\n        ", strCreateNamespaceScript2, "\n        ", strBuildWindowFunctionPath2, " = function(");
		StringUtil.appendAll(builder2, parameterList2, ") {\n            var request = {}\n            request.interfaceType = \"", name_or_value2, "\"\n            request.requestId = daumApps.randomUUID()\n            ");
		return FeedSlotUtils.dedent(builder2.append(strBuildParamAssignments2).append("\n            window.").append(str).append(".postMessage(JSON.stringify(request))\n        }\n        ").toString());
	}

	/**
	 * Sends an analytics event for the request's stripped target name unless the message asks to
	 * skip logging or its class has no NavigationTarget.
	 */
	public static final void logRequest(JavascriptMessage javascriptMessage, String str) {
		NavigationTarget navigationTarget;
		if (javascriptMessage.isLogSkip()) {
			return;
		}
		Iterator it = ((Iterable) ClassMapper.INSTANCE.lookup(javascriptMessage.getClass()).getAnnotations()).iterator();
		while (true) {
			if (!it.hasNext()) {
				navigationTarget = null;
				break;
			}
			Object next = it.next();
			if (next instanceof NavigationTarget) {
				navigationTarget = (NavigationTarget) next;
				break;
			}
		}
		if (navigationTarget == null) {
			return;
		}
		TrackingEvent trackingEvent = SchemeLinks.customScheme;
		Object[] objArr = {StringUtils.stripPrefix(navigationTarget.targetObject() + "." + navigationTarget.targetFunction(), "daumApps.")};
		AnalyticsEvent event = SchemeLinks.jsInterfaceScheme.newEvent();
		event.format(objArr);
		if (str != null) {
			// A given URL is attached as the click URL with its query string removed. Any failure
			// while parsing or building it is ignored, and the event is still sent.
			try {
				Uri uri = Uri.parse(str);
				String string = uri.buildUpon().clearQuery().toString();
				string.getClass();
				event.getClickBuilder().clickUrl(string);
			} catch (Throwable th) {
			}
		}
		event.send();
	}
}
