/*
 * Keeps a registry of fluid-pair collisions and applies them in the world when two fluids meet.
 * addFluidCollision stores a result block state and a CollisionResult kind under an ordered pair,
 * and for non-CUSTOM entries it adds a tooltip line to both fluids; lookups accept either order.
 * The placement and neighbour-notification handlers both funnel into applyFluidContact. That
 * method identifies the two fluids and proposes a result, then posts a FluidContactEvent so
 * listeners may replace it, and writes the final state at the other fluid's position. A
 * client-only tooltip handler lists the stored lines for fluid containers while Shift is held.
 */
package com.brisania.yac.library.fluids;

import com.brisania.yac.library.blocks.BlockVariable;
import com.brisania.yac.library.fluids.events.FluidContactEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.UniversalBucket;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.lang3.tuple.Pair;
import org.lwjgl.input.Keyboard;

@Mod.EventBusSubscriber(modid = "yac")
public class FluidContactHandler {

    /**
     * Keyed by the pair in the order it was first registered. CUSTOM entries map to null here, so
     * a collision is marked by the key being present, not by a non-null value.
     */
    private static final HashMap<Pair<Fluid, Fluid>, IBlockState> collisionResult = new HashMap<>();
    /**
     * Uses the same keys as collisionResult.
     */
    private static final HashMap<Pair<Fluid, Fluid>, CollisionResult> collisionType = new HashMap<>();
    /**
     * One list per fluid, appended for both fluids of each non-CUSTOM collision.
     */
    private static final HashMap<Fluid, List<String>> collisionTooltip = new HashMap<>();

    public static void addFluidCollision(Fluid first, Fluid second, IBlockState result) {
        addFluidCollision(first, second, result, CollisionResult.NORMAL);
    }

    public static void addFluidCollision(Fluid first, Fluid second, IBlockState result, CollisionResult type) {
        // Checks both orders, so registering (b, a) after (a, b) is ignored and the first
        // registration wins.
        if (collisionExists(first, second))
            return; //return if it exists already

        if (type != CollisionResult.CUSTOM) {
            int meta = result.func_177230_c() instanceof BlockVariable ? ((BlockVariable) result.func_177230_c()).getTrueMetaFromState(result) : result.func_177230_c().func_176201_c(result); // Checks if the block implement the interface that has this method, if it does, uses that

            // The stack exists only to read a name for the tooltip text.
            ItemStack resItem = new ItemStack(result.func_177230_c(), 1, meta);
            String name = resItem.func_82833_r();

            // For fluid blocks, the fluid's localized name overrides the item-derived name.
            if (result.func_177230_c() instanceof BlockLiquid)
                name = getFromBlockLiquid(result.func_185904_a()).getLocalizedName(null);
            if (result.func_177230_c() instanceof BlockFluidBase)
                name = ((BlockFluidBase) result.func_177230_c()).getFluid().getLocalizedName(null);

            if (!collisionTooltip.containsKey(first)) {
                collisionTooltip.put(first, new ArrayList<>());
            }

            // Example: a water/lava pair adds "Generates <result> when touching Lava" to water and
            // the mirrored line to lava.
            collisionTooltip.get(first).add("Generates " + name + " when touching " + second.getLocalizedName(null));

            if (!collisionTooltip.containsKey(second)) {
                collisionTooltip.put(second, new ArrayList<>());
            }
            collisionTooltip.get(second).add("Generates " + name + " when touching " + first.getLocalizedName(null));
        }

        // Both maps are written under the same ordered key, so the key that getParsedPair finds in
        // collisionResult is valid for collisionType too.
        collisionResult.put(Pair.of(first, second), type == CollisionResult.CUSTOM ? null : result);
        collisionType.put(Pair.of(first, second), type);
    }

    public static boolean collisionExists(Fluid first, Fluid second) {
        return collisionResult.containsKey(Pair.of(first, second)) || collisionResult.containsKey(Pair.of(second, first));
    }

    /**
     * Returns null both for an unknown pair and for a CUSTOM pair, whose stored state is null.
     */
    public static IBlockState getCollisionResult(Fluid first, Fluid second) {
        if (!collisionExists(first, second))
            return null;

        return collisionResult.get(getParsedPair(first, second));
    }

    public static CollisionResult getCollisionType(Fluid first, Fluid second) {
        if (!collisionExists(first, second))
            return null;

        return collisionType.get(getParsedPair(first, second));
    }

    /**
     * Resolves the caller's order to the stored one: (second, first) if that key exists, otherwise
     * (first, second). Callers check collisionExists first, so the fallback key is present.
     */
    private static Pair<Fluid, Fluid> getParsedPair(Fluid first, Fluid second) {
        if (collisionResult.containsKey(Pair.of(second, first)))
            return Pair.of(second, first);

        return Pair.of(first, second);
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onItemTooltip(ItemTooltipEvent event) {
        Item item = event.getItemStack().func_77973_b();

        // Only items that contain a fluid, or ItemBucket instances, continue. A bucket with no
        // fluid stops at the null check below unless it is one of the two items handled next.
        if (FluidUtil.getFluidContained(event.getItemStack()) == null && !(item instanceof ItemBucket))
            return;

        FluidStack stack = FluidUtil.getFluidContained(event.getItemStack());
        Fluid fluid = stack != null ? stack.getFluid() : null;

        // These two specific items map to water and lava directly, overriding whatever FluidUtil
        // reported.
        fluid = item == Items.field_151131_as ? FluidRegistry.WATER : fluid;
        fluid = item == Items.field_151129_at ? FluidRegistry.LAVA : fluid;

        if (fluid == null)
            return;

        if (!collisionTooltip.containsKey(fluid))
            return;

        if (collisionTooltip.get(fluid).size() <= 0)
            return;

        // Either Shift key expands the list under an aqua header; otherwise only a hint line is
        // added. Both branches start with a blank separator line.
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT)) {
            event.getToolTip().add("");
            event.getToolTip().add(TextFormatting.AQUA + "Fluid Collisions:");

            for (String tooltip : collisionTooltip.get(fluid)) {
                event.getToolTip().add(TextFormatting.WHITE + "- " + tooltip);
            }
        } else {
            event.getToolTip().add("");
            event.getToolTip().add(
                    TextFormatting.AQUA + "Press " + TextFormatting.WHITE + "Shift" + TextFormatting.AQUA + " to see fluid collisions"
            );
        }
    }

    /**
     * Highest priority lets the contact be resolved before lower-priority listeners see the
     * placement. The placement counts as in place whenever the replaced block is not
     * Blocks.field_150350_a.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onFluidPlace(BlockEvent.PlaceEvent event) {
        IBlockState current = event.getBlockSnapshot().getCurrentBlock();
        IBlockState replaced = event.getBlockSnapshot().getReplacedBlock();

        // A contact that writes a result cancels the placement; the result has already been
        // written at this same position.
        event.setCanceled(applyFluidContact(event.getWorld(), current, event.getPos(), replaced.func_177230_c() != Blocks.field_150350_a, replaced));

        if (event.isCanceled()) {
            // On a cancelled placement, a held bucket is replaced in that hand with the container
            // its fluid handler reports.
            ItemStack held = event.getPlayer().func_184586_b(event.getHand());

            if (held.func_77973_b() instanceof ItemBucket || held.func_77973_b() instanceof UniversalBucket) {
                ItemStack bucket = FluidUtil.getFluidHandler(held).getContainer();
                event.getPlayer().func_184611_a(event.getHand(), bucket);
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onFluidMove(BlockEvent.NeighborNotifyEvent event) {
        // Never cancels anything; it scans the six neighbours of the notifying block for a fluid
        // to collide with.
        applyFluidContact(event.getWorld(), event.getState(), event.getPos(), false, null);
    }

    /**
     * Returns true only when a result state was written. In place, the new fluid is paired with
     * previous at the same position; otherwise it is paired with the first neighbour that holds a
     * different fluid with a registered collision.
     */
    private static boolean applyFluidContact(World world, IBlockState state, BlockPos pos, boolean inPlace, IBlockState previous) {
        if (!(state.func_177230_c() instanceof BlockFluidBase) && !(state.func_177230_c() instanceof BlockLiquid))
            return false;

        // Placing a fluid over a non-fluid block is not a contact.
        if (inPlace && !(previous.func_177230_c() instanceof BlockFluidBase) && !(previous.func_177230_c() instanceof BlockLiquid))
            return false;

        // Vanilla liquids are identified through their material and modded ones through
        // BlockFluidBase.getFluid; the level is read from the matching level property.
        Fluid   main   = state.func_177230_c() instanceof BlockLiquid ? getFromBlockLiquid(state.func_185904_a()) : ((BlockFluidBase) state.func_177230_c()).getFluid(),
                other  = null;

        int     level  = state.func_177230_c() instanceof BlockLiquid ? state.func_177229_b(BlockLiquid.field_176367_b) : state.func_177229_b(BlockFluidBase.LEVEL),
                otherLvl = 0;

        int visMain =  main.getViscosity(),
                visOther = 0;

        // Finds contacts
        BlockPos otherPos = null;

        // The order of EnumFacing.values() decides which neighbour wins, and the scan stops at the
        // first match. If none matches, other may still hold the last skipped neighbour's fluid,
        // so the checks after the loop repeat both conditions.
        if (!inPlace) {
            for (EnumFacing side : EnumFacing.values()) {
                otherPos = pos.func_177972_a(side);
                IBlockState otherState = world.func_180495_p(otherPos);

                if (otherState.func_177230_c() instanceof BlockFluidBase || otherState.func_177230_c() instanceof BlockLiquid) {
                    other = otherState.func_177230_c() instanceof BlockLiquid ? getFromBlockLiquid(otherState.func_185904_a()) : ((BlockFluidBase) otherState.func_177230_c()).getFluid();
                    if (other.equals(main) || !collisionExists(main, other)) continue;
                    otherLvl = otherState.func_177230_c() instanceof BlockLiquid ? otherState.func_177229_b(BlockLiquid.field_176367_b) : otherState.func_177229_b(BlockFluidBase.LEVEL);
                    visOther = other.getViscosity();
                    break;
                }
            }
        } else {
            // In place, the result overwrites the placed position itself.
            otherPos = pos;
            IBlockState otherState = previous;
            other = otherState.func_177230_c() instanceof BlockLiquid ? getFromBlockLiquid(otherState.func_185904_a()) : ((BlockFluidBase) otherState.func_177230_c()).getFluid();
            otherLvl = otherState.func_177230_c() instanceof BlockLiquid ? otherState.func_177229_b(BlockLiquid.field_176367_b) : otherState.func_177229_b(BlockFluidBase.LEVEL);
            visOther = other.getViscosity();
        }

        // Fires off the event
        if (other == null || other.equals(main))
            return false;

        if (!collisionExists(main, other))
            return false;

        CollisionResult type  = getCollisionType(main, other);
        IBlockState     result = getCollisionResult(main, other);
        // For FLUID collisions, the result's level comes from the mean of the two levels passed
        // through MathHelper.func_76143_f (levels 3 and 6 give 4.5 as input). NORMAL results keep
        // their stored state, and the level property is chosen by the result's block class.
        if (result != null) {
            PropertyInteger propLevel = result.func_177230_c() instanceof BlockLiquid ? BlockLiquid.field_176367_b : BlockFluidBase.LEVEL;

            if (type != CollisionResult.CUSTOM)
                result = type == CollisionResult.FLUID ? result.func_177226_a(propLevel, MathHelper.func_76143_f((otherLvl + level) / 2.0)) : result;
        }

        // Listeners on the Forge bus may change or clear the proposed result. Unless the contact
        // is in place, the second fluid's state is re-read from the world.
        FluidContactEvent contact = new FluidContactEvent(
                world,
                FluidContactEvent.ContactFluid.of(pos, state, main, level),
                FluidContactEvent.ContactFluid.of(otherPos, inPlace ? previous : world.func_180495_p(otherPos), other, otherLvl),
                result
        );
        MinecraftForge.EVENT_BUS.post(contact);

        // Get the result
        result = contact.getResultState();

        // A null result leaves the world untouched. It arises from a CUSTOM collision no listener
        // filled in, or from a listener clearing the result.
        if (result == null)
            return false;

        // The result goes to the other fluid's position, not to pos.
        world.func_175656_a(otherPos, result);
        return true;
    }

    // Maps the vanilla liquid materials to their fluids.
    private static Fluid getFromBlockLiquid(Material block) {
        // Returns null for every other material.
        if (block == Material.field_151586_h)
            return FluidRegistry.WATER;
        if (block == Material.field_151587_i)
            return FluidRegistry.LAVA;

        return null;
    }

    /**
     * NORMAL places the stored state as is, and FLUID also sets its level. CUSTOM stores no state
     * or tooltip, so its result comes only from FluidContactEvent listeners.
     */
    public enum CollisionResult {
        NORMAL, FLUID, CUSTOM
    }

}
