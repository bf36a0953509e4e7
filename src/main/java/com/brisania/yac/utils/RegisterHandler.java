/*
 * Client-side static event handlers, subscribed for yac, that walk the full Forge item and block
 * registries. Entries opt in to custom model state or colour registration by implementing
 * ICustomState or IColorable. Nothing is kept between events, and each handler scans the
 * registries again.
 */
package com.brisania.yac.utils;

import com.brisania.yac.library.utils.IColorable;
import com.brisania.yac.library.utils.ICustomState;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "yac")
public class RegisterHandler {

  @SideOnly(Side.CLIENT)
  @SubscribeEvent
  public static void onModelRegistry(ModelRegistryEvent event) {
    // Items are handled before blocks, and entries that do not implement ICustomState are skipped.
    for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
      if (item instanceof ICustomState) {
        ((ICustomState) item).registerCustomState();
      }
    }
    for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
      if (block instanceof ICustomState) {
        ((ICustomState) block).registerCustomState();
      }
    }
  }

  @SideOnly(Side.CLIENT)
  @SubscribeEvent
  public static void onBlockColorsRegistry(ColorHandlerEvent.Block event) {
    // Sets block colours only. The item colours of these same blocks are set in
    // onItemColorsRegistry.
    for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
      if (block instanceof IColorable) {
        ((IColorable) block).registerBlockColor(event.getBlockColors());
      }
    }
  }

  @SideOnly(Side.CLIENT)
  @SubscribeEvent
  public static void onItemColorsRegistry(ColorHandlerEvent.Item event) {
    // Colourable blocks also register their item colours here, and colourable items follow in the
    // second loop.
    for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
      if (block instanceof IColorable) {
        ((IColorable) block).registerItemColor(event.getItemColors());
      }
    }
    for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
      if (item instanceof IColorable) {
        ((IColorable) item).registerItemColor(event.getItemColors());
      }
    }
  }
}
