package oms.mmc.asset;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class AssetLoader {

    private AssetLoader() {
    }

    /** Opens the entry entryName of the asset folder assetFile; IOException when it is missing. */
    public static InputStream openStream(Context context, String assetFile, String entryName) throws IOException {
        // The caller owns the returned stream and has to close it.
        return context.getAssets().open(assetFile + "/" + entryName);
    }
}
