/*
 * Extends the vanilla block material with a display color, a list of attached functions, an
 * optional temperature-check flag and phase-change hooks that subclasses override. Class
 * initialization first posts a MaterialValuesEvent on the Forge bus and copies its amounts and
 * ratios into final statics. It then builds the shared liquid constants through chained setters,
 * and last fills a map that lets a custom material report itself equal to a vanilla one. That map
 * ties vanilla water and lava to WATER and LAVA, and getEquivalent resolves either kind of
 * material to a custom one.
 */
package com.brisania.yac.library.materials;

import com.brisania.yac.library.materials.events.MaterialValuesEvent;
import com.brisania.yac.library.materials.functions.ContactFunction;
import com.brisania.yac.library.materials.functions.IFunction;
import com.brisania.yac.library.materials.functions.ParticleFunction;
import com.brisania.yac.library.materials.functions.contact.FireContactFunction;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.Fluid;

public class Material extends net.minecraft.block.material.Material {

	/** Amount of mB that an Ingot has, by default. Usually you use this as base for other amounts */
	public static final int
		VALUE_Ingot,
		VALUE_Gem,
		VALUE_Glass,
		VALUE_SlimeBall;

	/**
	 * Not final, so it can be changed at any time; MaterialType reads it on every getAmount call
	 * for ore-ratio-dependent types, so with the default 2 an ORE stored at one ingot reports two
	 * ingots.
	 */
	public static float
		VALUE_OreRatio = 2;

	/**Ratio of fluid needed to solidify, or vaporize by default*/
	public static final float SOLIDIFY_Ratio, VAPORIZE_Ratio;

	static {
		// Handlers get the event before its values are copied into the final fields, and this runs
		// only once, at class initialization, so a handler registered after Material is first
		// loaded has no effect.
		MaterialValuesEvent event = new MaterialValuesEvent();
		MinecraftForge.EVENT_BUS.post(event);

		VALUE_Ingot     = event.getVALUE_Ingot();
		VALUE_Gem       = event.getVALUE_Gem();
		VALUE_Glass     = event.getVALUE_Glass();
		VALUE_SlimeBall = event.getVALUE_SlimeBall();

		SOLIDIFY_Ratio  = event.getSOLIDIFY_Ratio();
		VAPORIZE_Ratio  = event.getVAPORIZE_Ratio();

	}

	/**
	 * Each setter returns the instance for chaining; setVaporize returns MaterialLiquid but
	 * addFunction returns the base Material, so MaterialLiquid setters must come before any
	 * addFunction in a chain.
	 */
	public static final Material
		WATER = new MaterialLiquid(
				MapColor.field_151662_n,
				Color.BLUE)
				.setVaporize(true)
				.addFunction(new FireContactFunction(-1)),

		LAVA = new MaterialLiquid(
				MapColor.field_151656_f,
				Color.ORANGE)
				.addFunction(new FireContactFunction(3)),

		FLUID_METAL = new MaterialLiquid(
				MapColor.field_151670_w,
				Color.GRAY)
				.addFunction(new FireContactFunction(3)),

		FLUID_LIQUID = new MaterialLiquid(
				MapColor.field_151670_w,
				Color.GRAY),

		FLUID_GAS = new MaterialLiquid(
				MapColor.field_151670_w,
				Color.GRAY)
				.addFunction(new ContactFunction()
					.allowStates(IFunction.FunctionState.TOUCH)
					.addPotionEffect(new PotionEffect(MobEffects.field_76436_u, 50, 0, false, false))
				)
				.addFunction(new ParticleFunction(EnumParticleTypes.CLOUD, 0.4)),

		FLUID_SLIME = new MaterialLiquid(
				MapColor.field_151670_w,
				Color.GRAY)
				.addFunction(new ContactFunction()
					.allowStates(IFunction.FunctionState.TOUCH)
					.addPotionEffect(new PotionEffect(MobEffects.field_76421_d, 3, 1, false, false))
				)
				.addFunction(new ParticleFunction(EnumParticleTypes.SLIME, 0.2));

	/**
	 * Filled in the last static block, which Java runs after WATER and LAVA are built because
	 * static initializers run in source order; filling it any earlier would store null values.
	 */
	private static final HashMap<net.minecraft.block.material.Material, Material> equivalentComparison;

	private Color color;
	/**
	 * getFunctions returns this same list, so callers that change it change the material's
	 * functions.
	 */
	private List<IFunction> functions = new ArrayList<IFunction>();
	private boolean checkTemp;

	public Material(MapColor baseColor, Color color) {
		super(baseColor);

		this.color = color;
	}

	/**Adds a function to this material*/
	public Material addFunction(IFunction function) {
		this.functions.add(function);
		return this;
	}

	public Material setTemperatureCheck(boolean checkTemp) {
		this.checkTemp = checkTemp;
		return this;
	}

	public boolean hasFunctions() {
		return functions.size() > 0;
	}

	/**
	 * Base defaults describe a material with no phase changes: no solid or vapor form, and
	 * thresholds at the extreme int bounds.
	 */
	public boolean doesSolidify() {
		return false;
	}

	public IBlockState getSolidForm() {
		return null;
	}

	public Fluid getVaporForm() {
		return null;
	}

	public boolean doesVaporize() {
		return false;
	}

	public boolean checkTemperature() {
		return checkTemp;
	}

	public int getVaporizeTemperature() {
		return Integer.MAX_VALUE;
	}

	public int getSolidifyTemperature() {
		return Integer.MIN_VALUE;
	}

	public List<IFunction> getFunctions() {
		return this.functions;
	}

	/**
	 * Returns true when obj is a vanilla material mapped to this instance, so LAVA.equals of
	 * vanilla lava is true, while vanilla lava's own equals is not changed by this and still
	 * decides the reverse call.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof net.minecraft.block.material.Material) {
			net.minecraft.block.material.Material mat = (net.minecraft.block.material.Material)obj;

			if (equivalentComparison.containsKey(mat)) {
				if (equivalentComparison.get(mat) == this) return true;
			}
		}

		return super.equals(obj);
	}

	/** Adds this material as a compatible or equivalent to one of the vanilla materials.
	 *  For example, making something WATER would make <code>equals(Material.WATER)</code> to be valid */
	public static void addEquivalent(net.minecraft.block.material.Material vanillaMat, Material customMat) {
		// A second call for the same vanilla material replaces the earlier custom one, so each
		// vanilla material has at most one equivalent.
		equivalentComparison.put(vanillaMat, customMat);
	}

	/** Returns an equivalent to the given vanilla material, or itself if it's a Yac Material */
	public static Material getEquivalent(net.minecraft.block.material.Material vanillaMat) {
		// Custom materials come back unchanged; a vanilla material with no mapping gives null, not
		// the input.
		if (vanillaMat instanceof Material) return (Material)vanillaMat;
		if (!equivalentComparison.containsKey(vanillaMat)) return null;

		return equivalentComparison.get(vanillaMat);
	}

	static {
		equivalentComparison = new HashMap<net.minecraft.block.material.Material, Material>();

		equivalentComparison.put(net.minecraft.block.material.Material.field_151586_h, Material.WATER);
		equivalentComparison.put(net.minecraft.block.material.Material.field_151587_i, Material.LAVA);
	}

}
