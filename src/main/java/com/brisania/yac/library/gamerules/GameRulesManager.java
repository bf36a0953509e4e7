/*
 * Keeps the mod's game rules in a name-keyed registry and in lists grouped by rule type, filling
 * both as the static rule fields are initialized. On world load it posts the default and writes it
 * for any rule the world reports missing, then syncs every rule from the world. A world tick
 * handler polls roughly every twentieth tick event, and when a world value differs from a rule's
 * value it posts a GameRuleChangeEvent: an uncancelled event lets the rule take the world value, a
 * cancelled one writes the rule's value back to the world.
 */
package com.brisania.yac.library.gamerules;

import com.brisania.yac.library.gamerules.events.GameRuleChangeEvent;
import com.brisania.yac.library.gamerules.rules.GameRule;
import com.brisania.yac.library.gamerules.rules.IGameRule;
import com.brisania.yac.library.gamerules.rules.entities.DoAnimalsSpawn;
import com.brisania.yac.library.gamerules.rules.entities.DoEntitySpawn;
import com.brisania.yac.library.gamerules.rules.grief.EndermanGrief;
import com.brisania.yac.library.gamerules.rules.grief.ExplosionGrief;
import com.brisania.yac.library.gamerules.rules.grief.FireballGrief;
import com.brisania.yac.library.gamerules.rules.grief.GhastGrief;
import com.brisania.yac.utils.ModLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "yac")
public class GameRulesManager {

  /**
   * Both maps must be declared above the rule fields, because those fields call register during
   * static initialization in declaration order.
   */
  private static final HashMap<String, IGameRule> REGISTRY = new HashMap<>();
  private static final HashMap<GameRule.RuleType, List<IGameRule>> rulesByType = new HashMap<>();
  /**
   * Shared by all worlds and counts every WorldTickEvent received, whatever its phase or world.
   */
  private static int ticks = 0;

  /*Grief Game Rules*/
  public static final EndermanGrief endermanGrief = register(new EndermanGrief("endermanGrief", true));
  public static final GhastGrief ghastGrief = register(new GhastGrief("ghastGrief", true));
  public static final FireballGrief fireballGrief = register(new FireballGrief("fireballGrief", true));
  public static final ExplosionGrief creeperGrief = register(new ExplosionGrief("creeperGrief", true, ExplosionGrief.ExplosionType.ENTITY, EntityCreeper.class));
  public static final ExplosionGrief projectileGrief = register(new ExplosionGrief("projectileGrief", true, ExplosionGrief.ExplosionType.PROJECTILE));
  public static final ExplosionGrief explosionGrief = register(new ExplosionGrief("explosionGrief", true, ExplosionGrief.ExplosionType.ALL));

  public static final DoEntitySpawn entitySpawn = register(new DoEntitySpawn("disallowEntitySpawn", ";"));
  /**
   * register returns its argument, so the exclusion is added to the same instance held in the
   * registry.
   */
  public static final DoAnimalsSpawn doAnimalsSpawn = register(new DoAnimalsSpawn("doAnimalSpawning", true)).addExclusion(EntityVillager.class);

  /**
   * A second rule with the same name replaces the registry entry, but the type list keeps both, so
   * type-driven handlers still run the old one.
   */
  public static <V extends IGameRule> V register(V gameRule) {
    ModLogger.info("Registering a new game rule named '{}' with default value of '{}'", gameRule.getName(), gameRule.getDefault());
    REGISTRY.put(gameRule.getName(), gameRule);
    addRuleToType(gameRule.getType(), gameRule);
    return gameRule;
  }

  public static <V> GameRule<V> register(String name, V defaultValue, GameRule.RuleType type) {
    return register(new GameRule<>(name, defaultValue, type));
  }

  /**
   * An unknown type yields a fresh empty list that is not stored; a known type yields the live
   * stored list, so changes to it alter later lookups.
   */
  public static List<IGameRule> getRules(GameRule.RuleType type) {
    if (!rulesByType.containsKey(type))
      return new ArrayList<>();
    return rulesByType.get(type);
  }

  public static void addRuleToType(GameRule.RuleType type, IGameRule gameRule) {
    if (!rulesByType.containsKey(type))
      rulesByType.put(type, new ArrayList<>());
    rulesByType.get(type).add(gameRule);
  }

  /**
   * Matches by equals and scans every registered value.
   */
  public static <V extends IGameRule> boolean isRegistered(V gameRule) {
    return REGISTRY.containsValue(gameRule);
  }

  public static boolean isRegistered(String name) {
    return REGISTRY.containsKey(name);
  }

  @SubscribeEvent(priority = EventPriority.HIGHEST)
  public static void onWorldLoad(WorldEvent.Load event) {
    final World world = event.getWorld();

    for (IGameRule gameRule: REGISTRY.values()) {
      // The change event carries the default, is posted before the default is written, and its
      // cancellation result is ignored here.
      if (!world.func_82736_K().func_82765_e(gameRule.getName())) {
        MinecraftForge.EVENT_BUS.post(new GameRuleChangeEvent(gameRule, gameRule.getDefault(), world));
        world.func_82736_K().func_180262_a(gameRule.getName(), gameRule.getDefault().toString(), gameRule.getValueType());
      }
      // Runs for every rule, including ones whose default was just written.
      gameRule.setOrReset(gameRule.getName(), world.func_82736_K());
    }
  }

  @SubscribeEvent(priority = EventPriority.HIGHEST)
  public static void onWorldTick(TickEvent.WorldTickEvent event) {
    ticks++;
    // With ticks going from 19 to 20 the check runs; events 21 to 39 skip it. Whichever world's
    // event lands on a multiple of 20 is the one checked.
    if (ticks % 20 == 0) {
      World world = event.world;

      for (IGameRule gameRule: REGISTRY.values()) {
        if (gameRule.getValueType() == GameRules.ValueType.BOOLEAN_VALUE) {
          // A rule declaring BOOLEAN_VALUE must hold a Boolean, or this cast fails.
          if (world.func_82736_K().func_82766_b(gameRule.getName()) != (boolean)gameRule.getValue()) {
            // Forge's post returns true when the event was cancelled, which sends control to the
            // write-back branch.
            if (!MinecraftForge.EVENT_BUS.post(new GameRuleChangeEvent(gameRule, world.func_82736_K().func_82766_b(gameRule.getName()), world)))
              gameRule.setOrReset(gameRule.getName(), world.func_82736_K());
            else
              world.func_82736_K().func_82764_b(gameRule.getName(), gameRule.getValue().toString());
            // At most one differing rule is handled per check; others wait for later checks.
            break;
          }
        } else if (gameRule.getValueType() == GameRules.ValueType.NUMERICAL_VALUE) {
          // A rule declaring NUMERICAL_VALUE must hold an Integer for this cast.
          if (world.func_82736_K().func_180263_c(gameRule.getName()) != (int)gameRule.getValue()) {
            if (!MinecraftForge.EVENT_BUS.post(new GameRuleChangeEvent(gameRule, world.func_82736_K().func_180263_c(gameRule.getName()), world)))
              gameRule.setOrReset(gameRule.getName(), world.func_82736_K());
            else
              world.func_82736_K().func_82764_b(gameRule.getName(), gameRule.getValue().toString());
            break;
          }
        } else if (gameRule.getValueType() == GameRules.ValueType.ANY_VALUE) {
          // Values are compared as text, so the rule's toString must match the world's stored
          // form.
          if (!world.func_82736_K().func_82767_a(gameRule.getName()).equals(gameRule.getValue().toString())) {
            if (!MinecraftForge.EVENT_BUS.post(new GameRuleChangeEvent(gameRule, world.func_82736_K().func_82767_a(gameRule.getName()), world)))
              gameRule.setOrReset(gameRule.getName(), world.func_82736_K());
            else
              world.func_82736_K().func_82764_b(gameRule.getName(), gameRule.getValue().toString());
            break;
          }
        }
      }
    }
  }

}
