/*
 * Robolectric tests of the asset-pack helper, using a pack store kept under the app's files dir.
 * They check the pack names for the default app code and for an unknown one, and that a fetch
 * reports each pack's states to a registered listener. They also check that fetched files become
 * reachable by path, and how state checks and unregistering behave.
 */
package com.prisatix.ec1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.prisatix.ec1.helpers.AssetDeliveryHelper;
import com.prisatix.ec1.helpers.DevModeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssetDeliveryHelperTest {

    @Test
    public void packsAreFetchedFromTheStoreAndTheirStatesReported() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String pack = AssetDeliveryHelper.getFastFollowAssetPackName(activity);
        String[] onDemand = AssetDeliveryHelper.getOnDemandAssetPacksNames(activity);
        // The default app code has this fast-follow pack and five on-demand packs.
        assertEquals("asset_pack_series1_english_conversation_2_fast_follow", pack);
        assertEquals(5, onDemand.length);
        // Puts content for the fast-follow pack in the store; the first on-demand pack gets none,
        // so its fetch fails.
        File store = new File(activity.getFilesDir(), "asset_pack_store/" + pack + "/audio");
        store.mkdirs();
        Files.write(new File(store, "a.mp3").toPath(), new byte[]{7});
        // Before any fetch the file has no resolved path, even though it sits in the store.
        assertNull(AssetDeliveryHelper.getAbsoluteAssetPath(activity, pack, "audio/a.mp3"));
        List<String> states = new ArrayList<>();
        AssetPackStateUpdateListener listener = state -> states.add(state.name() + " "
                + AssetDeliveryHelper.getStatus(state.status()) + " " + state.errorCode());

        // The success callback runs first, with NOT_INSTALLED passed as text; the two other
        // callbacks are null.
        AssetDeliveryHelper.checkPackState(activity, pack
                , (state, status) -> states.add("success " + status), null, null);
        AssetDeliveryHelper.actionDownloadOrResume(activity, Arrays.asList(pack, onDemand[0]), listener);

        assertEquals(Arrays.asList("success " + AssetPackStatus.NOT_INSTALLED
                , pack + " DOWNLOADING 0", pack + " COMPLETED 0"), states.subList(0, 3));
        // The pack with nothing in the store ends FAILED with a nonzero error code.
        assertTrue(states.get(3).startsWith(onDemand[0] + " FAILED "));
        assertNotEquals(onDemand[0] + " FAILED 0", states.get(3));
        // After the fetch the path resolves to a file holding the bytes written to the store.
        assertArrayEquals(new byte[]{7}, Files.readAllBytes(new File(
                AssetDeliveryHelper.getAbsoluteAssetPath(activity, pack, "audio/a.mp3")).toPath()));
        assertTrue(AssetDeliveryHelper.checkAssetPackExisted(activity, pack));
        assertFalse(AssetDeliveryHelper.checkAssetPackExisted(activity, onDemand[0]));

        String[] result = new String[2];
        AssetDeliveryHelper.checkPackState(activity, pack, (state, status) -> result[0] = status, null, null);
        AssetDeliveryHelper.checkPackState(activity, onDemand[0], null, null, message -> result[1] = message);
        // The status arrives as a number in text, so it is parsed before getStatus turns it into a
        // name. For a pack that is not there, the last callback gets a message naming the pack,
        // and an unknown code gives the fallback text.
        assertEquals("COMPLETED", AssetDeliveryHelper.getStatus(Integer.parseInt(result[0])));
        assertTrue(result[1].contains(onDemand[0]));
        assertEquals("status: ...", AssetDeliveryHelper.getStatus(-1));

        // once unregistered, the listener hears of no more fetches
        AssetDeliveryHelper.unregister(activity, listener);
        // A null listener is accepted.
        AssetDeliveryHelper.unregister(activity, null);
        AssetDeliveryHelper.actionDownloadOrResume(activity, Arrays.asList(pack), state -> { });
        // Four states: one from the first check, two for the fetched pack and one failure; the
        // refetch added none.
        assertEquals(4, states.size());
    }

    @Test
    public void anUnknownAppCodeHasNoPacks() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DevModeHelper.setOtherMode(activity, DevModeHelper.PREF_KEY_FAKE_APP_CODE, true);
        DevModeHelper.setFakeAppCode(activity, 99);

        assertNull(AssetDeliveryHelper.getFastFollowAssetPackName(activity));
        assertEquals(0, AssetDeliveryHelper.getOnDemandAssetPacksNames(activity).length);
    }
}
