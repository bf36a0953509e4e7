// Stand-in for Minecraft's MobEffects: the potions the project names.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class MobEffects {
    public static final Potion field_76421_d = register("slowness");
    public static final Potion field_76436_u = register("poison");

    private static Potion register(String name) {
        // A bare Potion, without the game's color or harmful flag.
        Potion potion = new Potion().setRegistryName("minecraft", name);
        ForgeRegistries.POTIONS.register(potion);
        return potion;
    }
}
