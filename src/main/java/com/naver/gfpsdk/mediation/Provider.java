/*
 * Runtime annotation for types that declares which render types and creative types they handle.
 * Product type defaults to banner and render subtype to none, and runtime retention keeps it
 * readable through reflection.
 */
package com.naver.gfpsdk.mediation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import unnamed.CreativeType;
import unnamed.ProductType;
import unnamed.RenderSubType;
import unnamed.RenderType;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Provider {

    RenderType[] renderType();

    CreativeType[] creativeType();

    ProductType productType() default ProductType.BANNER;

    RenderSubType renderSubType() default RenderSubType.NONE;
}
