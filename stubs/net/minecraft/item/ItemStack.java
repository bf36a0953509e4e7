// Stand-in for Minecraft's ItemStack: an amount of an item with its metadata, tag and capabilities.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private final int meta;
    private NBTTagCompound tag;
    private final ICapabilityProvider capabilities;

    public ItemStack(Block block) {
        this(block, 1, 0);
    }

    public ItemStack(Block block, int count, int meta) {
        this(Item.func_150898_a(block), count, meta);
    }

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = meta;
        // Takes only the item's provider; Forge's ItemStack also posts AttachCapabilitiesEvent and
        // merges what handlers attach.
        this.capabilities = item == null ? null : item.initCapabilities(this, null);
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public boolean func_190926_b() {
        // Skips the game's check that metadata lies between -32768 and 65535.
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public String func_82833_r() {
        return func_77973_b().func_77653_i(this);
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count, meta);
        copy.tag = tag == null ? null : tag.func_74737_b();
        return copy;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public int func_77952_i() {
        return meta;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.tag = tag;
    }

    /** Same item and metadata. */
    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && item == other.item && meta == other.meta;
    }

    /** Same item, count, metadata and tag. */
    public static boolean func_77989_b(ItemStack first, ItemStack second) {
        if (first.func_190926_b() || second.func_190926_b()) return first.func_190926_b() && second.func_190926_b();
        // Forge also requires compatible capabilities here; this stub compares none.
        return first.func_77969_a(second) && first.count == second.count && Objects.equals(first.tag, second.tag);
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capabilities != null && capabilities.hasCapability(capability, facing);
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return capabilities == null ? null : capabilities.getCapability(capability, facing);
    }

    @Override
    public String toString() {
        return count + "x" + (item == null ? "empty" : item.getRegistryName()) + "@" + meta;
    }
}
