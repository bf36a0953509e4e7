/*
 * Maps every stack after the first under each ore name that has an equivalence prefix to that
 * name's first stack, and converts stacks through this map. setup must run before
 * getEquivalentStack can match anything, and it never clears the map, so repeated calls only add
 * or overwrite entries.
 */
package com.brisania.yac.library.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Equivalence helper for The Yac, with ore dictionary names.**/

public class OreDictEquivalence{
	
	private static final HashMap<ItemStack, ItemStack> equivalence = new HashMap<>();

	public static void setup() {
		List<String> types = new ArrayList<>();
		
		for(OreDict dict : OreDict.values()){
			if(dict.hasEquivalence()){
				types.add(dict.getOreDict());
			}
		}
		
		for(String name : OreDictionary.getOreNames()){
			for(String type : types){
				// The first matching prefix handles the name and the loop then breaks, so a name
				// matching several prefixes is processed once.
				if(!name.startsWith(type)){
					continue;
				}
				
				//Names can be registered without any stacks
				if(OreDictionary.getOres(name).isEmpty()){
					break;
				}
				
				ItemStack defaultItem = OreDictionary.getOres(name).get(0).func_77946_l();
				defaultItem.func_190920_e(1);
				
				// The first stack is the target, so a name with only one stack adds no entries.
				List<ItemStack> stacks = OreDictionary.getOres(name).subList(1, OreDictionary.getOres(name).size());
				for(ItemStack stack : stacks){
					ItemStack toAdd = stack.func_77946_l();
					toAdd.func_190920_e(1);
					
					equivalence.put(toAdd, defaultItem);
				}
				
				break;
			}
		}
	}
	
	public static ItemStack getEquivalentStack(ItemStack stack){
		ItemStack test = stack.func_77946_l();
		test.func_190920_e(1);
		
		// Keys are compared with ItemStack.func_77989_b in a linear scan; a match returns the
		// mapped stack with the input's count, otherwise the input itself is returned.
		for(ItemStack key : equivalence.keySet()){
			if(ItemStack.func_77989_b(key, test)){
				ItemStack newStack = equivalence.get(key).func_77946_l();
				newStack.func_190920_e(stack.func_190916_E());
				
				return newStack;
			}
		}
		
		return stack;
	}
}
