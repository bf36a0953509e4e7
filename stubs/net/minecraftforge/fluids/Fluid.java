// Stand-in for Forge's Fluid: a fluid's name, textures, block, physical values and rarity.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.EnumRarity;
import net.minecraft.util.ResourceLocation;

public class Fluid {
    protected final String fluidName;
    protected final ResourceLocation still;
    protected Block block;
    protected int temperature = 300;
    protected int viscosity = 1000;
    protected int density = 1000;
    protected boolean isGaseous;
    protected EnumRarity rarity = EnumRarity.COMMON;

    /**
     * The flowing texture is dropped here, unlike Forge, which keeps it for getFlowing.
     */
    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
        this.fluidName = fluidName.toLowerCase();
        this.still = still;
    }

    public String getName() {
        return fluidName;
    }

    public ResourceLocation getStill() {
        return still;
    }

    public String getUnlocalizedName() {
        return "fluid." + fluidName;
    }

    public String getLocalizedName(FluidStack stack) {
        return I18n.func_135052_a(getUnlocalizedName());
    }

    public Block getBlock() {
        return block;
    }

    public Fluid setBlock(Block block) {
        // The block is always replaced here, unlike Forge, which keeps a block already set and
        // only logs a warning.
        this.block = block;
        return this;
    }

    public int getTemperature() {
        return temperature;
    }

    public Fluid setTemperature(int temperature) {
        this.temperature = temperature;
        return this;
    }

    public int getViscosity() {
        return viscosity;
    }

    public Fluid setViscosity(int viscosity) {
        this.viscosity = viscosity;
        return this;
    }

    public int getDensity() {
        return density;
    }

    public Fluid setDensity(int density) {
        this.density = density;
        return this;
    }

    public boolean isGaseous() {
        return isGaseous;
    }

    public Fluid setGaseous(boolean isGaseous) {
        this.isGaseous = isGaseous;
        return this;
    }

    public EnumRarity getRarity() {
        return rarity;
    }

    public Fluid setRarity(EnumRarity rarity) {
        this.rarity = rarity;
        return this;
    }

    @Override
    public String toString() {
        return fluidName;
    }
}
