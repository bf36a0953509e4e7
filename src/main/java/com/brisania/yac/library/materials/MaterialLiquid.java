/*
 * A liquid material whose vaporize and solidify flags, target forms and temperatures are set
 * through chained setters and reported through overrides of the base class defaults. The
 * constructor calls two inherited vanilla methods, and three further vanilla methods are
 * overridden with fixed answers that no setter changes.
 */
package com.brisania.yac.library.materials;

import java.awt.Color;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.IBlockState;
import net.minecraftforge.fluids.Fluid;

public class MaterialLiquid extends Material {

	private boolean canVaporize, canSolidify;
	private IBlockState solidForm;
	private Fluid vaporForm;
	/**
	 * Both stay 0 until their setters are called, so an unconfigured liquid reports 0 rather than
	 * the base class's Integer.MIN_VALUE and Integer.MAX_VALUE.
	 */
	private int tempToSolidify, tempToVaporize;

	public MaterialLiquid(MapColor baseColor, Color color) {
		super(baseColor, color);

		// Runs for every liquid, including each constant built in Material, before any chained
		// setter.
		this.func_76231_i();
		this.func_76219_n();
	}

	/**
	 * Only sets the flag; the vapor form and temperature are set separately, so WATER reports
	 * vaporizing with a null vapor form and a temperature of 0.
	 */
	public MaterialLiquid setVaporize(boolean vaporize) {
		this.canVaporize = vaporize;
		return this;
	}

	public MaterialLiquid setSolidify(boolean solidify) {
		this.canSolidify = solidify;
		return this;
	}

	public MaterialLiquid setSolidForm(IBlockState solidForm) {
		this.solidForm = solidForm;
		return this;
	}

	public MaterialLiquid setVaporForm(Fluid vaporForm) {
		this.vaporForm = vaporForm;
		return this;
	}

	public MaterialLiquid setSolidifyTemperature(int tempToSolidify) {
		this.tempToSolidify = tempToSolidify;
		return this;
	}

	public MaterialLiquid setVaporizeTemperature(int tempToVaporize) {
		this.tempToVaporize = tempToVaporize;
		return this;
	}

	@Override
	public boolean doesVaporize() {
		return this.canVaporize;
	}

	@Override
	public boolean doesSolidify() {
		return this.canSolidify;
	}

	@Override
	public IBlockState getSolidForm() {
		return this.solidForm;
	}

	@Override
	public Fluid getVaporForm() {
		return this.vaporForm;
	}

	@Override
	public int getSolidifyTemperature() {
		return this.tempToSolidify;
	}

	@Override
	public int getVaporizeTemperature() {
		return this.tempToVaporize;
	}

	/**
	 * Fixed answers, independent of the vaporize and solidify settings.
	 */
	@Override
	public boolean func_76224_d() {
		return true;
	}

	@Override
	public boolean func_76230_c() {
		return false;
	}

	@Override
	public boolean func_76220_a() {
		return false;
	}
}
