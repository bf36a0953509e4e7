/*
 * Adapts CaptureHandler to the registry interface: an item is passed on by its location and
 * metadata unless CaptureHandler already reports that pair as registered.
 */
package com.brisania.yac.mod.registration.registries;

import com.brisania.yac.library.capture.CaptureHandler;

public class CaptureItemRegistry extends YACRegistry<CaptureHandler, CaptureHandler.CaptureItem> {

    public CaptureItemRegistry() {
        super(null);
    }

    @Override
    public <T extends CaptureHandler.CaptureItem> T register(T captureItem) {
        // Duplicates are returned unchanged and nothing is logged.
        if (isRegistered(captureItem)) {
            return captureItem;
        }

        CaptureHandler.registerCaptureItem(captureItem.location, captureItem.metadata);
        return captureItem;
    }

    @Override
    public boolean isRegistered(CaptureHandler.CaptureItem captureItem) {
        return CaptureHandler.isRegistered(captureItem.location, captureItem.metadata);
    }
}
