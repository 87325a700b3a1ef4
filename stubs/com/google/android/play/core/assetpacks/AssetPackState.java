// Stand-in for Play Asset Delivery (not served by any registry here); see AssetPackManager.
package com.google.android.play.core.assetpacks;

public class AssetPackState {

    private final String name;

    private final int status;

    private final int errorCode;

    AssetPackState(String name, int status, int errorCode) {
        this.name = name;
        this.status = status;
        this.errorCode = errorCode;
    }

    public String name() {
        return name;
    }

    public int status() {
        return status;
    }

    /**
     * 0 unless the status is FAILED.
     */
    public int errorCode() {
        return errorCode;
    }
}
