/*
 * An empty abstract base type with no members.
 */
package com.naver.gfpsdk.internal;

public abstract class BaseAdModel {}
