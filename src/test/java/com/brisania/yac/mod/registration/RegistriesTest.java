/*
 * Boots one game with YAC, Tinkers' Construct and the test mod Reg, whose initializer Init puts
 * one entry or a pair of duplicates into YAC, Forge and Tinkers registries, then checks where
 * those entries end up in the game's own stores. start attaches a root-logger appender before
 * loading, so messages logged during startup are kept in log, and the duplicate checks match those
 * lines. Init also appends its pre-init, custom-registry and init calls to steps, whose order one
 * test checks. All tests read the state left by that single start, and WithoutTinkersTest reads
 * steps too.
 */
package com.brisania.yac.mod.registration;

import static net.minecraftforge.fluids.FluidRegistry.*;
import static org.junit.jupiter.api.Assertions.*;
import static slimeknights.tconstruct.library.TinkerRegistry.*;

import com.brisania.yac.Game;
import com.brisania.yac.References;
import com.brisania.yac.YAC;
import com.brisania.yac.library.capture.CaptureHandler;
import com.brisania.yac.library.capture.CaptureHandler.CaptureItem;
import com.brisania.yac.library.fluiddict.FluidDictionary;
import com.brisania.yac.library.gamerules.GameRulesManager;
import com.brisania.yac.library.gamerules.rules.GameRule;
import com.brisania.yac.mod.ModBase;
import com.brisania.yac.mod.registration.events.InitializerRegistrationEvent;
import com.brisania.yac.mod.registration.events.YACRegistryEvent;
import com.brisania.yac.mod.registration.registries.*;
import com.brisania.yac.mod.registration.registries.FluidRegistry;
import com.brisania.yac.mod.registration.registries.BiomeDictionaryRegistry.BiomeEntry;
import com.brisania.yac.mod.registration.registries.FluidDictionaryRegistry.FluidEntry;
import com.brisania.yac.mod.registration.registries.OreDictionaryRegistry.OreEntry;
import com.brisania.yac.plugins.tconstruct.TinkerInitializer;
import com.brisania.yac.plugins.tconstruct.registries.*;
import com.brisania.yac.world.WorldManager;

import java.lang.reflect.Field;
import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fml.common.LoaderState;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.registry.*;
import net.minecraftforge.fml.common.registry.VillagerRegistry.VillagerProfession;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.*;

import org.apache.commons.lang3.tuple.Pair;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.*;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.jupiter.api.*;

import slimeknights.tconstruct.TConstruct;
import slimeknights.tconstruct.library.smeltery.*;
import slimeknights.tconstruct.library.tools.*;

/**
 * The type name FluidRegistry means YAC's registry through the single-type import, while the
 * unqualified LAVA, getFluid, getBucketFluids and isFluidRegistered come from Forge's
 * FluidRegistry through the static import; the other unqualified lookups in the tests come from
 * TinkerRegistry.
 */
class RegistriesTest {
    /**
     * steps holds Init's calls in the order they happened; log holds every formatted message the
     * appender receives.
     */
    static final List<String> steps = new ArrayList<>(), log = new ArrayList<>();
    /**
     * An empty registry that Reg ties to a loader state; Init.registerOthers recognises it by
     * identity.
     */
    static final IRegistry CUSTOM = new IRegistry() {};
    /**
     * G is registered first with false and then again, so the second call is a duplicate; the test
     * expects G to stay registered but out of the bucket fluids.
     */
    static final Fluid F = new Fluid("ytf", null, null), G = new Fluid("ytg", null, null);
    static final Block BLOCK = new Block(net.minecraft.block.material.Material.field_151576_e);
    static final Biome BIOME = new Biome();
    /**
     * Used as the capture item key and as the location each Forge registry must contain; Init
     * names its entries "x", and the test expects that name under mod "reg" to equal this
     * location.
     */
    static final ResourceLocation LOC = new ResourceLocation("reg:x");
    static final GameRule<Integer> RULE = new GameRule<>("ytRule", 3, GameRule.RuleType.CUSTOM);
    /**
     * One stack shared by the melting, entity melting and alloy recipes, so the assertions can
     * compare by identity.
     */
    static final FluidStack MOLTEN = new FluidStack(LAVA, 9);
    static final MeltingRecipe MELT = new MeltingRecipe(new ItemStack(Items.field_151133_ar), MOLTEN);
    static final AlloyRecipe ALLOY = new AlloyRecipe(MOLTEN);
    static final ICastingRecipe TABLE = new ICastingRecipe() {}, BASIN = new ICastingRecipe() {};
    static final slimeknights.tconstruct.library.materials.Material MAT = new slimeknights.tconstruct.library.materials.Material("ytm");
    static final IToolPart PART = m -> null;
    static final ToolCore TOOL = new ToolCore();

    @Mod(modid = "reg")
    public static class Reg extends ModBase {
        public void registerInitializers(InitializerRegistrationEvent event) {
            event.register(Init.class);
        }

        public void registerRegistries(YACRegistryEvent.NewRegistry event) {
            // Tied to INITIALIZATION, so the test expects its registerOthers call after Init's
            // pre-init step and before its init step.
            event.add(LoaderState.INITIALIZATION, CUSTOM);
        }

        @Mod.EventHandler
        public void preInit(FMLPreInitializationEvent event) {
            // Reg forwards the FML events to ModBase, which the tests expect to drive Init's
            // callbacks and the registration.
            preInitialize(event);
        }

        @Mod.EventHandler
        public void init(FMLInitializationEvent event) {
            initialize(event);
        }
    }

    /**
     * An empty recipe that still carries a registry name, so it can go into the Forge recipe
     * registry.
     */
    static class Recipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {}

    @Initializer(id = "init")
    public static class Init extends TinkerInitializer {
        public void preInitialize(FMLPreInitializationEvent e) { steps.add("pre"); }
        public void initialize(FMLInitializationEvent e) { steps.add("init"); }
        public <R> void registerOthers(R r) {
            // Any registry other than CUSTOM is passed on to TinkerInitializer, so only CUSTOM is
            // recorded in steps.
            if (r == CUSTOM) steps.add("custom"); else super.registerOthers(r);
        }

        public void registerFluids(FluidRegistry r) { r.register(F); r.register(G, false); r.register(G); }
        public void registerFluidDicionaries(FluidDictionaryRegistry r) {
            // Two entries with the same name: the first creates "fdA" and logs that it was not
            // found, the second adds to it and logs that it was found, leaving two influences with
            // F at weight .5 first.
            r.registerAll(FluidEntry.of("fdA", Pair.of(new FluidStack(F, 1000), .5f)), FluidEntry.of("fdA", Pair.of(new FluidStack(G, 1), 1f)));
        }
        public void registerOreDictionaries(OreDictionaryRegistry r) {
            // A block and an item under one name; both are kept, so "oreA" holds two stacks, the
            // first being the block's item.
            r.registerAll(OreEntry.of("oreA", BLOCK), OreEntry.of("oreA", Items.field_151133_ar));
        }
        /**
         * Two equal capture items; the handler's list is expected to keep one.
         */
        public void registerCaptureItems(CaptureItemRegistry r) { r.registerAll(new CaptureItem(LOC, 3), new CaptureItem(LOC, 3)); }
        public void registerBiomeDictionaries(BiomeDictionaryRegistry r) {
            // "HOT" names an existing dictionary type; "ytType" does not, so it is created and
            // logged as not found. The NETHER dimension is expected to put BIOME into
            // WorldManager's nether list.
            r.registerAll(BiomeEntry.of("HOT", DimensionType.NETHER, BIOME), BiomeEntry.of("ytType", DimensionType.OVERWORLD, BIOME));
        }
        /**
         * The same rule twice: one copy stays among the CUSTOM rules and the duplicate is logged.
         */
        public void registerGameRules(GameRuleRegistry r) { r.registerAll(RULE, RULE); }

        /**
         * Every Forge entry here is named "x" so that one location can be checked across the
         * registries.
         */
        public void registerBlocks(IForgeRegistry<Block> r) { r.register(BLOCK.setRegistryName("x")); }
        public void registerItems(IForgeRegistry<Item> r) { r.register(new ItemBlock(BLOCK).setRegistryName("x")); }
        public void registerPotions(IForgeRegistry<Potion> r) { r.register(new Potion().setRegistryName("x")); }
        public void registerPotionTypes(IForgeRegistry<PotionType> r) { r.register(new PotionType().setRegistryName("x")); }
        public void registerBiomes(IForgeRegistry<Biome> r) { r.register(BIOME.setRegistryName("x")); }
        public void registerSounds(IForgeRegistry<SoundEvent> r) { r.register(new SoundEvent().setRegistryName("x")); }
        public void registerEnchantments(IForgeRegistry<Enchantment> r) { r.register(new Enchantment().setRegistryName("x")); }
        public void registerVillagerProfessions(IForgeRegistry<VillagerProfession> r) { r.register(new VillagerProfession().setRegistryName("x")); }
        public void registerEntities(IForgeRegistry<EntityEntry> r) { r.register(new EntityEntry(Entity.class, "x").setRegistryName("x")); }
        public void registerRecipes(IForgeRegistry<IRecipe> r) { r.register(new Recipe().setRegistryName("x")); }

        public void registerMelting(MeltingRegistry r) { r.register(MELT); }
        public void registerEntityMelting(EntityMeltingRegistry r) { r.register(new EntityMeltingRegistry.EntityMeltingRecipe(Entity.class, MOLTEN)); }
        /**
         * The second ALLOY is expected to be ignored with a log line, leaving getAlloys a list of
         * one.
         */
        public void registerAlloys(AlloyRegistry r) { r.registerAll(ALLOY, ALLOY); }
        /**
         * Table and basin recipes go to separate lists in TinkerRegistry.
         */
        public void registerCasting(CastingRegistry r) { r.registerTable(TABLE); r.registerBasin(BASIN); }
        public void registerMaterials(MaterialRegistry r) { r.register(MAT); }
        public void registerToolParts(ToolPartRegistry r) { r.register(PART); }
        public void registerTools(ToolRegistry r) { r.register(TOOL); }
    }

    @BeforeAll
    static void start() throws Exception {
        Appender logged = new AbstractAppender("log", null, null, true, null) {
            // Keeps the formatted text, with arguments filled in, so assertions can compare whole
            // messages.
            public void append(LogEvent event) { log.add(event.getMessage().getFormattedMessage()); }
        };
        // log4j passes events only to a started appender, and it must be attached before
        // Game.start to see startup messages.
        logged.start();
        ((Logger) LogManager.getRootLogger()).addAppender(logged);
        // Load order YAC, TConstruct, Reg; every test reads what this single start registered.
        Game.start(YAC.class, TConstruct.class, Reg.class);
    }

    @Test
    void yacRegistriesPutEachEntryWhereTheGameKeepsIt() {
        assertSame(F, getFluid("ytf"));
        assertTrue(getBucketFluids().contains(F));
        FluidDictionary.FluidInfluence influence = FluidDictionary.get("fdA").get(0);
        assertTrue(influence.getStack(1).getFluid() == F && influence.weight == .5f);
        // func_150898_a turns BLOCK into its item, which must be the first ore under "oreA".
        assertSame(Item.func_150898_a(BLOCK), OreDictionary.getOres("oreA").get(0).func_77973_b());
        assertTrue(CaptureHandler.isRegistered(LOC, 3));
        assertTrue(BiomeDictionary.hasType(BIOME, Type.HOT) && WorldManager.getBiomes(DimensionType.NETHER).contains(BIOME));
        assertTrue(GameRulesManager.isRegistered("ytRule"));
    }

    @Test
    void forgeRegistryEventsReachTheInitializer() {
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            // The failure message names the registry's entry type.
            assertTrue(registry.containsKey(LOC), registry.getRegistrySuperType().getName());
        }
    }

    @Test
    void aNewRegistryRunsAtItsLoaderState() {
        // An exact list: "custom" appears once and sits between the pre-init and init steps.
        assertEquals(Arrays.asList("pre", "custom", "init"), steps);
    }

    @Test
    void tinkersRegistriesReachTinkerRegistry() {
        assertTrue(References.Mods.TCONSTRUCT);
        assertTrue(getAllMeltingRecipies().contains(MELT));
        // The entity melting recipe was registered for Entity.class, and a plain Entity is
        // expected to match it and return MOLTEN itself.
        assertSame(MOLTEN, getMeltingForEntity(new Entity(null)));
        assertEquals(Arrays.asList(ALLOY), getAlloys());
        assertTrue(getAllTableCastingRecipes().contains(TABLE) && getAllBasinCastingRecipes().contains(BASIN));
        assertSame(MAT, getMaterial("ytm"));
        assertTrue(getToolParts().contains(PART) && getTools().contains(TOOL));
        // The alloy's output fluid is lava, which is why the message names 'lava'.
        assertTrue(log.contains("The alloy with output 'lava' is already registered. Ignoring and returning the same alloy"));
    }

    @Test
    void knownEntriesAreLeftAloneAndNewNamesAreCreated() throws Exception {
        // The first registration, made with false, is the one kept, so G has no bucket.
        assertTrue(isFluidRegistered(G) && !getBucketFluids().contains(G));
        assertEquals(2, FluidDictionary.get("fdA").size());
        assertEquals(2, OreDictionary.getOres("oreA").size());
        // The handler's list is private, so it is read through reflection.
        Field items = CaptureHandler.class.getDeclaredField("items");
        items.setAccessible(true);
        assertEquals(1, ((List<?>) items.get(null)).size());
        assertEquals(1, Collections.frequency(GameRulesManager.getRules(GameRule.RuleType.CUSTOM), RULE));
        assertTrue(BiomeDictionary.hasType(BIOME, Type.getType("ytType")));
        // Prefixes only: each expected message may continue past the quoted text.
        for (String line : new String[] {"The fluid with name 'ytg' is already", "Fluid Dictionary for 'fdA' not found",
                "Fluid Dictionary for 'fdA' found", "Ore Dictionary for 'oreA' not found", "Ore Dictionary for 'oreA' found",
                "The game rule with name 'ytRule' is already", "Biome Dictionary for 'ytType' not found"}) {
            assertTrue(log.stream().anyMatch(l -> l.startsWith(line)), line);
        }
    }
}
