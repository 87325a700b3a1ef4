package com.prisatix.ec1.content;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.prisatix.ec1.helpers.AssetDeliveryHelper;
import com.prisatix.ec1.helpers.MultiAppManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContentUtils {

    /**
     * A paragraph is a lesson, so this is the app code's lesson count.
     */
    public static int getAllParaSize(Context context) {
        return MultiAppManager.getAllLessonSize(context);
    }

    /**
     * The fast-follow pack, when the app code has one, then the on-demand packs.
     */
    public static List<String> getAssetPackNames(Context context) {
        List<String> names = new ArrayList<>();
        String fastFollow = AssetDeliveryHelper.getFastFollowAssetPackName(context);
        if (fastFollow != null) {
            names.add(fastFollow);
        }
        names.addAll(Arrays.asList(AssetDeliveryHelper.getOnDemandAssetPacksNames(context)));
        return names;
    }

    /**
     * The names of the files in the assets folder of each installed pack of this app code.
     */
    public static String[] getAudiosName(Context context) {
        List<String> audios = new ArrayList<>();
        for (String packName : getAssetPackNames(context)) {
            AssetPackLocation location = AssetPackManagerFactory.getInstance(context).getPackLocation(packName);
            if (location == null) {
                continue;
            }
            File[] files = new File(location.assetsPath()).listFiles(File::isFile);
            for (File file : files) {
                audios.add(file.getName());
            }
        }
        return audios.toArray(new String[0]);
    }
}
