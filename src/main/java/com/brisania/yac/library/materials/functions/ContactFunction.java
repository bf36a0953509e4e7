/*
 * Holds a list of potion effects and a set of allowed trigger states, both filled through chained
 * builder calls. When apply is called with an allowed state whose own condition passes, the entity
 * gets a fresh copy of every stored effect. The affects methods only report which FunctionState
 * values were allowed, and the caller picks the state passed to apply. Until allowStates adds
 * something, every affects method returns false and apply returns at once.
 */
package com.brisania.yac.library.materials.functions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * An Effect for touching materials */

public class ContactFunction implements IFunction{
    
    /**
     * Effects are kept in insertion order, and duplicates are kept, so each one is applied.
     */
    private final List<PotionEffect> effects = new ArrayList<>();
    /**
     * Kept free of duplicates by allowStates, so it behaves as a set.
     */
    private final List<FunctionState> states = new ArrayList<>();
    
    private boolean noArmor, noTool;
    
    /**
     * Both flags start true, which lets the BREAK, INTERACT and TOUCH checks pass with no held
     * stack and no armor value.
     */
    public ContactFunction(){
        noArmor = true;
        noTool = true;
    }
    
    public ContactFunction noArmor(){
        noArmor = true;
        return this;
    }
    public ContactFunction onlyArmor(){
        noArmor = false;
        return this;
    }
    
    public ContactFunction noTool(){
        noTool = true;
        return this;
    }
    public ContactFunction onlyTool(){
        noTool = false;
        return this;
    }
    
    public ContactFunction addPotionEffect(PotionEffect... potionEffects){
        effects.addAll(Arrays.asList(potionEffects));
        return this;
    }
    
    public ContactFunction allowStates(FunctionState... states){
        for(FunctionState state : states){
            // Skipping states already present is what makes the single remove in disallowStates
            // enough to clear a state.
            if(!this.states.contains(state)){
                this.states.add(state);
            }
        }
        
        return this;
    }
    
    public ContactFunction disallowStates(FunctionState... states){
        for(FunctionState state : states){
            if(this.states.contains(state)){
                this.states.remove(state);
            }
        }
        
        return this;
    }
    
    @Override
    public boolean affectsWorldTouch(){
        return states.contains(FunctionState.WORLD_TOUCH);
    }
    
    @Override
    public boolean affectsOnInteract(){
        return states.contains(FunctionState.INTERACT);
    }
    
    @Override
    public boolean affectsOnTouch(){
        return states.contains(FunctionState.TOUCH);
    }
    
    @Override
    public boolean affectsOnBreak(){
        return states.contains(FunctionState.BREAK);
    }
    
    @Override
    public boolean affectsWhenCarried(){
        return states.contains(FunctionState.CARRY);
    }
    
    @Override
    public void apply(World world, EntityLivingBase entity, IBlockState blockState, BlockPos pos, FunctionState state){
        // States that were never allowed stop here; of the allowed ones, only BREAK, INTERACT,
        // TOUCH and CARRY reach addEffects below, and any other state falls through without
        // effect.
        if(!states.contains(state)){
            return;
        }
        
        ItemStack rightHand = entity.func_184614_ca();
        ItemStack leftHand = entity.func_184592_cb();

        Block block = blockState.func_177230_c();
        
        if(state == FunctionState.BREAK){ //If breaking a block
            if(block != Blocks.field_150350_a){ //If not breaking air
                // BREAK looks only at rightHand, while INTERACT also accepts leftHand; with noTool
                // true, either hand may be empty.
                if(isHolding(rightHand) || noTool){ //If holding an item or noTool
                    addEffects(entity);
                }
            }
        } else if(state == FunctionState.INTERACT){ //If interacting with block
            if(block != Blocks.field_150350_a){ //If not interacting with air
                if(isHolding(rightHand) || isHolding(leftHand) || noTool){ //If holding a tool (including blocks) or noTool
                    addEffects(entity);
                }
            }
        } else if(state == FunctionState.TOUCH){ //If touching block
            // With onlyArmor set, a zero or negative func_70658_aO value blocks the effects.
            if(entity.func_70658_aO() > 0 || noArmor){
                addEffects(entity);
            } 
        } else if(state == FunctionState.CARRY){ //If holding a block
            addEffects(entity);
        }
    }
    
    @Override
    public void applyWorld(World world, BlockPos firstPos, BlockPos secondPos, FunctionState state){}
    
    /** Held stacks are never null, an empty hand is an empty stack. */
    private static boolean isHolding(ItemStack stack){
        // Returns false for null and for a stack whose func_190926_b reports true.
        return stack != null && !stack.func_190926_b();
    }
    
    private void addEffects(EntityLivingBase entity){
        for(PotionEffect effect : effects){
            // A new PotionEffect is built from each stored one on every call, so the stored
            // templates are never handed to the entity.
            entity.func_70690_d(new PotionEffect(effect));
        }
    }
}
