/*
 * Lists the ad providers, each with an optional client-side render type and an optional parameter
 * key; constants built with fewer arguments leave the rest null. A provider can be found from a
 * RenderType, from a string matched against each RenderType's value, or from its own constant
 * name.
 */
package com.naver.gfpsdk.mediation;

import unnamed.RenderType;

public enum ProviderType {
    NDA,
    NDA_VIDEO,
    PREBID("prebid"),
    DFP(RenderType.DFP),
    IMA(RenderType.IMA),
    FAN(RenderType.FAN, "fb"),
    INMOBI(RenderType.INMOBI),
    UNITY(RenderType.UNITY),
    APPLOVIN(RenderType.APPLOVIN),
    VUNGLE(RenderType.VUNGLE, "vungle"),
    DT(RenderType.DT, "dt"),
    IS(RenderType.IS),
    APS(RenderType.APS, "amznhb"),
    LAN(RenderType.LAN),
    CHARTBOOST(RenderType.CHARTBOOST, "cb"),
    BIDMACHINE(RenderType.BIDMACHINE, "bm"),
    PANGLE(RenderType.PANGLE, "pangle"),
    ;

    public final RenderType c2sRenderType;
    public final String paramKey;

    ProviderType() {
        this(null, null);
    }

    ProviderType(RenderType c2sRenderType) {
        this(c2sRenderType, null);
    }

    ProviderType(String paramKey) {
        this(null, paramKey);
    }

    ProviderType(RenderType c2sRenderType, String paramKey) {
        this.c2sRenderType = c2sRenderType;
        this.paramKey = paramKey;
    }

    /**
     * Returns the first provider whose c2sRenderType is the same constant. NDA, NDA_VIDEO and
     * PREBID hold null there, so this never returns them.
     */
    public static ProviderType fromRenderType(RenderType renderType) {
        if (renderType == null) {
            return null;
        }

        for (ProviderType value : values()) {
            if (value.c2sRenderType == renderType) {
                return value;
            }
        }

        return null;
    }

    /**
     * A string that matches no RenderType value, null included, leaves renderType null, and the
     * overload then returns null.
     */
    public static ProviderType fromRenderType(String renderTypeValue) {
        RenderType renderType = null;
        for (RenderType type : RenderType.values()) {
            if (type.value.equalsIgnoreCase(renderTypeValue)) {
                renderType = type;
                break;
            }
        }

        return fromRenderType(renderType);
    }

    /**
     * Matches the constant name ignoring case, so "fan" gives FAN; unknown or null input gives
     * null.
     */
    public static ProviderType parse(String value) {
        for (ProviderType type : values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }

        return null;
    }
}
