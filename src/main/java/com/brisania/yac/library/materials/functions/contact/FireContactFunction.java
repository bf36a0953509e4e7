/*
 * A ContactFunction that acts on entities touching the material through fire calls. It allows
 * TOUCH at construction and replaces the parent apply, so the potion effects and the armor and
 * tool flags are not used.
 */
package com.brisania.yac.library.materials.functions.contact;

import com.brisania.yac.library.materials.functions.ContactFunction;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FireContactFunction extends ContactFunction{

	private int duration;

	public FireContactFunction(int duration){
		this.allowStates(FunctionState.TOUCH);
		this.duration = duration;
	}

	@Override
	public void apply(World world, EntityLivingBase entity, IBlockState blockState, BlockPos pos, FunctionState state){
		if(state != FunctionState.TOUCH)
			return;

		// Any duration of 0 or more goes to func_70015_d; -1 or lower calls func_70066_B instead.
		if(duration > -1){
			entity.func_70015_d(duration);	
		} else{
			entity.func_70066_B();
		}
	}
}
