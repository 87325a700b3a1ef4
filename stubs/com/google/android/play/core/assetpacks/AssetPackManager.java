// Stand-in for Play Asset Delivery (not served by any registry here). The packs that Play would
// deliver stand in a folder of this device, <files dir>/asset_pack_store/<pack name>/. A fetch
// copies a pack from there to <files dir>/asset_packs/<pack name>/assets/, where it counts as
// installed.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import com.google.android.play.core.assetpacks.model.AssetPackStatus;
import com.google.android.play.core.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class AssetPackManager {

    /**
     * The error code of a pack that the store does not hold or that could not be copied.
     */
    static final int ERROR_PACK_UNAVAILABLE = -2;

    final Context context;

    private final List<AssetPackStateUpdateListener> listeners = new ArrayList<>();

    AssetPackManager(Context context) {
        this.context = context;
    }

    private File storeDir(String packName) {
        return new File(context.getFilesDir(), "asset_pack_store/" + packName);
    }

    private File installedDir(String packName) {
        return new File(context.getFilesDir(), "asset_packs/" + packName + "/assets");
    }

    public void registerListener(AssetPackStateUpdateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(AssetPackStateUpdateListener listener) {
        listeners.remove(listener);
    }

    /**
     * The location while the pack is installed, else null.
     */
    public AssetPackLocation getPackLocation(String packName) {
        File installed = installedDir(packName);
        return installed.isDirectory() ? new AssetPackLocation(installed.getPath()) : null;
    }

    /**
     * Installs each pack from the store, telling every listener DOWNLOADING then COMPLETED, or
     * FAILED with a non-zero error code.
     */
    public void fetch(List<String> packNames) {
        for (String packName : packNames) {
            File store = storeDir(packName);
            if (!store.isDirectory()) {
                notifyListeners(new AssetPackState(packName, AssetPackStatus.FAILED, ERROR_PACK_UNAVAILABLE));
                continue;
            }
            notifyListeners(new AssetPackState(packName, AssetPackStatus.DOWNLOADING, 0));
            try {
                copy(store.toPath(), installedDir(packName).toPath());
                notifyListeners(new AssetPackState(packName, AssetPackStatus.COMPLETED, 0));
            } catch (IOException e) {
                notifyListeners(new AssetPackState(packName, AssetPackStatus.FAILED, ERROR_PACK_UNAVAILABLE));
            }
        }
    }

    private void notifyListeners(AssetPackState state) {
        for (AssetPackStateUpdateListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(state);
        }
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * COMPLETED for an installed pack, NOT_INSTALLED for one in the store. A name in neither
     * makes the task fail.
     */
    public Task<AssetPackStates> getPackStates(List<String> packNames) {
        Map<String, AssetPackState> states = new HashMap<>();
        for (String packName : packNames) {
            if (getPackLocation(packName) != null) {
                states.put(packName, new AssetPackState(packName, AssetPackStatus.COMPLETED, 0));
            } else if (storeDir(packName).isDirectory()) {
                states.put(packName, new AssetPackState(packName, AssetPackStatus.NOT_INSTALLED, 0));
            } else {
                return Task.failed("No such asset pack: " + packName);
            }
        }
        return Task.succeeded(new AssetPackStates(states));
    }
}
