/*
 * Common type for every per-attribute value item; it declares no methods.
 */
package net.daum.mf.imagefilter.parser.attributes.value;

public interface AttributeValueItem {

}
