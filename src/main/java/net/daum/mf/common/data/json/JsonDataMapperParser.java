/*
 * Streams JSON token by token with Android's JsonReader and builds an object graph described by a
 * JsonMappingNode tree. Each object or array whose data name matches a sub-node of the current
 * node gets a new instance of that node's class. The first such instance becomes the result; each
 * later one is attached to the enclosing object through DataMapperUtils.setProperty under the
 * node's name. Scalar values are stored as strings when the current node has a value sub-node for
 * their key. The parser walks down into child nodes and back up through parent links, with a name
 * stack that detects when a mapped object closes and an object stack that restores the enclosing
 * instance. In lenient mode a container's data name is the concatenation of the keys and "{"/"["
 * markers on its path; otherwise it is the last key seen.
 */
package net.daum.mf.common.data.json;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.Stack;

import android.util.JsonReader;
import android.util.JsonToken;
import net.daum.mf.common.data.xml.DataMapperUtils;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.mf.common.lang.CompactStringUtils;
import net.daum.mf.common.net.WebClient;

/**
 * Parser for JSON type data-mapping.
 */
public class JsonDataMapperParser {

    private JsonMappingNode rootNode;

    public JsonDataMapperParser(JsonMappingNode rootNode) {
        this.rootNode = rootNode;
    }

    /**
     * Joins the stack from bottom to top, so ["{", "user", "{"] yields "{user{"; an empty stack
     * yields null rather than an empty string.
     */
    private String buildStackName(Stack<String> dataNameStack) {
        if (dataNameStack.isEmpty()) {
            return null;
        }
        Iterator<String> iter = dataNameStack.iterator();
        // pre size
        StringBuilder sb = new StringBuilder(dataNameStack.size()*16);
        while (iter.hasNext()) {
            sb.append(iter.next());
        }
        return sb.toString();
    }

    /**
     * key 에 매핑된 value property 가 있으면 object 에 value 를 설정합니다.
     * @return 값을 설정한 경우 true
     */
    private boolean populateElementProperty(Object object, JsonMappingNode node, String key, String value) {
        // Only sub-nodes of value type count, so a key that maps to a custom node or to nothing
        // leaves the object untouched.
        String valuePropName = node.getValuePropertyName(key);

        if (CompactStringUtils.isBlank(valuePropName)) {
            return false;
        }
        DataMapperUtils.setProperty(object, valuePropName, value);
        return true;
    }

    /**
     * stack 의 마지막 항목이 "[" 또는 "{" 가 아니면 제거합니다.
     */
    private void removePreviouseStackNameIfNeeded(Stack<String> stack) {
        if (stack.isEmpty()) {
            return;
        }
        String prevStackName = stack.lastElement();
        // After a container closes in lenient mode, this drops the key that introduced it, so the
        // next sibling key can take its place; bracket markers stay because they belong to the
        // still-open parent.
        if (!prevStackName.equals("[") && !prevStackName.equals("{")) {
            stack.pop();
        }
    }

    /**
     * reader 의 json 데이터를 rootNode 매핑에 따라 객체로 변환합니다.
     *
     * @param lenient true 이면 key 경로 전체를 data name 으로 사용합니다.
     * @return 최상위 매핑 객체, 파싱 실패 시 null
     */
    public Object parseWithJsonReader(Reader reader, boolean lenient) {
        if (reader == null) {
            return null;
        }

        // In strict mode the top-level container is looked up under this name, so rootNode's data
        // name must be "NAME$ROOT". In lenient mode it is looked up as "{" or "[" instead.
        String currentName = "NAME$ROOT";

        JsonReader jsonReader = null;
        Object result = null;
        try {
            jsonReader = new JsonReader(reader);

            jsonReader.setLenient(lenient);
            JsonToken nextToken = jsonReader.peek();

            Stack<String> dataNameStack = new Stack<String>();

            JsonMappingNode child = null;
            Object currentObject = null;
            Stack<Object> objectStack = null;

            Object object = null;
            // A nameless holder with rootNode as its only sub-node, so the first container is
            // matched by the same lookup as any nested one.
            JsonMappingNode node = new JsonMappingNode(null, null, null);
            node.addSubNode(rootNode);            

            String dataName = null;
            while (nextToken != JsonToken.END_DOCUMENT) {
                if (nextToken.equals(JsonToken.BEGIN_OBJECT) || nextToken.equals(JsonToken.BEGIN_ARRAY)) {
                    if (nextToken.equals(JsonToken.BEGIN_OBJECT)) {
                        jsonReader.beginObject();

                        if (lenient) {
                            dataNameStack.push("{");
                            dataName = buildStackName(dataNameStack);
                        } else {
                            // Pushed even when no mapping matches, so every END_OBJECT has a name
                            // to pop. For example, {"user":{...}} pushes "user" and looks up a
                            // child with data name "user".
                            dataNameStack.push(currentName);
                            dataName = currentName;
                        }
                    } else if (nextToken.equals(JsonToken.BEGIN_ARRAY)) {
                        jsonReader.beginArray();

                        if (lenient) {
                            dataNameStack.push("[");
                            dataName = buildStackName(dataNameStack);
                        } else {
                            // 최상위가 아닌 array 는 별도 매핑 없이 건너뜁니다.
                            if (!currentName.equals("NAME$ROOT")) {
                                nextToken = jsonReader.peek();
                                continue;
                            }
                            dataName = currentName;
                        }
                    }

                    child = node.getSubNodeWithDataName(dataName);
                    if (child == null) {
                        nextToken = jsonReader.peek();
                        continue;
                    }

                    // The node's class needs an accessible no-argument constructor; otherwise the
                    // reflection exceptions end the parse with null.
                    object = child.getCls().newInstance();

                    if (result == null) {
                        objectStack = new Stack<Object>();
                        result = object;
                    } else {
                        // Instances are set on the enclosing object as they are opened, before
                        // their own fields are filled.
                        DataMapperUtils.setProperty(currentObject, child.getName(), object);
                    }
                    
                    if(object instanceof AbstractList<?>){
                        if(currentName.equals("NAME$ARRAY")){
                            // UnsupportedEncodingException is an IOException, so the catch below
                            // turns a list nested directly in a list into a null result.
                            throw new UnsupportedEncodingException("an array cannot contain array.");
                        }
                        dataNameStack.push(currentName);
                        // Elements of a list-typed container are then matched against the child
                        // whose data name is "NAME$ARRAY".
                        currentName = "NAME$ARRAY";
                    }
                    
                    if (currentObject != null && !currentObject.equals(object)) {
                        // Saves the enclosing instance so END_OBJECT can restore it. The first
                        // matched object has no parent and is not pushed.
                        objectStack.push(currentObject);
                    }
                    child.setParent(node);
                    node = child;
                    currentObject = object;
                } else if (nextToken.equals(JsonToken.END_OBJECT)) {
                    jsonReader.endObject();

                    String fiticousDataName;
                    if (dataNameStack.isEmpty()) {
                        nextToken = jsonReader.peek();
                        continue;
                    } else {
                        if (lenient) {
                            fiticousDataName = buildStackName(dataNameStack);
                            dataNameStack.pop();
                        } else {
                            // In lenient mode the full path is built before the "{" is popped. In
                            // {"user":{"id":1}} the inner close yields "{user{", then the later
                            // removal drops "user", leaving ["{"].
                            fiticousDataName = dataNameStack.pop();
                        }
                    }
                    if (fiticousDataName != null && fiticousDataName.length() > 0 && node != null) {
                        String type = node.getDataName();
                        if (type != null) {
                            // A match means the object that just closed is the one this node was
                            // entered for. Objects that were skipped close without moving node or
                            // currentObject.
                            if (type.equals(fiticousDataName)) {
                                // 현재 노드의 객체가 끝났으므로 부모 객체와 노드로 돌아갑니다.
                                if (!objectStack.isEmpty()) {
                                    currentObject = objectStack.pop();
                                } else {
                                    currentObject = null;
                                }
                                
                                JsonMappingNode tempNode = node.getParent();
                                node.setParent(null);
                                node = tempNode;
                            }
                        }
                        // Keeping the closed name lets a following sibling object in the same
                        // array be matched under the same name again.
                        currentName = fiticousDataName;
                    }
                    
                    if (lenient) {
                        removePreviouseStackNameIfNeeded(dataNameStack);
                    } 
                } else if (nextToken.equals(JsonToken.END_ARRAY)) {
                    jsonReader.endArray();

                    if (lenient) {
                        dataNameStack.pop();
                        removePreviouseStackNameIfNeeded(dataNameStack);
                    } 
                } else if (nextToken.equals(JsonToken.NAME)) {
                    String propName = jsonReader.nextName();

                    JsonToken token = jsonReader.peek();
                    if (token.equals(JsonToken.BOOLEAN) || token.equals(JsonToken.NUMBER) || token.equals(JsonToken.STRING)) {
                        // Booleans become "true" or "false", and numbers keep their textual form
                        // from nextString. In lenient mode scalars are keyed by the plain property
                        // name, not by the path.
                        String value = token.equals(JsonToken.BOOLEAN) ? String.valueOf(jsonReader.nextBoolean()) : jsonReader.nextString();
                        if (value != null) {
                            populateElementProperty(currentObject, node, propName, value);
                        }
                    } else {
                        if (lenient) {
                            dataNameStack.push(propName);
                        } 
                        // Non-scalar values are not consumed here; the key only names the object
                        // or array that the next loop turn opens.
                        currentName = propName;
                    }
                } else if (nextToken.equals(JsonToken.NULL)) {
                    jsonReader.nextNull();
                } else if (nextToken.equals(JsonToken.BOOLEAN) || nextToken.equals(JsonToken.NUMBER) || nextToken.equals(JsonToken.STRING)) {
                    String value = nextToken.equals(JsonToken.BOOLEAN) ? String.valueOf(jsonReader.nextBoolean()) : jsonReader.nextString();
                    if (value != null) {
                        // Scalars inside an array are set under the current name one after
                        // another, all on the same property of currentObject.
                        populateElementProperty(currentObject, node, currentName, value);
                    }
                }

                nextToken = jsonReader.peek();
            }
        } catch (IllegalStateException | IOException | NullPointerException
                | InstantiationException | IllegalAccessException e) {
            // Any of these failures discards the partly built graph and returns null.
            return null;
        } finally {
            CloseableUtils.closeQuietly(jsonReader);
        }

        return result;
    }

    /**
     * url 의 json 데이터를 받아서 객체로 변환합니다.
     */
    public Object parseWithUrl(final String httpUrl, String strCharset) {
        // Uses no user agent and strict mode.
        return parseWithUrl(httpUrl, strCharset, null, false);
    }

    /**
     * url 의 json 데이터를 받아서 객체로 변환합니다.
     *
     * @param strCharset 비어 있으면 UTF-8 을 사용합니다.
     * @param lenient true 이면 key 경로 전체를 data name 으로 사용합니다.
     * @return 최상위 매핑 객체, 요청 또는 파싱 실패 시 null
     */
    public Object parseWithUrl(final String httpUrl, String strCharset, String userAgent, boolean lenient) {
        // Null or empty charset falls back to UTF-8.
        if (TextUtils.isEmpty(strCharset)) {
            strCharset = "UTF-8";
        }

        InputStream is = null;
        Object object = null;
        try {
            WebClient wc = new WebClient();
            wc.setUserAgent(userAgent);
            
            // A failed request returns before any stream is opened; the finally block then has a
            // null stream to close.
            if (!wc.requestGet(httpUrl)) {
                return null;
            }
            is = wc.openContentStream();
            object = parseWithJsonReader(new InputStreamReader(is, strCharset), lenient);
        } catch (IllegalStateException | IOException e) {
        } finally {
            CloseableUtils.closeQuietly(is);
        }

        // Stays null when the request, reading or mapping fails.
        return object;
    }
}
