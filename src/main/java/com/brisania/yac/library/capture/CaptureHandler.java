/*
 * Keeps a shared static list of location and metadata pairs. registerCaptureItem appends a pair,
 * and isRegistered walks the list looking for a pair equal on both parts.
 */
package com.brisania.yac.library.capture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * Keeps the items, by location and metadata, that can capture.
 */
public class CaptureHandler {
    private static final List<CaptureItem> items = new ArrayList<>();

    public static void registerCaptureItem(ResourceLocation location, int metadata) {
        // Duplicates are kept; isRegistered still answers true as soon as it finds either copy.
        items.add(new CaptureItem(location, metadata));
    }

    public static boolean isRegistered(ResourceLocation location, int metadata) {
        for (CaptureItem item : items) {
            // Both parts must match, so an item registered with metadata 0 counts as unregistered
            // when asked about with metadata 1.
            if (item.location.equals(location) && item.metadata == metadata) return true;
        }
        return false;
    }

    public static class CaptureItem {
        public final ResourceLocation location;
        public final int metadata;

        public CaptureItem(ResourceLocation location, int metadata) {
            this.location = location;
            this.metadata = metadata;
        }
    }
}
