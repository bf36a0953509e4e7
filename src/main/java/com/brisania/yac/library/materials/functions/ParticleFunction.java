/*
 * Spawns one particle on each applyWorld call with the WORLD state. affectsWorld is always true
 * and apply does nothing, so entity events have no effect.
 */
package com.brisania.yac.library.materials.functions;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ParticleFunction implements IFunction{
    
    private EnumParticleTypes particle;
    private double speed;
    private int[] params;
    
    public ParticleFunction(EnumParticleTypes particle, double speed, int... params){
        this.particle = particle;
        this.speed = speed;
        this.params = params;
    }
    
    @Override
    public boolean affectsWorld(){
        return true;
    }
    
    @Override
    public void apply(World world, EntityLivingBase entity, IBlockState blockState, BlockPos pos, FunctionState state){
        
    }
    
    @Override
    public void applyWorld(World world, BlockPos firstPos, BlockPos secondPos, FunctionState state){
        if(state != FunctionState.WORLD)
            return;
        
        // A fresh Random is made on each call. x and z get an offset in [0, 1) while y stays on
        // the block, so firstPos (10, 64, -3) spawns at x in [10, 11), y 64, z in [-3, -2).
        // secondPos is not read.
        Random rand = new Random();
        world.func_175688_a(particle, firstPos.func_177958_n() + rand.nextDouble(), firstPos.func_177956_o(), firstPos.func_177952_p() + rand.nextDouble(), 0.0, speed, 0.0, params);
    }
    
}
