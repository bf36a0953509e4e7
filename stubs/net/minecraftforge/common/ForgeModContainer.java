// Stand-in for Forge's own mod container: holds the universal bucket item.
package net.minecraftforge.common;

import net.minecraftforge.fluids.UniversalBucket;

public class ForgeModContainer {
    private static final ForgeModContainer INSTANCE = new ForgeModContainer();

    public final UniversalBucket universalBucket = (UniversalBucket) new UniversalBucket().setRegistryName("forge", "bucketfilled");

    public static ForgeModContainer getInstance() {
        return INSTANCE;
    }
}
