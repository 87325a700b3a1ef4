/*
 * Resolves which Play Asset Delivery packs belong to the running app and wraps AssetPackManager
 * calls to fetch, query and locate them. The app code from MultiAppManager.defineAppCode selects
 * one fast-follow pack name and a list of on-demand pack names; those names feed
 * actionDownloadOrResume, checkPackState, getAbsoluteAssetPath and checkAssetPackExisted. Download
 * progress reaches the caller through an AssetPackStateUpdateListener that actionDownloadOrResume
 * registers and unregister must later remove. A one-off state query reports through the Client
 * callbacks instead. Every method is static and gets the manager from the factory for the given
 * Context, so this class keeps no state of its own.
 */
package com.prisatix.ec1.helpers;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.google.android.play.core.tasks.RuntimeExecutionException;
import com.google.android.play.core.tasks.Task;
import com.prisatix.ec1.interfaces.CustomReturnIntegerListener;

import java.util.Collections;
import java.util.List;

public class AssetDeliveryHelper {

    private static final String TAG = "AssetDeliveryHelper";

    /**
     * Maps the app code to its single fast-follow pack name. An app code with no case here yields
     * null, so callers must check the result before passing it to the asset pack manager.
     */
    public static String getFastFollowAssetPackName(Context context) {
        switch (MultiAppManager.defineAppCode(context)) {
            case MultiAppManager.EC1:
                return "asset_pack_series1_english_conversation_1_fast_follow";
            case MultiAppManager.FRENCH_CON:
                return "asset_pack_series1_french_conversation_fast_follow";
            case MultiAppManager.ECEx1:
                return "asset_pack_series1_english_conversation_extra_1_fast_follow";
            case MultiAppManager.GERMAN_CON:
                return "asset_pack_series1_german_conversation_fast_follow";
            case MultiAppManager.CHINESE_CON:
                return "asset_pack_series1_chinese_conversation_fast_follow";
            case MultiAppManager.EC2:
                return "asset_pack_series1_english_conversation_2_fast_follow";
            case MultiAppManager.FRENCH_CON_2:
                return "asset_pack_series1_french_conversation_2_fast_follow";
            case MultiAppManager.BRITISH_CON:
                return "asset_pack_series1_british_english_conversation_fast_follow";
            case MultiAppManager.ITALIAN_CON:
                return "asset_pack_series1_italian_conversation_fast_follow";
            case MultiAppManager.SPANISH_CON_2:
                return "asset_pack_series1_spanish_conversation_2_fast_follow";
            case MultiAppManager.EC3:
                return "asset_pack_series1_english_conversation_3_fast_follow";
            default:
                return null;
        }
    }

    /**
     * Returns the on-demand pack names for the current app code, from three to five for the listed
     * apps, in the order of their numeric suffix. An unknown app code yields an empty array rather
     * than null, so a caller can loop over the result without a guard and simply fetch nothing.
     */
    public static String[] getOnDemandAssetPacksNames(Context context) {
        switch (MultiAppManager.defineAppCode(context)) {
            case MultiAppManager.EC1:
                // english conversation 1
                return new String[]{
                        "asset_pack_series1_english_conversation_1_on_demand1",
                        "asset_pack_series1_english_conversation_1_on_demand2",
                        "asset_pack_series1_english_conversation_1_on_demand3",
                        "asset_pack_series1_english_conversation_1_on_demand4",
                        "asset_pack_series1_english_conversation_1_on_demand5",
                };
            case MultiAppManager.FRENCH_CON:
                return new String[]{
                        // french conversation 1
                        "asset_pack_series1_french_conversation_on_demand1",
                        "asset_pack_series1_french_conversation_on_demand2",
                        "asset_pack_series1_french_conversation_on_demand3",
                        "asset_pack_series1_french_conversation_on_demand4",
                };
            case MultiAppManager.ECEx1:
                // english conversation extra 1
                return new String[] {
                        "asset_pack_series1_english_conversation_extra_1_on_demand1",
                        "asset_pack_series1_english_conversation_extra_1_on_demand2",
                        "asset_pack_series1_english_conversation_extra_1_on_demand3",
                };
            case MultiAppManager.GERMAN_CON:
                // German conversation 1
                return new String[] {
                        "asset_pack_series1_german_conversation_on_demand1",
                        "asset_pack_series1_german_conversation_on_demand2",
                        "asset_pack_series1_german_conversation_on_demand3",
                        "asset_pack_series1_german_conversation_on_demand4",
                };
            case MultiAppManager.CHINESE_CON:
                // chinese conversation
                return new String[]{
                        "asset_pack_series1_chinese_conversation_on_demand1",
                        "asset_pack_series1_chinese_conversation_on_demand2",
                        "asset_pack_series1_chinese_conversation_on_demand3",
                        "asset_pack_series1_chinese_conversation_on_demand4",
                };
            case MultiAppManager.EC2:
                // english conversation 2
                return new String[]{
                        "asset_pack_series1_english_conversation_2_on_demand1",
                        "asset_pack_series1_english_conversation_2_on_demand2",
                        "asset_pack_series1_english_conversation_2_on_demand3",
                        "asset_pack_series1_english_conversation_2_on_demand4",
                        "asset_pack_series1_english_conversation_2_on_demand5",
                };
            case MultiAppManager.FRENCH_CON_2:
                // french conversation 2
                return new String[]{
                        "asset_pack_series1_french_conversation_2_on_demand1",
                        "asset_pack_series1_french_conversation_2_on_demand2",
                        "asset_pack_series1_french_conversation_2_on_demand3",
                        "asset_pack_series1_french_conversation_2_on_demand4",
                };
            case MultiAppManager.BRITISH_CON:
                // british english conversation
                return new String[]{
                        "asset_pack_series1_british_english_conversation_on_demand1",
                        "asset_pack_series1_british_english_conversation_on_demand2",
                        "asset_pack_series1_british_english_conversation_on_demand3",
                };
            case MultiAppManager.ITALIAN_CON:
                // italian conversation 1
                return new String[]{
                        "asset_pack_series1_italian_conversation_on_demand1",
                        "asset_pack_series1_italian_conversation_on_demand2",
                        "asset_pack_series1_italian_conversation_on_demand3",
                        "asset_pack_series1_italian_conversation_on_demand4",
                };
            case MultiAppManager.SPANISH_CON_2:
                // spanish conversation 2
                return new String[]{
                        "asset_pack_series1_spanish_conversation_2_on_demand1",
                        "asset_pack_series1_spanish_conversation_2_on_demand2",
                        "asset_pack_series1_spanish_conversation_2_on_demand3",
                        "asset_pack_series1_spanish_conversation_2_on_demand4",
                };

            case MultiAppManager.EC3:
                // english conversation 3
                return new String[]{
                        "asset_pack_series1_english_conversation_3_on_demand1",
                        "asset_pack_series1_english_conversation_3_on_demand2",
                        "asset_pack_series1_english_conversation_3_on_demand3",
                        "asset_pack_series1_english_conversation_3_on_demand4",
                };
            default:
                return new String[0];
        }
    }

    /**
     * Starts or resumes downloading the given packs. The listener stays registered on the manager
     * until unregister is called with the same instance, so each call here should be matched by
     * one call to unregister when the owner of the listener goes away.
     */
    public static void actionDownloadOrResume(Context context, List<String> assetPackNames
            , AssetPackStateUpdateListener listener) {
        AssetPackManager assetPackManager = AssetPackManagerFactory.getInstance(context);

        // Registering before fetch puts the listener in place by the time the fetch's state
        // updates start arriving.
        assetPackManager.registerListener(listener);

        assetPackManager.fetch(assetPackNames);
    }

    /**
     * Removes a listener added by actionDownloadOrResume. A null listener or context makes this a
     * no-op instead of reaching the factory.
     */
    public static void unregister(Context context, AssetPackStateUpdateListener listener) {
        if (listener == null || context == null)
            return;
        AssetPackManagerFactory.getInstance(context).unregisterListener(listener);
    }

    /**
     * Callback for checkPackState. The second argument is a decimal string: the pack's
     * AssetPackStatus value on the success path, or its error code on the failure path. For
     * example, a completed pack gives the string form of AssetPackStatus.COMPLETED.
     */
    public interface Client {
        void actionReturnResult(AssetPackState packState, String errorCodeOrStatus);
    }

    /**
     * Asks the manager for the state of one pack and answers asynchronously when the task
     * completes. getResult throws RuntimeExecutionException when the task failed, and that
     * exception's message goes to errorListener. Otherwise the pack's entry is looked up by name
     * and handed to actionIfSuccess or actionIfFailure, chosen by isSuccessful. If the returned
     * map has no entry for packName, none of the three callbacks runs.
     */
    public static void checkPackState(Context context, String packName, Client actionIfSuccess
            , Client actionIfFailure, CustomReturnIntegerListener errorListener) {
        // singletonList wraps the one name because getPackStates takes a list, and the same name
        // is the key used to read the result map.
        Task<AssetPackStates> task = AssetPackManagerFactory.getInstance(context).getPackStates(Collections.singletonList(packName));

        task.addOnCompleteListener(completedTask -> {
            try {
                AssetPackStates assetPackStates = completedTask.getResult();
                AssetPackState assetPackState = assetPackStates.packStates().get(packName);
                if (assetPackState != null) {
                    if (completedTask.isSuccessful()) {
                        actionIfSuccess.actionReturnResult(assetPackState
                                , String.valueOf(assetPackState.status()));
                    } else {
                        actionIfFailure.actionReturnResult(assetPackState, String.valueOf(assetPackState.errorCode()));
                    }
                }
            } catch (RuntimeExecutionException e) {
                errorListener.actionReturnInt(e.getLocalizedMessage());
            }
        });
    }

    /**
     * Builds a file path inside a pack's assets folder by joining assetsPath and relativePath with
     * a slash. For example, /data/x/assets and audio/a.mp3 give /data/x/assets/audio/a.mp3, so
     * relativePath should not start with a slash. While the pack is not available, getPackLocation
     * returns null and so does this method.
     */
    public static String getAbsoluteAssetPath(Context context, String packName, String relativePath) {
        AssetPackManager assetPackManager = AssetPackManagerFactory.getInstance(context);
        AssetPackLocation assetPackLocation = assetPackManager.getPackLocation(packName);

        if (assetPackLocation == null) {
            return null;
        }

        String assetsPath = assetPackLocation.assetsPath();
        return assetsPath + "/" + relativePath;
    }

    /**
     * A pack counts as present when the manager can report a location for it. This is the same
     * null test getAbsoluteAssetPath makes before building a path.
     */
    public static boolean checkAssetPackExisted(Context context, String assetPackName) {
        AssetPackManager assetPackManager = AssetPackManagerFactory.getInstance(context);
        AssetPackLocation packLocation = assetPackManager.getPackLocation(assetPackName);

        return packLocation != null;
    }

    public static void getFileFromFastFollowInDemandAssetPack() {

    }

    /**
     * Turns an AssetPackStatus constant into its name. Any int that matches none of these nine
     * constants falls to the generic label.
     */
    public static String getStatus(int status) {
        switch (status) {
            case AssetPackStatus.CANCELED:
                return "CANCELED";
            case AssetPackStatus.COMPLETED:
                return "COMPLETED";
            case AssetPackStatus.DOWNLOADING:
                return "DOWNLOADING";
            case AssetPackStatus.FAILED:
                return "FAILED";
            case AssetPackStatus.PENDING:
                return "PENDING";
            case AssetPackStatus.UNKNOWN:
                return "UNKNOWN";
            case AssetPackStatus.NOT_INSTALLED:
                return "NOT_INSTALLED";
            case AssetPackStatus.TRANSFERRING:
                return "TRANSFERRING";
            case AssetPackStatus.WAITING_FOR_WIFI:
                return "WAITING_FOR_WIFI";
            default:
                return "status: ...";
        }
    }
}
