/*
 * Tests material functions and material values against one loaded world. Contact effects of fluid
 * blocks and MaterialLiquid blocks are triggered by posting Forge living-update and block-click
 * events for entities placed on them. The MaterialValuesEvent listeners in Values are registered
 * before Game.start so they see the event fired during startup. Their locked values feed
 * MaterialType amounts. Each test on the shared world uses its own x coordinates, so placed blocks
 * never overlap.
 */
package com.brisania.yac.library.materials;

import static org.junit.jupiter.api.Assertions.*;

import com.brisania.yac.Game;
import com.brisania.yac.YAC;
import com.brisania.yac.library.fluids.FluidBase;
import com.brisania.yac.library.fluids.FluidType;
import com.brisania.yac.library.fluids.blocks.BlockFluidBase;
import com.brisania.yac.library.materials.events.MaterialValuesEvent;
import com.brisania.yac.library.materials.functions.ContactFunction;
import com.brisania.yac.library.materials.functions.IFunction.FunctionState;
import com.brisania.yac.library.oredict.OreDict;

import java.awt.Color;
import java.util.Collections;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MaterialsTest {
    static World world;

    public static class Values {
        @SubscribeEvent(priority = EventPriority.HIGH)
        public static void set(MaterialValuesEvent event) {
            // This high-priority handler sets ingot to 90 and gem to 180 and then locks the event.
            // The normal-priority handler then sets ingot to 1, yet the test still reads 90, so
            // the lock makes later setters ineffective.
            event.setVALUE_Ingot(90);
            event.setVALUE_Gem(180);
            event.lock();
        }

        @SubscribeEvent
        public static void late(MaterialValuesEvent event) {
            event.setVALUE_Ingot(1);
        }
    }

    @BeforeAll
    static void start() throws Exception {
        MinecraftForge.EVENT_BUS.register(Values.class);
        Game.start(YAC.class);
        world = Game.loadWorld();
    }

    static Block fluid(FluidType type) {
        // Each fluid gets a unique name built from its type id.
        return new BlockFluidBase(new FluidBase("f" + type.getID(), 0, type));
    }

    static Block block(ContactFunction function, FunctionState state, Potion potion) {
        // The contact function fires only in the given state and applies the potion with duration
        // 20 and amplifier 0.
        return new Block(new MaterialLiquid(MapColor.field_151670_w, Color.RED).addFunction(function
                .allowStates(state).addPotionEffect(new PotionEffect(potion, 20, 0, false, false))));
    }

    static BlockPos put(World w, int x, int y, Block block) {
        BlockPos pos = new BlockPos(x, y, 0);
        w.func_175656_a(pos, block.func_176223_P());
        return pos;
    }

    static <T extends EntityLivingBase> T tick(T entity, int x, int y) {
        // Centres the entity on the block column at z 0 and posts LivingUpdateEvent, which is
        // where contact functions run.
        entity.func_70107_b(x + 0.5, y, 0.5);
        MinecraftForge.EVENT_BUS.post(new LivingUpdateEvent(entity));
        return entity;
    }

    static boolean poisoned(EntityLivingBase entity) {
        return entity.func_70660_b(MobEffects.field_76436_u) != null;
    }

    @Test
    void touch() {
        put(world, 0, 64, fluid(FluidType.GAS));
        put(world, 2, 63, Blocks.field_150353_l);
        put(world, 4, 64, fluid(FluidType.METAL));
        put(world, 6, 63, Blocks.field_150353_l);
        put(world, 6, 64, Blocks.field_150355_j);

        // Gas applies poison with a duration of 50, independent of block(). An entity at y 64
        // above lava at y 63 catches fire, so the block below counts as contact, and metal fluid
        // sets it on fire too.
        assertEquals(50, tick(new EntityLivingBase(world), 0, 64).func_70660_b(MobEffects.field_76436_u).func_76459_b());
        assertTrue(tick(new EntityLivingBase(world), 2, 64).func_70027_ad());
        assertTrue(tick(new EntityLivingBase(world), 4, 64).func_70027_ad());
        EntityLivingBase burning = new EntityLivingBase(world);
        burning.func_70015_d(5);
        // Water around a burning entity is expected to put the fire out, even with lava below.
        assertFalse(tick(burning, 6, 64).func_70027_ad());
    }

    @Test
    void armorSettingsAndClientWorlds() {
        // With onlyArmor, poison reaches only the entity whose armor field is non-zero.
        put(world, 10, 64, block(new ContactFunction().onlyArmor(), FunctionState.TOUCH, MobEffects.field_76436_u));
        EntityLivingBase armored = new EntityLivingBase(world);
        armored.armor = 2;
        assertTrue(poisoned(tick(armored, 10, 64)));
        assertFalse(poisoned(tick(new EntityLivingBase(world), 10, 64)));

        // In a client world neither the gas nor the break function applies an effect.
        World client = new World(true);
        put(client, 0, 64, fluid(FluidType.GAS));
        assertFalse(poisoned(tick(new EntityLivingBase(client), 0, 64)));
        BlockPos breaks = put(client, 2, 64, block(new ContactFunction(), FunctionState.BREAK, MobEffects.field_76436_u));
        EntityPlayer player = new EntityPlayer(client);
        MinecraftForge.EVENT_BUS.post(new LeftClickBlock(player, breaks));
        assertFalse(poisoned(player));
    }

    @Test
    void breakAndInteract() {
        BlockPos breaks = put(world, 20, 64, block(new ContactFunction().onlyTool(), FunctionState.BREAK, MobEffects.field_76436_u));
        BlockPos uses = put(world, 22, 64, block(new ContactFunction(), FunctionState.INTERACT, MobEffects.field_76421_d));

        EntityPlayer player = new EntityPlayer(world);
        // Left-clicking the INTERACT block does nothing. The onlyTool break block does nothing
        // while the main hand is empty.
        MinecraftForge.EVENT_BUS.post(new LeftClickBlock(player, breaks));
        MinecraftForge.EVENT_BUS.post(new LeftClickBlock(player, uses));
        assertFalse(poisoned(player));
        assertNull(player.func_70660_b(MobEffects.field_76421_d));

        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(new Item()));
        MinecraftForge.EVENT_BUS.post(new LeftClickBlock(player, breaks));
        assertTrue(poisoned(player));

        EntityPlayer empty = new EntityPlayer(world);
        // Right-clicking the INTERACT block applies its effect even with an empty hand.
        MinecraftForge.EVENT_BUS.post(new RightClickBlock(empty, EnumHand.MAIN_HAND, uses));
        assertNotNull(empty.func_70660_b(MobEffects.field_76421_d));
    }

    @Test
    void gasBlockSpawnsParticles() {
        World client = new World(true);
        Block gas = fluid(FluidType.GAS);
        // Calling func_180655_c for gas in a client world records exactly one CLOUD particle.
        gas.func_180655_c(gas.func_176223_P(), client, new BlockPos(0, 64, 0), new Random());
        assertEquals(Collections.singletonList(EnumParticleTypes.CLOUD), client.particles);
    }

    @Test
    void valuesAndAmounts() {
        assertEquals(90, Material.VALUE_Ingot);
        // The expected amounts are multiples of the locked values: 810 = 9 × 90, 1620 = 9 × 180,
        // 180 = 2 × 90, 10 = 90 / 9 and 360 = 4 × 90. An unknown name falls back to 90, and an
        // unknown ore dictionary entry falls back to the given type's 1000.
        assertEquals(810, MaterialType.BLOCK.getAmount());
        assertEquals(1620, MaterialType.BLOCK.getAmount(true));
        assertEquals(180, MaterialType.ORE.getAmount());
        assertEquals(10, MaterialType.getByName("nugget"));
        assertEquals(90, MaterialType.getByName("unknown"));
        assertEquals(360, MaterialType.getByOreDict("gear", MaterialType.BUCKET));
        assertEquals(1000, MaterialType.getByOreDict("unknown", MaterialType.BUCKET));
        assertEquals(OreDict.TINY_DUSTS, OreDict.fromName("dustTinyIron"));
    }
}
