/*
 * Boots YAC with a test mod whose initializer fills two ore dictionary names, then checks
 * WorldManager's biome lists after pre-init, adding biomes to dictionary types with and without a
 * dimension, looking up biome types by name, and OreDictEquivalence. The biome lists are static
 * state in WorldManager that addBiomeToType changes, while biomesAfterPreInit asserts their exact
 * contents.
 */
package com.brisania.yac.world;

import static org.junit.jupiter.api.Assertions.*;
import static java.util.Arrays.asList;

import com.brisania.yac.Game;
import com.brisania.yac.YAC;
import com.brisania.yac.library.oredict.OreDictEquivalence;
import com.brisania.yac.mod.ModBase;
import com.brisania.yac.mod.registration.BaseInitializer;
import com.brisania.yac.mod.registration.Initializer;
import com.brisania.yac.mod.registration.events.InitializerRegistrationEvent;
import com.brisania.yac.mod.registration.registries.OreDictionaryRegistry;
import com.brisania.yac.mod.registration.registries.OreDictionaryRegistry.OreEntry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.fml.common.Mod;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldTest {
    /**
     * Shared between the ore registration in Ores and the equivalence test.
     */
    static final Item copper = new Item(), otherCopper = new Item(), stick = new Item();

    @Mod(modid = "oretest")
    public static class OreMod extends ModBase {
        public void registerInitializers(InitializerRegistrationEvent e) { e.register(Ores.class); }
    }

    @Initializer(id = "ores")
    public static class Ores extends BaseInitializer {
        public void registerOreDictionaries(OreDictionaryRegistry r) {
            // "ingotCopper" lists copper first and otherCopper with damage 2 second; "stickWood"
            // lists a fresh item before stick.
            r.registerAll(OreEntry.of("ingotCopper", new ItemStack(copper), new ItemStack(otherCopper, 1, 2)),
                OreEntry.of("stickWood", new Item(), stick));
        }
    }

    @BeforeAll
    static void start() throws Exception {
        Game.start(YAC.class, OreMod.class);
    }

    static Biome biome(String name) {
        // Reads a vanilla biome from the registry held in Biome.field_185377_q by its "minecraft"
        // location.
        return Biome.field_185377_q.func_82594_a(new ResourceLocation("minecraft", name));
    }

    @Test
    void biomesAfterPreInit() {
        // After pre-init the combined list holds the three overworld biomes, then "hell", then
        // "sky", each also found in its dimension's list.
        assertEquals(asList(biome("plains"), biome("forest"), biome("desert"), biome("hell"), biome("sky")), WorldManager.allBiomes);
        assertEquals(asList(biome("plains"), biome("forest"), biome("desert")), WorldManager.getBiomes(DimensionType.OVERWORLD));
        assertEquals(asList(biome("hell")), WorldManager.getBiomes(DimensionType.NETHER));
        assertEquals(asList(biome("sky")), WorldManager.getBiomes(DimensionType.THE_END));
    }

    @Test
    void addBiomeToType() {
        // The namespaces matter: the test expects dunes, named under "minecraft", to reach the
        // overworld list while alien, under "test", does not.
        Biome mars = new Biome().setRegistryName("test", "mars");
        Biome moon = new Biome().setRegistryName("test", "moon");
        Biome dunes = new Biome().setRegistryName("minecraft", "dunes");
        Biome alien = new Biome().setRegistryName("test", "alien");
        // An explicit dimension decides the list: mars goes to the nether even though SPOOKY is
        // not a nether type.
        WorldManager.addBiomeToType(DimensionType.NETHER, Type.SPOOKY, mars);
        // With a null dimension the list follows the type: END puts moon into the end list.
        WorldManager.addBiomeToType(null, Type.END, moon);
        WorldManager.addBiomeToType(null, Type.SANDY, dunes);
        // alien gets SANDY and joins allBiomes, but the test expects it in none of the three
        // dimension lists.
        WorldManager.addBiomeToType(null, Type.SANDY, alien);

        assertEquals(asList(biome("hell"), mars), WorldManager.netherBiomes);
        assertEquals(asList(biome("sky"), moon), WorldManager.getBiomes(DimensionType.THE_END));
        assertEquals(asList(biome("plains"), biome("forest"), biome("desert"), dunes), WorldManager.overworldBiomes);
        assertTrue(WorldManager.allBiomes.containsAll(asList(mars, moon, dunes, alien)));
        assertTrue(BiomeDictionary.hasType(mars, Type.SPOOKY));
        assertTrue(BiomeDictionary.hasType(alien, Type.SANDY));
    }

    @Test
    void biomeTypesByName() {
        assertSame(Type.PLAINS, WorldManager.getBiomeType("PLAINS"));
        // "VOLCANIC" is not a type yet; getBiomeType creates it under that name, and the second
        // lookup returns the same instance.
        assertFalse(WorldManager.isValidBiomeType("VOLCANIC"));
        Type volcanic = WorldManager.getBiomeType("VOLCANIC");
        assertEquals("VOLCANIC", volcanic.getName());
        assertTrue(WorldManager.isValidBiomeType(volcanic));
        assertSame(volcanic, WorldManager.getBiomeType("VOLCANIC"));
    }

    @Test
    void oreDictEquivalence() {
        // otherCopper with damage 2 is listed under "ingotCopper", so the equivalent is the first
        // entry, copper, keeping the count of 5.
        ItemStack equivalent = OreDictEquivalence.getEquivalentStack(new ItemStack(otherCopper, 5, 2));
        assertSame(copper, equivalent.func_77973_b());
        assertEquals(5, equivalent.func_190916_E());
        ItemStack sticks = new ItemStack(stick, 3);
        // stick is second under "stickWood", yet the test expects the very same stack back rather
        // than one of the fresh item.
        assertSame(sticks, OreDictEquivalence.getEquivalentStack(sticks));
    }
}
