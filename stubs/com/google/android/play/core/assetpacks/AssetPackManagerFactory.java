// Stand-in for Play Asset Delivery (not served by any registry here); see AssetPackManager.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public class AssetPackManagerFactory {

    private static AssetPackManager instance;

    /**
     * One manager per application, so that a listener registered through one call is reached
     * and unregistered through the next.
     */
    public static synchronized AssetPackManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new AssetPackManager(application);
        }
        return instance;
    }
}
