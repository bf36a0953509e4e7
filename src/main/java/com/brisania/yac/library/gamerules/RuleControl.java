/*
 * Static Forge handlers that feed entity and explosion events to the game rules grouped by type in
 * GameRulesManager. Each skips a null world or one with field_72995_K set, then calls apply on
 * each rule of the relevant type. Explosion rules can empty the affected block list, spawn rules
 * can deny a spawn check, and construction and join handlers ignore what apply returns. Because
 * they run at the highest priority, they act before lower-priority listeners see these events.
 */
package com.brisania.yac.library.gamerules;

import com.brisania.yac.library.gamerules.rules.GameRule;
import com.brisania.yac.library.gamerules.rules.IGameRule;

import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 *
 * Handles all game rule's general events
 *
 */

@Mod.EventBusSubscriber(modid = "yac")
public class RuleControl {

  @SubscribeEvent(priority = EventPriority.HIGHEST)
  public static void onEntityConstruct(EntityEvent.EntityConstructing event) {
    if (event.getEntity() == null || event.getEntity().field_70170_p == null  || event.getEntity().field_70170_p.field_72995_K)
      return;
    // The boolean from apply is ignored, so these rules act only through their own side effects.
    for (IGameRule gameRule: GameRulesManager.getRules(GameRule.RuleType.CONSTRUCTING))
      gameRule.apply(event.getEntity().field_70170_p, event.getEntity());
  }

  @SubscribeEvent(priority = EventPriority.HIGHEST)
  public static void onExplosionDetonate(ExplosionEvent.Detonate event) {
    if (event.getWorld() == null || event.getWorld().field_72995_K)
      return;
    for (IGameRule gameRule: GameRulesManager.getRules(GameRule.RuleType.EXPLOSION)) {
      // The list is cleared when any rule returns true, yet later rules still run after a clear.
      if (gameRule.apply(event.getWorld(), event.getExplosion().func_94613_c()))
        event.getAffectedBlocks().clear();
    }
  }

  @SubscribeEvent(priority = EventPriority.HIGHEST)
  public static void onEntitySpawn(LivingSpawnEvent.CheckSpawn event) {
    // Entities with field_98038_p set are skipped before any rule runs.
    if (event.getWorld() == null || event.getWorld().field_72995_K || event.getEntity().field_98038_p)
      return;
    for (IGameRule gameRule: GameRulesManager.getRules(GameRule.RuleType.SPAWNING)) {
      if (gameRule.apply(event.getWorld(), event.getEntity())) {
        // The first rule returning true denies the spawn and ends the loop.
        event.setResult(Event.Result.DENY);
        break;
      }
    }
  }

  @SubscribeEvent(priority = EventPriority.HIGHEST)
  public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
    if (event.getWorld() == null || event.getWorld().field_72995_K)
      return;
    // Uses the same SPAWNING rules as the spawn check but never cancels the join, so a rule
    // returning true here changes nothing through this event; an entity can reach these rules in
    // both handlers.
    for (IGameRule gameRule: GameRulesManager.getRules(GameRule.RuleType.SPAWNING))
      gameRule.apply(event.getWorld(), event.getEntity());
  }

}
