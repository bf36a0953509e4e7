/*
 * Sorts every registered biome into overworld, nether and end lists during pre-initialization and
 * keeps a name-to-Type lookup for biome dictionary types; the static add methods can extend both
 * at runtime. dimBiomes holds the same three list objects, so anything added to a named list also
 * shows through getBiomes. The event handlers find the Material equivalent of the block a player
 * clicks, or that a living entity stands in or on, and run that material's functions when the
 * world's field_72995_K is false.
 */
package com.brisania.yac.world;

import com.brisania.yac.library.materials.Material;
import com.brisania.yac.library.materials.functions.IFunction;
import com.brisania.yac.library.oredict.OreDictEquivalence;
import com.brisania.yac.mod.registration.BaseInitializer;
import com.brisania.yac.mod.registration.Initializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Initializer(
    id = "worldManager",
    description = "Controls and manages the world"
)
@Mod.EventBusSubscriber(modid = "yac")
public final class WorldManager extends BaseInitializer {

  /**
   * Keys from preInitialize are upper-cased Type names, while addBiomeType keys use getName
   * unchanged. Lookups match the key string exactly.
   */
  private static final HashMap<String, Type> biomeTypes = new HashMap<>();
  public static final List<Biome> allBiomes = new ArrayList<>();
  public static final List<Biome> overworldBiomes = new ArrayList<>();
  public static final List<Biome> netherBiomes = new ArrayList<>();
  public static final List<Biome> endBiomes = new ArrayList<>();
  /**
   * Per-dimension lists. A dimension other than the three gets a new list the first time
   * addBiomeToType names it.
   */
  private static final HashMap<DimensionType, List<Biome>> dimBiomes = new HashMap<>();

  @Override
  public void preInitialize(FMLPreInitializationEvent e) {
    Type[] types = {
        Type.BEACH,
        Type.COLD,
        Type.CONIFEROUS,
        Type.DEAD,
        Type.DENSE,
        Type.DRY,
        Type.END,
        Type.FOREST,
        Type.HILLS,
        Type.HOT,
        Type.JUNGLE,
        Type.LUSH,
        Type.MAGICAL,
        Type.MESA,
        Type.MOUNTAIN,
        Type.MUSHROOM,
        Type.NETHER,
        Type.OCEAN,
        Type.PLAINS,
        Type.RARE,
        Type.RIVER,
        Type.SANDY,
        Type.SAVANNA,
        Type.SNOWY,
        Type.SWAMP,
        Type.SPARSE,
        Type.SPOOKY,
        Type.VOID,
        Type.WASTELAND,
        Type.WATER,
        Type.WET
    };
    for (Type type : types) {
      biomeTypes.put(type.getName().toUpperCase(), type);
    }
    // Walks every key of Biome.field_185377_q. A biome tagged both NETHER and END lands in both
    // lists. The overworld list needs neither tag plus a registry namespace (func_110624_b) of
    // minecraft, so untagged biomes from other namespaces end up only in allBiomes.
    for (ResourceLocation key : Biome.field_185377_q.func_148742_b()) {
      final Biome biome = Biome.field_185377_q.func_82594_a(key);
      allBiomes.add(biome);
      if (BiomeDictionary.hasType(biome, Type.NETHER)) {
        netherBiomes.add(biome);
      }
      if (BiomeDictionary.hasType(biome, Type.END)) {
        endBiomes.add(biome);
      }
      if (!BiomeDictionary.hasType(biome, Type.NETHER) && !BiomeDictionary
          .hasType(biome, Type.END) && biome.getRegistryName().func_110624_b().equals("minecraft")) {
        overworldBiomes.add(biome);
      }
    }

    // Stores the list objects themselves, so later additions to overworldBiomes and the others
    // reach getBiomes.
    dimBiomes.put(DimensionType.OVERWORLD, overworldBiomes);
    dimBiomes.put(DimensionType.NETHER, netherBiomes);
    dimBiomes.put(DimensionType.THE_END, endBiomes);
  }

  @Override
  public void postInitialize(FMLPostInitializationEvent e) {
    OreDictEquivalence.setup();
  }

  public static Type addBiomeType(Type type) {
    biomeTypes.put(type.getName(), type);
    return type;
  }

  /**
   * Returns a known type by exact key. Otherwise it gets one through Type.getType and records it
   * with addBiomeType, so later calls find it when its getName equals the string passed.
   */
  public static Type getBiomeType(String type) {
    if (isValidBiomeType(type)) {
      return biomeTypes.get(type);
    }
    return addBiomeType(Type.getType(type));
  }

  public static boolean isValidBiomeType(Type type) {
    return biomeTypes.containsKey(type.getName());
  }

  public static boolean isValidBiomeType(String type) {
    return biomeTypes.containsKey(type);
  }

  /**
   * A non-null dimension picks the lists, and biomeType is then used only for the dictionary tag
   * at the end. With no dimension, biomeType picks the list, and the overworld list also needs the
   * minecraft namespace. Example: adding to NETHER puts the biome in netherBiomes, and the
   * dimBiomes check then finds it already there because both are the same list.
   */
  public static Biome addBiomeToType(DimensionType dimension, Type biomeType, Biome biome) {
    if (dimension != null) {
      if (dimension == DimensionType.NETHER && !netherBiomes.contains(biome)) {
        netherBiomes.add(biome);
      }
      if (dimension == DimensionType.THE_END && !endBiomes.contains(biome)) {
        endBiomes.add(biome);
      }
      if (dimension == DimensionType.OVERWORLD && !overworldBiomes.contains(biome)) {
        overworldBiomes.add(biome);
      }
      if (!dimBiomes.containsKey(dimension)) {
        dimBiomes.put(dimension, new ArrayList<>());
      }
      if (!dimBiomes.get(dimension).contains(biome)) {
        dimBiomes.get(dimension).add(biome);
      }
    } else if (biomeType != null) {
      if (biomeType == Type.NETHER && !netherBiomes.contains(biome)) {
        netherBiomes.add(biome);
      }
      if (biomeType == Type.END && !endBiomes.contains(biome)) {
        endBiomes.add(biome);
      }
      if (
          biomeType != Type.NETHER
              && biomeType != Type.END
              && biome.getRegistryName().func_110624_b().equals("minecraft")
              && !overworldBiomes.contains(biome)
          ) {
        overworldBiomes.add(biome);
      }
    }

    if (!allBiomes.contains(biome)) {
      allBiomes.add(biome);
    }

    // Tags the biome in BiomeDictionary whichever branch ran, as long as a type was given.
    if (biomeType != null) {
      BiomeDictionary.addTypes(biome, biomeType);
    }
    return biome;
  }

  /**
   * A known dimension returns the live shared list, so changes the caller makes alter later
   * results. An unknown dimension gets a new empty list that is not stored.
   */
  public static List<Biome> getBiomes(DimensionType dimension) {
    if (!dimBiomes.containsKey(dimension)) {
      return new ArrayList<>();
    }
    return dimBiomes.get(dimension);
  }

  @SubscribeEvent(priority = EventPriority.LOWEST)
  public static void onBlockBreak(PlayerInteractEvent.LeftClickBlock event) {
    // Returns early when field_72995_K is true, so material functions run on one side only.
    if (event.getWorld().field_72995_K) {
      return;
    }
    IBlockState state = event.getWorld().func_180495_p(event.getPos());
    BlockPos pos = event.getPos();
    Material material = Material.getEquivalent(state.func_185904_a());
    if (material == null) {
      return;
    }
    // A function that reacts to breaking is applied twice per left click, first with BREAK and
    // then with INTERACT. A function without affectsOnBreak is not called from here, even if it
    // affects interaction.
    for (IFunction function : material.getFunctions()) {
      if (function.affectsOnBreak()) {
        function.apply(event.getWorld(), event.getEntityPlayer(), state, pos,
            IFunction.FunctionState.BREAK);
        function.apply(event.getWorld(), event.getEntityPlayer(), state, pos,
            IFunction.FunctionState.INTERACT);
      }
    }
  }

  @SubscribeEvent(priority = EventPriority.LOWEST)
  public static void onBlockInteract(PlayerInteractEvent.RightClickBlock event) {
    if (event.getWorld().field_72995_K) {
      return;
    }
    IBlockState state = event.getWorld().func_180495_p(event.getPos());
    BlockPos pos = event.getPos();
    Material material = Material.getEquivalent(state.func_185904_a());
    if (material == null) {
      return;
    }
    for (IFunction function : material.getFunctions()) {
      if (function.affectsOnInteract()) {
        function.apply(event.getWorld(), event.getEntityPlayer(), state, pos,
            IFunction.FunctionState.INTERACT);
      }
    }
  }

  /**
   * receiveCanceled makes this run for cancelled updates too, and LOWEST priority lets other
   * handlers act first.
   */
  @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
  public static void onBlockTouch(LivingEvent.LivingUpdateEvent event) {
    if (event.getEntityLiving().field_70170_p.field_72995_K) {
      return;
    }
    World world = event.getEntityLiving().field_70170_p;
    BlockPos posBelow = event.getEntityLiving().func_180425_c().func_177982_a(0, -1, 0);
    IBlockState stateBelow = world.func_180495_p(posBelow);
    BlockPos pos = event.getEntityLiving().func_180425_c();
    IBlockState state = world.func_180495_p(pos);
    // When the entity's own block is Blocks.field_150350_a, the block at offset (0, -1, 0) decides
    // the material. The same choice of state and position is then passed to the functions.
    Material material = state.func_177230_c() == Blocks.field_150350_a ? Material
        .getEquivalent(stateBelow.func_185904_a()) : Material.getEquivalent(state.func_185904_a());
    if (material == null) {
      return;
    }
    for (IFunction function : material.getFunctions()) {
      if (function.affectsOnTouch()) {
        function.apply(world, event.getEntityLiving(),
            state.func_177230_c() == Blocks.field_150350_a? stateBelow : state,
            state.func_177230_c() == Blocks.field_150350_a? posBelow : pos, IFunction.FunctionState.TOUCH);
      }
    }
  }
}
