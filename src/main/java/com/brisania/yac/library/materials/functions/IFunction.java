package com.brisania.yac.library.materials.functions;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Something that describes an in-game action that a Material has.
 */

public interface IFunction{
    
    /**
     * Event a Material will respond to */
    
    public static enum FunctionState{
        /**
         * In the world before it becomes touchable */
        WORLD,
        /**
         * In the world after it becomes touchable */
        WORLD_TOUCH,
        /**
         * When a player touches the material, including crouched */
        TOUCH,
        /**
         * When interacting with the Material */
        INTERACT,
        /**
         * When breaking the material */
        BREAK,
        /**
         * When being carried in the player's hotbar */
        CARRY,
    }
    
    /**
     * If this function affects a block in the worldly state. Default is false.
     */
    default boolean affectsWorld(){
        return false;
    }
    
    /**
     * If this function affects a block touched in the worldly state. Default is false.
     */
    default boolean affectsWorldTouch(){
        return false;
    }
    
    /**
     * If this function affects an entity touching a block. Default is false.
     */
    default boolean affectsOnTouch(){
        return false;
    }
    
    /**
     * If this function affects a player interacting with a block. Default is false.
     */
    default boolean affectsOnInteract(){
        return false;
    }
    
    /**
     * If this function affects breaking a block. Default is false.
     */
    default boolean affectsOnBreak(){
        return false;
    }
    
    /**
     * If this function affects handling a block. Default is false.
     */
    default boolean affectsWhenCarried(){
        return false;
    }
    
    /**
     * Applies the function, using the world and state as parameters.
     */
    void apply(World world, EntityLivingBase entity, IBlockState blockState, BlockPos pos, FunctionState state);
    
    /**
     * Applies the function, using the world and state as parameters.
     */
    void applyWorld(World world, BlockPos firstPos, BlockPos secondPos, FunctionState state);
}
