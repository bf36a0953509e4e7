/*
 * Tests YAC's fluid library inside a started game, using a test mod whose initializer registers
 * three fluids with their blocks and items, plus three collision rules. The test class subscribes
 * itself to the event bus, so each FluidContactEvent passes through onContact. That lets a test
 * replace the result through the static handler and read the other side's state from second.
 * Helpers build a world from a row of states, post a block place event for a player, and collect
 * the lines a tooltip event adds. Each test then reads back world states, held items, tooltip
 * lines or fluid properties.
 */
package com.brisania.yac.library.fluids;

import static com.brisania.yac.library.fluids.FluidContactHandler.*;
import static com.brisania.yac.library.fluids.FluidsTest.Init.*;
import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import com.brisania.yac.Game;
import com.brisania.yac.YAC;
import com.brisania.yac.library.fluids.blocks.BlockFluidBase;
import com.brisania.yac.library.fluids.events.FluidContactEvent;
import com.brisania.yac.library.materials.MaterialLiquid;
import com.brisania.yac.mod.ModBase;
import com.brisania.yac.mod.registration.*;
import com.brisania.yac.mod.registration.events.InitializerRegistrationEvent;
import com.brisania.yac.utils.FluidUtils;
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.*;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

public class FluidsTest {
    /**
     * The identity by default; a test that swaps it must put it back, because the field is static
     * and the subscriber stays registered for every later test.
     */
    static UnaryOperator<IBlockState> handler = s -> s;
    /**
     * Only the latest contact event's second state is kept; each event overwrites it.
     */
    static IBlockState second;
    /**
     * E and EE are built from P with (1,0,0) and (2,0,0); the flow test puts water at E so that it
     * reaches the acid at EE.
     */
    static final BlockPos P = new BlockPos(0, 64, 0), E = P.func_177982_a(1, 0, 0), EE = P.func_177982_a(2, 0, 0);

    @BeforeAll
    static void start() throws Exception {
        // Runs once for the whole class, since the game keeps its state in statics.
        Game.start(YAC.class, TestMod.class);
        // Registering the class rather than an instance subscribes its static methods, so
        // onContact sees contacts from every test.
        MinecraftForge.EVENT_BUS.register(FluidsTest.class);
    }

    @SubscribeEvent
    public static void onContact(FluidContactEvent event) {
        // The CUSTOM tar and lava rule gives a null result, which a handler may fill in; a handler
        // that returns null for a rule that has a result leaves the first block as it was.
        event.setResultState(handler.apply(event.getResultState()));
        second = event.getSecond().state;
    }

    static IBlockState water() { return Blocks.field_150355_j.func_176223_P(); }

    static IBlockState block(Fluid fluid, int level) {
        // Reads the fluid's block, so it works only after registerBlocks has built that block.
        return fluid.getBlock().func_176223_P().func_177226_a(BlockFluidBase.LEVEL, level);
    }

    static boolean place(World world, IBlockState placed, EntityPlayer player) {
        IBlockState replaced = world.func_180495_p(P);
        world.func_175656_a(P, placed);
        // The placed state is applied before the event is posted, and the state that was there
        // goes into the snapshot, so listeners see both; post returns true when a listener cancels
        // the event.
        return MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(new BlockSnapshot(world, P, replaced), replaced, player, EnumHand.MAIN_HAND));
    }

    static World world(IBlockState... row) {
        World world = Game.loadWorld();
        // With x at 1 or 2 the position is built the same way as E or EE, so index 0 lands at P, 1
        // at E and 2 at EE.
        for (int x = 0; x < row.length; x++) world.func_175656_a(P.func_177982_a(x, 0, 0), row[x]);
        return world;
    }

    @Test
    void placingOneFluidIntoTheOtherSetsTheResultThereAndHandsBackTheBucket() {
        // Acid sits at P and water is placed into it while a drained bucket is held; the acid and
        // water rule turns P into tar at level 0, and the held stack becomes a field_151133_ar
        // item.
        World world = world(block(ACID, 0));
        EntityPlayer player = new EntityPlayer(world);
        ItemStack bucket = new ItemStack(Items.field_151131_as);
        FluidUtil.getFluidHandler(bucket).drain(1000, true); // as the game does when it places the water
        player.func_184611_a(EnumHand.MAIN_HAND, bucket);
        // place returns true only if the event was canceled, so this checks that the collision
        // took over the placement.
        assertTrue(place(world, water(), player));
        assertEquals(block(TAR, 0), world.func_180495_p(P));
        assertSame(Items.field_151133_ar, player.func_184614_ca().func_77973_b());

        // The reverse case: acid placed into water gives the same tar, and because the held stack
        // is a block item, the player keeps the very same stack.
        world.func_175656_a(P, water());
        ItemStack item = new ItemStack(ACID.getBlock());
        player.func_184611_a(EnumHand.MAIN_HAND, item);
        assertTrue(place(world, block(ACID, 0), player));
        assertEquals(block(TAR, 0), world.func_180495_p(P));
        assertSame(item, player.func_184614_ca());
    }

    @Test
    void aFluidFlowingFromItsSourceNextToAnotherSetsTheResultWhereTheOtherWas() {
        World world = world(water(), Blocks.field_150350_a.func_176223_P(), block(ACID, 0));
        world.func_175656_a(E.func_177982_a(0, -1, 0), block(STEAM, 0)); // no collision with water, and met first
        // The existing comment explains the steam below E: the contact check must pass over it and
        // reach the acid, so the tar lands at EE, where the acid was.
        world.func_175656_a(E, water().func_177226_a(BlockLiquid.field_176367_b, 1));
        assertEquals(block(TAR, 0), world.func_180495_p(EE));
    }

    @Test
    void aFluidCollisionAveragesTheLevelsRoundingUp() {
        // Tar at level 6 meets acid at level 3, and the FLUID rule gives steam: (6 + 3) / 2 is
        // 4.5, which rounds up to 5.
        World world = world(block(TAR, 6), block(ACID, 3));
        assertEquals(block(STEAM, 5), world.func_180495_p(P));
    }

    @Test
    void aContactHandlerGivesChangesOrClearsTheResult() {
        IBlockState lava = Blocks.field_150353_l.func_176223_P(), piston = Blocks.field_150332_K.func_176223_P();
        // The CUSTOM tar and lava rule has no result, so with the identity handler P stays lava,
        // and second records lava as the other side.
        assertEquals(lava, world(lava, block(TAR, 0)).func_180495_p(P));
        assertEquals(lava, second);
        // Returns piston for a rule with no result and null for any rule that has one, so both
        // branches of onContact get exercised.
        handler = s -> s == null ? piston : null;
        assertEquals(piston, world(lava, block(TAR, 0)).func_180495_p(P));
        // Clearing the result of the acid and water rule leaves the water at P in place.
        assertEquals(water(), world(water(), block(ACID, 0)).func_180495_p(P));
        handler = s -> s;
    }

    static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        // Passes null for the two other constructor arguments, and returns whatever lines the
        // listeners added to the fresh list.
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, null, lines, null));
        return lines;
    }

    @Test
    void aContainersTooltipListsItsCollisionsWhileShiftIsHeld() {
        Keyboard.setKeyDown(Keyboard.KEY_RSHIFT, true);
        // With shift held, the acid bucket gets a blank line, a header, and one line for each rule
        // acid takes part in.
        assertEquals(asList("", "\u00a7bFluid Collisions:", "\u00a7f- Generates fluid.tar when touching fluid.water",
                "\u00a7f- Generates fluid.steam when touching fluid.tar"), tooltip(ACID.getBucket()));
        // Water's own tooltip shows the acid rule even though water is the second fluid in it, so
        // rules are listed from both sides.
        assertEquals("\u00a7f- Generates fluid.tar when touching fluid.acid", tooltip(new ItemStack(Items.field_151131_as)).get(2));
        // Two other vanilla items get no lines at all.
        assertEquals(asList(), tooltip(new ItemStack(Items.field_151129_at)));
        assertEquals(asList(), tooltip(new ItemStack(Items.field_151133_ar)));
        Keyboard.setKeyDown(Keyboard.KEY_RSHIFT, false);
        // Without shift, a container gets only a blank line and a hint in place of the list.
        assertEquals(asList("", "\u00a7bPress \u00a7fShift\u00a7b to see fluid collisions"), tooltip(TAR.getBucket()));
    }

    @Test
    void sameFluidsAndPairsWithoutACollisionChangeNothing() {
        World world = world(water());
        // Water placed into water is not a collision, and neither is steam into water, a pair with
        // no rule, so neither event is canceled.
        assertFalse(place(world, water(), null));
        assertFalse(place(world, block(STEAM, 0), null));
        assertEquals(water(), world(water(), block(STEAM, 0)).func_180495_p(P));
        // The rule was added as ACID, TAR and is found here as TAR, ACID, so the lookup does not
        // depend on argument order.
        assertEquals(CollisionResult.FLUID, getCollisionType(TAR, ACID));
        // A pair with no rule gives null rather than a default result.
        assertNull(getCollisionType(STEAM, FluidRegistry.WATER));
    }

    @Test
    void fluidBaseTakesItsPropertiesFromItsTypeAndBlock() {
        // A color given without a top byte, like acid's 0x40FF40, comes back as 0xFF40FF40, while
        // steam's 0x80FFFFFF comes back unchanged.
        assertEquals(0xFF40FF40, ACID.getColor());
        assertEquals(0x80FFFFFF, STEAM.getColor());
        // The type sets the flags: GAS makes steam gaseous, SLIME sets isSlimy on tar, METAL sets
        // isMetallic, and LIQUID sets none of them.
        assertTrue(STEAM.isGaseous() && TAR.isSlimy && new FluidBase("ore", 0, FluidType.METAL).isMetallic);
        assertFalse(ACID.isGaseous() || ACID.isSlimy || ACID.isMetallic);
        // Each FluidRarity survives setRarity, getRarity and fromEnumRarity unchanged; the loop
        // also leaves acid at the last value, PRIMAL, as the next line checks.
        for (FluidRarity rarity : FluidRarity.values()) {
            assertSame(rarity, FluidRarity.fromEnumRarity(ACID.setRarity(rarity).getRarity()));
        }
        assertEquals("PRIMAL", ACID.getRarity().name());
        FluidStack bucket = FluidUtil.getFluidContained(ACID.getBucket());
        assertSame(ACID, bucket.getFluid());
        // A registered fluid's bucket holds that fluid at 1000.
        assertEquals(1000, bucket.amount);
        // The WATER and LAVA types map to Forge's own fluids, and GAS maps to steam alone.
        assertEquals(asList(FluidRegistry.WATER), FluidBase.getFluidsFromType(FluidType.WATER));
        assertEquals(asList(FluidRegistry.LAVA), FluidBase.getFluidsFromType(FluidType.LAVA));
        assertEquals(asList(STEAM), FluidBase.getFluidsFromType(FluidType.GAS));

        // brine and magma are never registered; they only show what building a block does to a
        // fluid.
        FluidBase brine = new FluidBase("brine", 0, FluidType.WATER), magma = new FluidBase("magma", 0, FluidType.LAVA);
        assertFalse(brine.doesVaporize(null));
        new BlockFluidBase(brine);
        new BlockFluidBase(magma, new MaterialLiquid(MapColor.field_151656_f, Color.RED).setSolidify(true));
        // Before its block exists brine does not vaporize, and afterwards it does, so the block
        // constructor sets this on its fluid; magma solidifies because its material was built with
        // setSolidify(true).
        assertTrue(brine.doesVaporize(null) && magma.doesSolidify(null));
        assertFalse(brine.doesSolidify(null) || magma.doesVaporize(null) || ACID.doesVaporize(null));
    }

    @Test
    void fluidBlocksAreHardSpawnlessAndGetTheModelOfTheirType() {
        Block block = ACID.getBlock();
        Item item = Item.func_150898_a(block);
        IBlockState state = block.func_176223_P();
        assertEquals(100F, block.func_176195_g(state, null, null));
        assertFalse(block.canCreatureSpawn(state, null, null, EntityLiving.SpawnPlacementType.ON_GROUND));
        // The model location combines the mod id, a model named for the LIQUID type, and the
        // fluid's name as the variant; the item resolves to the same location.
        assertEquals("fluidtest:fluid_liquid#acid", ModelLoader.stateMappers.get(block).getModelLocation(state).toString());
        assertEquals("fluidtest:fluid_liquid#acid", ModelLoader.meshDefinitions.get(item).func_178113_a(new ItemStack(item)).toString());
        assertTrue(ModelLoader.itemVariants.containsKey(item));
    }

    @Test
    void containableFluidsAreTheRegisteredOnesWithBuckets() {
        // Only acid and tar are listed, in that order; steam, which was registered with false as
        // the second argument, is left out, and so are Forge's own fluids.
        assertEquals(asList(ACID, TAR), asList(FluidManager.getContainableFluids()));
    }

    @Test
    void fixFluidScalesAgainstLavaAsItsForceTypeSays() {
        // Arguments are forceType, then temperature, viscosity and density, then the three
        // expected values; -1 leaves 300, 1000, 1000 as they are.
        fix(-1, 300, 1000, 1000, 300, 1000, 1000);
        // Under -1, the 650-degree fluid keeps its temperature and density, but its viscosity
        // becomes 4800, twice its density of 2400.
        fix(-1, 650, 1000, 2400, 650, 4800, 2400);
        // Types 0, 1 and 2 all end at 650, 3000 and 1500, whether they start from 650/2000/1000,
        // 300/3000/1000 or 300/1000/1500.
        fix(0, 650, 2000, 1000, 650, 3000, 1500);
        fix(1, 300, 3000, 1000, 650, 3000, 1500);
        fix(2, 300, 1000, 1500, 650, 3000, 1500);
    }

    static void fix(int forceType, int t, int v, int d, int... expected) {
        // Built fresh for each call and never registered, so the cases do not affect one another.
        Fluid fluid = new Fluid("f", null, null).setTemperature(t).setViscosity(v).setDensity(d);
        FluidUtils.fixFluid(fluid, forceType);
        assertArrayEquals(expected, new int[] {fluid.getTemperature(), fluid.getViscosity(), fluid.getDensity()});
    }

    @Mod(modid = "fluidtest")
    public static class TestMod extends ModBase {
        @Override
        public void registerInitializers(InitializerRegistrationEvent event) {
            event.register(Init.class);
        }

        @Mod.EventHandler
        public void preInit(FMLPreInitializationEvent event) { preInitialize(event); }

        @Mod.EventHandler
        public void init(FMLInitializationEvent event) { initialize(event); }

        @Mod.EventHandler
        public void postInit(FMLPostInitializationEvent event) { postInitialize(event); }
    }

    @Initializer(id = "fluids")
    public static class Init extends BaseInitializer {
        /**
         * Acid is a LIQUID, tar a SLIME and steam a GAS; their blocks are built in registerBlocks.
         */
        static final FluidBase ACID = new FluidBase("acid", 0x40FF40, FluidType.LIQUID),
                TAR = new FluidBase("tar", 0x202020, FluidType.SLIME), STEAM = new FluidBase("steam", 0x80FFFFFF, FluidType.GAS);

        @Override
        public void registerFluids(com.brisania.yac.mod.registration.registries.FluidRegistry registry) {
            registry.register(ACID);
            registry.register(TAR);
            // The false is what keeps steam out of getContainableFluids.
            registry.register(STEAM, false);
        }

        @Override
        public void registerBlocks(IForgeRegistry<Block> registry) {
            // Each block is named after its fluid; the item step after it reads each block back
            // through getBlock.
            for (FluidBase fluid : asList(ACID, TAR, STEAM)) registry.register(new BlockFluidBase(fluid).setRegistryName(fluid.getName()));
        }

        @Override
        public void registerItems(IForgeRegistry<Item> registry) {
            for (FluidBase fluid : asList(ACID, TAR, STEAM)) registry.register(new ItemBlock(fluid.getBlock()).setRegistryName(fluid.getName()));
        }

        @Override
        public void initialize(FMLInitializationEvent event) {
            // Runs in initialize because block(TAR, 0) and STEAM.getBlock() need the blocks built
            // earlier; acid and water give tar using the default result kind, acid and tar give
            // steam as a FLUID result, and tar and lava give no state, leaving the result to event
            // handlers.
            addFluidCollision(ACID, FluidRegistry.WATER, block(TAR, 0));
            addFluidCollision(ACID, TAR, STEAM.getBlock().func_176223_P(), CollisionResult.FLUID);
            addFluidCollision(TAR, FluidRegistry.LAVA, null, CollisionResult.CUSTOM);
        }
    }
}
