/*
 * Checks the description and tooltip helpers, creative tab ordering, entity registration with
 * spawn eggs, biome spawn lists and the colour callbacks of IColorable items and blocks. It does
 * this by booting a game once with a test mod whose Init callbacks register everything up front.
 * The static items, tabs and stacks are shared by the @BeforeAll start, the Init callbacks and
 * every test, so the tests read state that was built during Game.start. TAB is changed only by
 * creativeTabSortsItsItems and OTHER only by creativeTabTies, so the two listings do not affect
 * each other.
 */
package com.brisania.yac.library.information;

import static java.util.Arrays.asList;
import static net.minecraft.entity.EnumCreatureType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.brisania.yac.Game;
import com.brisania.yac.YAC;
import com.brisania.yac.library.items.*;
import com.brisania.yac.library.utils.IColorable;
import com.brisania.yac.mod.ModBase;
import com.brisania.yac.mod.registration.*;
import com.brisania.yac.mod.registration.events.InitializerRegistrationEvent;
import com.brisania.yac.utils.*;

import java.awt.Color;
import java.util.*;
import java.util.stream.Collectors;

import mezz.jei.JustEnoughItems;
import mezz.jei.startup.ModRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.color.*;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fluids.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.registry.*;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.*;

class DescriptionsTest {
    /**
     * Every description line is expected to start with this yellow-italic prefix; the assertions
     * build their expected lines as Y plus the translated text.
     */
    static final String Y = "" + TextFormatting.YELLOW + TextFormatting.ITALIC;
    /**
     * ICON is the tab icon, which the tests expect back by identity. BUCKET comes from ICON and
     * gets both a tooltip and a description in initialize. BARE has metadata 1 and is given the
     * key "item.bare", which missingKeysFallBack shows has no text.
     */
    static final ItemStack ICON = new ItemStack(Items.field_151133_ar), BUCKET = ICON.func_77946_l(), BARE = new ItemStack(Items.field_151133_ar, 1, 1);
    static final CreativeTab TAB = new CreativeTab("desc", ICON), OTHER = new CreativeTab("other", ICON);
    /**
     * The instance initializer calls setMeta(2), and the listings then show var as three stacks,
     * A0, A1 and A2, so the metas run from 0 up to and including 2.
     */
    static final Item plain = new Tip(), bare = new Tip(), var = new ItemVariable() {{ setMeta(2); }};
    static final Block rock = new Rock();
    static final Item rockItem = new ItemBlockDescriptive(rock);
    /**
     * Slot 0 holds the BlockColors that Rock receives, slot 1 Rock's ItemColors and slot 2 a Tip's
     * ItemColors. plain and bare both write slot 2, and the test expects that slot to hold the
     * same instance as slot 1.
     */
    static final Object[] seen = new Object[3];

    public static class Tip extends ItemDescriptive implements IColorable {
        /**
         * The extra line comes before the description. For plain the expected tooltip is "extra",
         * "", then the description, so a blank separator is added only when a description follows;
         * bare gets "extra" alone.
         */
        public void addExtraTooltip(ItemStack s, World w, List<String> tooltip, ITooltipFlag f) { tooltip.add("extra"); }
        public void registerItemColor(ItemColors c) { seen[2] = c; }
    }

    public static class Rock extends Block implements IColorable {
        public Rock() { super(Material.field_151576_e); }
        public void registerBlockColor(BlockColors c) { seen[0] = c; }
        public void registerItemColor(ItemColors c) { seen[1] = c; }
    }

    @Mod(modid = "desc")
    public static class DescMod extends ModBase {
        /**
         * The FML handlers below only forward each phase to ModBase, which is where the registered
         * Init callbacks run.
         */
        public void registerInitializers(InitializerRegistrationEvent event) { event.register(Init.class); }
        @Mod.EventHandler public void pre(FMLPreInitializationEvent e) { preInitialize(e); }
        @Mod.EventHandler public void init(FMLInitializationEvent e) { initialize(e); }
        @Mod.EventHandler public void post(FMLPostInitializationEvent e) { postInitialize(e); }
    }

    @Initializer(id = "desc")
    public static class Init extends BaseInitializer {
        /**
         * The block and rockItem both use the name desc:rock, but they go into separate block and
         * item registries.
         */
        public void registerBlocks(IForgeRegistry<Block> r) { r.register(rock.func_149663_c("rock").setRegistryName("desc:rock")); }

        public void registerItems(IForgeRegistry<Item> r) {
            r.register(plain.func_77655_b("plain").func_77637_a(TAB).setRegistryName("desc:plain"));
            r.register(bare.func_77655_b("bare").func_77637_a(TAB).setRegistryName("desc:bare"));
            r.register(var.func_77655_b("var").func_77637_a(TAB).setRegistryName("desc:var"));
            r.register(rockItem.func_77637_a(TAB).setRegistryName("desc:rock"));
        }

        public void registerEntities(IForgeRegistry<EntityEntry> r) {
            // The three registrations cover no egg, an egg from two Colors and an egg from two
            // ints. entitiesAndSpawns expects ids 1, 2, 3 in this order, with eggs null, the RGB
            // pair and {1, 2}.
            EntityUtil.registerEntity(new ResourceLocation("desc:a"), EntityCreeper.class, this, 64, 3, true);
            EntityUtil.registerEntity(new ResourceLocation("desc:b"), EntityGhast.class, this, 64, 3, true, Color.RED, Color.BLUE);
            EntityUtil.registerEntity(new ResourceLocation("desc:c"), EntityVillager.class, this, 64, 3, true, 1, 2);
        }

        public void initialize(FMLInitializationEvent e) {
            DescriptionHelper.addTooltipToStack(BUCKET, "item.bucket");
            DescriptionHelper.addDescriptionToStack(BUCKET, "item.bucket");
            // This description goes on a separate stack with no tooltip of its own. Even so, the
            // JEI test expects a single entry for this item, so a repeated description for the
            // same item and meta adds no second entry.
            DescriptionHelper.addDescriptionToStack(ICON.func_77946_l(), "item.bucket");
            DescriptionHelper.addTooltipToStack(BARE, "item.bare");
            DescriptionHelper.addDescriptionToStack(BARE, "item.bare");
            // Creepers are added to MONSTER in plains and forest and to CREATURE in forest, then
            // removed from forest. The test expects both forest lists to be empty, so the removal
            // clears every creature type in that biome and leaves plains untouched.
            EntityUtil.addSpawnByType(EntityCreeper.class, 5, 1, 2, MONSTER, biome("plains"), biome("forest"));
            EntityUtil.addSpawnByType(EntityCreeper.class, 5, 1, 2, CREATURE, biome("forest"));
            EntityUtil.removeSpawnByType(EntityCreeper.class, biome("forest"));
        }
    }

    @BeforeAll
    static void start() throws Exception {
        Game.start(YAC.class, JustEnoughItems.class, DescMod.class);
    }

    static Biome biome(String name) {
        return ForgeRegistries.BIOMES.getValue(new ResourceLocation(name));
    }

    /**
     * Calls the item's own tooltip hook with a null world and flag, so only what the item adds is
     * returned and no event listeners run.
     */
    static List<String> tooltip(Item item) {
        List<String> lines = new ArrayList<>();
        item.func_77624_a(new ItemStack(item), null, lines, null);
        return lines;
    }

    /**
     * Starts from the given lines and posts ItemTooltipEvent so listeners can append to them. This
     * shows how the blank separator depends on whether lines were already present.
     */
    static List<String> hover(ItemStack stack, String... lines) {
        List<String> tooltip = new ArrayList<>(asList(lines));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, null, tooltip, null));
        return tooltip;
    }

    static List<String> listing(CreativeTab tab) {
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        tab.func_78018_a(items);
        // Each entry is the display name followed by the damage, for example "A2" for var at
        // damage 2.
        return items.stream().map(s -> s.func_82833_r() + s.func_77952_i()).collect(Collectors.toList());
    }

    static ItemStack bucket(Fluid fluid) {
        ItemStack stack = new ItemStack(ForgeModContainer.getInstance().universalBucket);
        // Stores the FluidStack of 1000 units as the stack's NBT instead of filling it through a
        // fluid handler.
        stack.func_77982_d(new FluidStack(fluid, 1000).writeToNBT(new NBTTagCompound()));
        return stack;
    }

    @Test
    void tooltipsFromTheLanguageFile() {
        assertEquals(asList("extra", "", Y + "Plain"), tooltip(plain));
        assertEquals(asList(Y + "V"), tooltip(var));
        assertEquals(asList(Y + "Hard"), tooltip(rockItem));
        // With an existing "Bucket" line a blank line is inserted before the description. Meta 2
        // has no entry, so nothing is added.
        assertEquals(asList("Bucket", "", Y + "Pail"), hover(BUCKET, "Bucket"));
        assertEquals(asList(Y + "Pail"), hover(new ItemStack(Items.field_151133_ar)));
        assertEquals(asList(), hover(new ItemStack(Items.field_151133_ar, 1, 2)));
        assertEquals(asList("B0"), DescriptionHelper.getDescription(new ItemStack(Items.field_151133_ar)));
        assertEquals("Term", InfoManager.getTerm("t", "x"));
        assertEquals("Prog", InfoManager.getProgressionInfo("p"));
    }

    @Test
    void missingKeysFallBack() {
        // bare has no language text, so only the extra line remains. BARE's hover leaves the given
        // lines unchanged.
        assertEquals(asList("extra"), tooltip(bare));
        assertEquals(asList(Y + "Pail"), hover(BUCKET));
        assertEquals(asList("x"), hover(BARE, "x"));
        assertEquals("404 DESCRIPTION NOT FOUND", InfoManager.getDescription("item.bare"));
        // A JEI line index with no entry is expected to fall back to the plain description text.
        assertEquals("Plain", InfoManager.getJEIDescription("item.plain", 2));
        assertEquals("x", InfoManager.getTerm("none", "x"));
        assertEquals("404 PROGRESSION INFO NOT FOUND", InfoManager.getProgressionInfo("none"));
    }

    @Test
    void jeiLinesStopAtTheFirstGap() {
        Map<Item, List<String>> info = new HashMap<>();
        for (ModRegistry.IngredientInfo i : JustEnoughItems.registry.ingredientInfo)
            info.put(((ItemStack) i.ingredient).func_77973_b(), i.description);
        // plain's JEI lines stop at the first missing index, after "One" and "Two". bare and var
        // contribute no entries, which leaves a total of three.
        assertEquals(asList("One", "Two"), info.get(plain));
        assertEquals(asList("Rock"), info.get(rockItem));
        assertEquals(asList("B0"), info.get(Items.field_151133_ar));
        assertEquals(3, JustEnoughItems.registry.ingredientInfo.size());
    }

    @Test
    void creativeTabSortsItsItems() {
        ItemStack tagged = new ItemStack(plain);
        tagged.func_77982_d(bucket(FluidRegistry.WATER).func_77978_p());
        // The added stack carries the water bucket's NBT. containsItem is expected to be true for
        // a plain stack without NBT and false for bare, which was never passed to addItem.
        TAB.addItem(tagged);
        TAB.addItem(new ItemStack(ForgeModContainer.getInstance().universalBucket));
        TAB.setItemOrder(bare, -1);
        assertSame(ICON, TAB.func_78016_d());
        assertTrue(TAB.containsItem(new ItemStack(plain)));
        assertFalse(TAB.containsItem(new ItemStack(bare)));
        // bare is placed first by its order of -1, then come the registered items, then the added
        // stacks in the order they were added.
        assertEquals(asList("B0", "R0", "P0", "A0", "A1", "A2", "Universal Bucket0", "P0"), listing(TAB));
    }

    @Test
    void creativeTabTies() {
        OTHER.addItem(bucket(FluidRegistry.WATER));
        OTHER.addItem(bucket(FluidRegistry.LAVA));
        OTHER.addItem(new ItemStack(var, 1, 2));
        OTHER.addItem(new ItemStack(var, 1, 1));
        // var is set to 1 and then -1, and the expected listing puts var after the buckets. So the
        // first order given to an item is the one kept. Buckets with equal order sort by display
        // name (lava before water), and var's stacks sort by damage.
        OTHER.setItemOrder(var, 1);
        OTHER.setItemOrder(var, -1);
        assertEquals(asList("fluid.lava Bucket0", "fluid.water Bucket0", "A1", "A2"), listing(OTHER));
    }

    @Test
    void entitiesAndSpawns() {
        List<EntityEntry> e = new ArrayList<>(ForgeRegistries.ENTITIES.getValuesCollection());
        // The registry keeps the registration order from registerEntities, so index 0 is desc:a, 1
        // is desc:b and 2 is desc:c.
        assertEquals(asList(1, 2, 3), e.stream().map(EntityEntry::getId).collect(Collectors.toList()));
        assertNull(e.get(0).getEgg());
        assertArrayEquals(new int[] {Color.RED.getRGB(), Color.BLUE.getRGB()}, e.get(1).getEgg());
        assertArrayEquals(new int[] {1, 2}, e.get(2).getEgg());
        assertEquals(5, biome("plains").func_76747_a(MONSTER).get(0).itemWeight);
        assertEquals(asList(), biome("forest").func_76747_a(MONSTER));
        assertEquals(asList(), biome("forest").func_76747_a(CREATURE));
    }

    @Test
    void colorablesGetTheGameColors() {
        assertTrue(seen[0] instanceof BlockColors);
        assertTrue(seen[1] instanceof ItemColors);
        // Rock and Tip are both expected to receive the same ItemColors instance.
        assertSame(seen[1], seen[2]);
    }
}
