/*
 * Maps deploy-phase code strings to enum constants and falls back to Real for any code that does
 * not match.
 */
package com.zenlenex.libdchat.common;

public enum DeployPhase {
    Dev("dev"), Sandbox("sandbox"), Real("real"), Alpha("alpha");

    public String getCode() {
        return code;
    }

    private String code;

    DeployPhase(String code) {
        this.code = code;
    }

    /**
     * The stored code is the receiver of equals, so a null argument matches nothing and yields
     * Real instead of throwing.
     */
    public static DeployPhase convert(String code) {
        for (DeployPhase item : DeployPhase.values()) {
            if (item.getCode().equals(code))
                return item;
        }

        return DeployPhase.Real;
    }

    /**
     * Hardwired to "real", so this always returns Real.
     */
    public static DeployPhase current() {
        return convert("real");
    }
}
