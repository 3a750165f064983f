/*
 * Builds an object graph from an XML event stream by following a tree of XmlMappingNode entries.
 * parseWithPullParser walks the events once. A tag mapped to a class creates an instance and
 * becomes the current node, tags and attributes mapped to properties write their text into the
 * latest instance, and the current node's end tag returns to the enclosing instance. Values are
 * stored through setProperty, which finds the public getter by name, converts the string to the
 * getter's return type with objectFromString, or appends to an existing AbstractList.
 */
package net.daum.android.framework.xml

import android.text.TextUtils

import java.io.IOException
import java.lang.reflect.Method
import java.util.AbstractList
import java.util.ArrayList

import net.daum.android.daum.util.LogUtils
import net.daum.mf.common.lang.CompactStringUtils
import net.daum.mf.common.lang.reflect.BeanUtils
import net.daum.mf.common.lang.reflect.ReflectUtils

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Per-parse state lives in fields, so one instance must not run two parses at once.
 */
class XmlDataMapperParser(private val rootNode: XmlMappingNode) {
    /**
     * Holds text seen since the last start tag: for <a>x<b>y</b>z</a> it is "yz" at </a>, since
     * <b> resets it, unless b is an element property whose text nextText consumes.
     */
    private var currentStringValue = StringBuilder()

    private val stringValue: String
        get() {
            return currentStringValue.toString()
        }

    /**
     * Upper-cases only the first character, so "title" gives getTitle, and uses getMethod, so only
     * public getters, inherited ones included, are found. Returns null for a null bean, an empty
     * name, the reserved NAME$ROOT or a missing getter, which is logged.
     */
    private fun getGetterMethodType(bean: Any?, name: String): Method? {
        if (bean != null && !TextUtils.isEmpty(name)) {
            if (name == "NAME\$ROOT") {
                return null
            }

            val cls = bean.javaClass
            val sb = StringBuilder()
            sb.append("get")
            sb.append(name[0].uppercaseChar())
            if (name.length > 1) {
                sb.append(name.substring(1))
            }
            val getterMethodName = sb.toString()
            try {
                val getter = cls.getMethod(getterMethodName)
                return getter
            } catch (e: NoSuchMethodException) {
                LogUtils.e(null, e)
            }
        }

        return null
    }

    /**
     * Covers primitive and boxed byte, short, int, long, boolean, float and double, plus String;
     * any other class gives null, which setProperty treats as not convertible. Boolean never
     * fails: only "true" in any letter case gives true. Float and double failures give null at
     * once; integer failures get one cleaned retry.
     */
    private fun objectFromString(value: String, castClass: Class<*>, retry: Boolean = false): Any? {
        // 정수형 변환에 실패하면 공백과 부호를 정리해 한 번 더 변환을 시도한다.
        var integerParseFailed = false
        try {
            if (castClass.isPrimitive) {
                if (castClass == Byte::class.javaPrimitiveType) {
                    try {
                        return value.toByte()
                    } catch (e: NumberFormatException) {
                        integerParseFailed = true
                    }
                } else if (castClass == Short::class.javaPrimitiveType) {
                    try {
                        return value.toShort()
                    } catch (e: NumberFormatException) {
                        integerParseFailed = true
                    }
                } else if (castClass == Int::class.javaPrimitiveType) {
                    try {
                        return value.toInt()
                    } catch (e: NumberFormatException) {
                        integerParseFailed = true
                    }
                } else if (castClass == Long::class.javaPrimitiveType) {
                    try {
                        return value.toLong()
                    } catch (e: NumberFormatException) {
                        integerParseFailed = true
                    }
                } else if (castClass == Boolean::class.javaPrimitiveType) {
                    return value.toBoolean()
                } else if (castClass == Float::class.javaPrimitiveType) {
                    return try {
                        value.toFloat()
                    } catch (e: NumberFormatException) {
                        null
                    }
                } else if (castClass == Double::class.javaPrimitiveType) {
                    return try {
                        value.toDouble()
                    } catch (e: NumberFormatException) {
                        null
                    }
                }
            } else {
                if (castClass == String::class.java) {
                    return value
                } else if (castClass == Byte::class.java) {
                    try {
                        return value.toByte()
                    } catch (e: NumberFormatException) {
                        integerParseFailed = true
                    }
                } else if (castClass == Short::class.java) {
                    try {
                        return value.toShort()
                    } catch (e: NumberFormatException) {
                        integerParseFailed = true
                    }
                } else if (castClass == Int::class.java) {
                    try {
                        return value.toInt()
                    } catch (e: NumberFormatException) {
                        integerParseFailed = true
                    }
                } else if (castClass == Long::class.java) {
                    try {
                        return value.toLong()
                    } catch (e: NumberFormatException) {
                        integerParseFailed = true
                    }
                } else if (castClass == Boolean::class.java) {
                    return value.toBoolean()
                } else if (castClass == Float::class.java) {
                    return try {
                        value.toFloat()
                    } catch (e: NumberFormatException) {
                        null
                    }
                } else if (castClass == Double::class.java) {
                    return try {
                        value.toDouble()
                    } catch (e: NumberFormatException) {
                        null
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.e(null, e)
        }

        // The retry trims, drops one leading plus and keeps the text before the first non-digit,
        // non-minus character: " +42px" gives 42, "1,234" gives 1, "px12" leaves an empty part
        // that fails. retry stops further rounds, so "300" for a byte ends as null.
        if (integerParseFailed && !retry) {
            var numberOnly = value.trim()

            if (numberOnly.startsWith("+")) {
                numberOnly = numberOnly.substring(1)
            }

            val parts = numberOnly.split("[^-0-9]".toRegex()).toTypedArray()

            if (parts.isNotEmpty()) {
                return objectFromString(parts[0], castClass, true)
            }
        }

        return null
    }

    /**
     * Returns false without writing when the node is null or names no property for xmlName.
     */
    private fun populateAttributeProperty(currentInstance: Any?,
                                          currentMappingNode: XmlMappingNode?,
                                          xmlName: String, value: String): Boolean {
        val propertyName = currentMappingNode?.getAttributePropertyName(xmlName)

        if (propertyName == null || propertyName.isEmpty()) {
            return false
        }

        this.setProperty(currentInstance, propertyName, value)

        return true
    }

    /**
     * Same as populateAttributeProperty, but looks xmlName up among the element mappings.
     */
    private fun populateElementProperty(currentInstance: Any?,
                                        currentMappingNode: XmlMappingNode?,
                                        xmlName: String,
                                        value: String): Boolean {
        val propertyName = currentMappingNode?.getElementPropertyName(xmlName)

        if (propertyName == null || propertyName.isEmpty()) {
            return false
        }

        this.setProperty(currentInstance, propertyName, value)

        return true
    }

    private fun setPropertyListItem(list: AbstractList<Any?>?, o: Any?) {
        list?.add(o)
    }

    /**
     * @param pp 파싱할 XmlPullParser
     * @return 루트 노드에 매핑된 결과 객체를 반환한다.
     */
    @Throws(IOException::class, IllegalAccessException::class, InstantiationException::class, XmlPullParserException::class)
    fun parseWithPullParser(pp: XmlPullParser): Any? {
        // For <item id="3"><title>Hi</title></item>, with item mapped to a class, id to an
        // attribute and title to an element property, it returns a new item whose id holds 3 (if
        // its getter returns Int) and whose title holds "Hi".
        var token = pp.eventType
        var currentInstance: Any? = null
        var lastInstance: Any? = null
        // Stack of enclosing instances: each new object pushes the previous lastInstance and each
        // closing object tag pops it back.
        var arrayList: ArrayList<Any?>? = null
        // A nameless wrapper holds rootNode as its child, so the root tag is matched by the same
        // sub-node lookup as nested tags.
        var currentMappingNode: XmlMappingNode? = XmlMappingNode(null, null, null)
        currentMappingNode!!.addSubNode(rootNode)
        var state = STATE_READY

        while (token != XmlPullParser.END_DOCUMENT && state != STATE_DONE) {
            when (token) {
                XmlPullParser.START_DOCUMENT -> {
                    currentStringValue = StringBuilder()
                }
                XmlPullParser.START_TAG -> {
                    val xmlName = pp.name
                    currentStringValue = StringBuilder()

                    // Only children of the current mapping node match; unmapped tags do nothing
                    // here, but their text is still collected.
                    val newNode = currentMappingNode?.getSubNodeWithDataName(xmlName)
                    // Children mapped as attributes are written at their end tag, by the last
                    // END_TAG branch.
                    if (newNode != null && !newNode.isAttributeProperty) {
                        if (!newNode.isElementProperty) {
                            val newObject = newNode.cls.newInstance()

                            // The first object becomes the result and sets STARTED; later ones
                            // attach to the enclosing instance, appended when its getter returns a
                            // list.
                            if (currentInstance == null) {
                                currentInstance = newObject
                                state = STATE_STARTED
                                arrayList = ArrayList()
                            } else {
                                this.setProperty(lastInstance, newNode.name, newObject)
                            }

                            if (lastInstance != null && lastInstance != newObject) {
                                arrayList!!.add(lastInstance)
                            }

                            // Lets the matching end tag step back to this node; cleared there.
                            newNode.parent = currentMappingNode

                            val count = pp.attributeCount
                            if (count > 0) {
                                for (i in 0 until count) {
                                    val name = pp.getAttributeName(i)
                                    val value = pp.getAttributeValue(i)
                                    this.populateAttributeProperty(newObject, newNode, name, value)
                                }
                            }

                            lastInstance = newObject
                            currentMappingNode = newNode
                        } else if (!CompactStringUtils.isEmpty(newNode.name)) {
                            // nextText leaves the parser on this element's end tag, so the next()
                            // at the loop end skips it and END_TAG never sees it.
                            val value = pp.nextText()
                            token = pp.eventType

                            if (token == XmlPullParser.TEXT) {
                                pp.next()
                                token = pp.eventType
                            }

                            // Stored only when the parser stands on this same element's end tag.
                            if (token == XmlPullParser.END_TAG) {
                                if (xmlName == pp.name) {
                                    this.populateElementProperty(lastInstance, currentMappingNode,
                                            xmlName, value)
                                }
                            }
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                    val xmlName = pp.name

                    if (state != STATE_STARTED) {
                        // root tag가 열렸는지 체크해서 아직 열리지 않았다면 건너뛴다.
                        token = pp.next()
                        // continue bypasses the next() at the loop end, so the parser advances
                        // here.
                        continue
                    } else if (currentMappingNode?.dataName == xmlName) {
                        if (CompactStringUtils.isNotBlank(stringValue)) {
                            // 현재 매핑 노드의 텍스트 컨텐츠 속성에 값을 넣는다.
                            BeanUtils.setProperty(lastInstance,
                                    currentMappingNode?.textContentName, stringValue)
                        } else {
                            // attribute에서 값을 가져온다.
                            val count = pp.attributeCount
                            if (count > 0) {
                                for (i in 0 until count) {
                                    val name = pp.getAttributeName(i)
                                    val value = pp.getAttributeValue(i)
                                    this.populateAttributeProperty(lastInstance, currentMappingNode, name, value)
                                }
                            }
                        }

                        // An empty stack means the root closed, leaving no current instance.
                        if (arrayList!!.size > 0) {
                            val listLastIndex = arrayList!!.size - 1
                            lastInstance = arrayList!!.get(listLastIndex)
                            arrayList!!.removeAt(listLastIndex)
                        } else {
                            lastInstance = null
                        }
                        val oldMappingNode = currentMappingNode?.parent
                        currentMappingNode?.parent = null
                        currentMappingNode = oldMappingNode
                    } else {
                        // E.g. </count> after <count>5</count> stores "5" through the attribute
                        // mapping for count; unmapped names are ignored.
                        this.populateAttributeProperty(lastInstance, currentMappingNode, xmlName, stringValue)
                    }
                }
                XmlPullParser.TEXT -> {
                    val text = pp.text
                    currentStringValue.append(text)
                }
            }
            token = pp.next()
        }

        // Null when no tag matched rootNode.
        return currentInstance
    }


    /**
     * 속성값을 설정하기 위해 리플렉션을 이용하여 해당 속성에 대한 getter 함수를 가져온다.
     * 만약 속성에 대한 getter 함수가 존재하면 String 값을 해당 속성의 타입에 부합하도록 변환해 넣어주고
     * 변환할 수 없으면서 속성의 타입이 AbstractList일 경우 해당 리스트에 문자열 값을 추가한다.
     *
     * @param bean  값을 세팅할 Java Bean 인스턴스
     * @param name  속성 이름
     * @param value 속성의 문자열 값
     */
    fun setProperty(bean: Any?, name: String, value: String) {
        // A null bean or missing getter leaves the bean untouched. The list must already exist; a
        // null list fails the cast and is only logged.
        val method = getGetterMethodType(bean, name)

        if (method != null) {
            try {
                val castClass = method.returnType
                val propertyValue = objectFromString(value, castClass)

                if (propertyValue != null) {
                    BeanUtils.setProperty(bean, name, propertyValue)
                } else {
                    // Only AbstractList properties take the unconverted string; others, e.g. a
                    // float given "abc", keep their value.
                    if (ReflectUtils.hasSuperclass(castClass, AbstractList::class.java)) {
                        val list = BeanUtils.getProperty(bean, name) as AbstractList<Any?>
                        setPropertyListItem(list, value)
                    }
                }
            } catch (e: Exception) {
                LogUtils.e(null, e)
            }
        }
    }

    /**
     * Stores a built object: a list bean named NAME$ARRAY gets it as an item, a list-typed
     * property gets it appended, and any other property is set directly.
     */
    fun setProperty(bean: Any?, name: String, value: Any) {
        if (bean is AbstractList<*> && name == "NAME\$ARRAY") {
            setPropertyListItem(bean as AbstractList<Any?>, value)
            return
        }

        val method = getGetterMethodType(bean, name)

        if (method != null) {
            try {
                val returnType = method.returnType

                if (ReflectUtils.hasSuperclass(returnType, AbstractList::class.java)) {
                    val list = BeanUtils.getProperty(bean, name) as AbstractList<Any?>
                    setPropertyListItem(list, value)
                } else {
                    BeanUtils.setProperty(bean, name, value)
                }
            } catch (e: Exception) {
                LogUtils.e(null, e)
            }
        }
    }

    companion object {
        /**
         * READY lasts until the first mapped object tag opens; earlier end tags are skipped.
         */
        private const val STATE_READY = 0
        private const val STATE_STARTED = 1
        private const val STATE_DONE = 2
    }
}
