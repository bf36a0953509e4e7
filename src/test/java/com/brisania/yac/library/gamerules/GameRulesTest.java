/*
 * Tests YAC's game rules in a started game, using a mod whose initializer registers two explosion
 * grief rules and four custom rules of float, long, double and string type. The class subscribes
 * itself to GameRuleChangeEvent. It records each change as name=value and cancels the change while
 * the static cancel flag is set, and both the list and the flag are reset before every test.
 * Helpers load a world with chosen rule values, set a rule and post twenty world ticks, and post
 * explosion, spawn-check and join events so the tests can read what the rule listeners did.
 */
package com.brisania.yac.library.gamerules;

import static org.junit.jupiter.api.Assertions.*;

import com.brisania.yac.Game;
import com.brisania.yac.YAC;
import com.brisania.yac.library.gamerules.events.GameRuleChangeEvent;
import com.brisania.yac.library.gamerules.rules.GameRule;
import com.brisania.yac.library.gamerules.rules.grief.ExplosionGrief;
import com.brisania.yac.mod.ModBase;
import com.brisania.yac.mod.registration.BaseInitializer;
import com.brisania.yac.mod.registration.Initializer;
import com.brisania.yac.mod.registration.events.InitializerRegistrationEvent;
import com.brisania.yac.mod.registration.registries.GameRuleRegistry;
import java.util.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.world.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.eventhandler.*;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.jupiter.api.*;

public class GameRulesTest {
    /**
     * Filled by onChange and cleared before each test, so assertions see only the changes made in
     * the current test.
     */
    static List<String> changes = new ArrayList<>();
    /**
     * When true, onChange cancels every rule change it receives.
     */
    static boolean cancel;

    @Mod(modid = "ruletest")
    public static class RuleMod extends ModBase {
        public void registerInitializers(InitializerRegistrationEvent e) { e.register(Rules.class); }
        @Mod.EventHandler public void pre(FMLPreInitializationEvent e) { preInitialize(e); }
        @Mod.EventHandler public void init(FMLInitializationEvent e) { initialize(e); }
        @Mod.EventHandler public void post(FMLPostInitializationEvent e) { postInitialize(e); }
    }

    @Initializer(id = "rules")
    public static class Rules extends BaseInitializer {
        /**
         * Kept so the tests can read the current values of the custom rules back.
         */
        static GameRule<Float> f;
        static GameRule<Long> l;
        static GameRule<Double> d;
        static GameRule<String> s;

        public void registerGameRules(GameRuleRegistry r) {
            // tntGrief uses the TNT explosion type; largeFireballGrief uses the projectile type
            // limited to the EntityLargeFireball class.
            r.register(new ExplosionGrief("tntGrief", true, ExplosionGrief.ExplosionType.TNT));
            r.register(new ExplosionGrief("largeFireballGrief", true, ExplosionGrief.ExplosionType.PROJECTILE, EntityLargeFireball.class));
            // These are registered through GameRulesManager directly rather than through the
            // registry, and they still load from and sync with worlds, as
            // modRulesOfEachTypeReadBackAndSync shows.
            f = GameRulesManager.register("f", 1.5f, GameRule.RuleType.CUSTOM);
            l = GameRulesManager.register("l", 2L, GameRule.RuleType.CUSTOM);
            d = GameRulesManager.register("d", 0.5, GameRule.RuleType.CUSTOM);
            s = GameRulesManager.register("s", "x", GameRule.RuleType.CUSTOM);
        }
    }

    @BeforeAll static void start() throws Exception {
        Game.start(YAC.class, RuleMod.class);
        MinecraftForge.EVENT_BUS.register(GameRulesTest.class);
    }

    /**
     * Runs before each test so that neither a cancel flag nor recorded changes carry over from the
     * previous test.
     */
    @BeforeEach void reset() { changes.clear(); cancel = false; }

    @SubscribeEvent public static void onChange(GameRuleChangeEvent<?, ?> e) {
        changes.add(e.getGameRule().getName() + "=" + e.getNewValue());
        // A canceled change keeps the rule's old value; during a tick sync the old value is also
        // written back into the world's rules.
        e.setCanceled(cancel);
    }

    static World load(boolean remote, String... rules) {
        World w = new World(remote);
        // The strings come in name and value pairs and are set on the world before the load event,
        // so the load listener reads them.
        for (int i = 0; i < rules.length; i += 2) w.func_82736_K().func_82764_b(rules[i], rules[i + 1]);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(w));
        return w;
    }

    static void tick(World w, String rule, String value) {
        w.func_82736_K().func_82764_b(rule, value);
        // The tests check only after all twenty ticks, so the sync may fall on any one of them.
        for (int i = 0; i < 20; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(w));
    }

    static boolean cleared(World w, Entity e) {
        // Builds an explosion from the entity that affects one block; the rules count as having
        // cleared it when the detonate listeners leave no affected blocks.
        ExplosionEvent.Detonate d = new ExplosionEvent.Detonate(w, new Explosion(e, Arrays.asList(new BlockPos(0, 0, 0))));
        MinecraftForge.EVENT_BUS.post(d);
        return d.getAffectedBlocks().isEmpty();
    }

    static boolean denied(World w, EntityLiving e) {
        LivingSpawnEvent.CheckSpawn c = new LivingSpawnEvent.CheckSpawn(e, w);
        MinecraftForge.EVENT_BUS.post(c);
        // Only an explicit DENY counts; any other result is not a denial.
        return c.getResult() == Event.Result.DENY;
    }

    static int joinedPower(World w, EntityLargeFireball f) {
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(f, w));
        // The tests expect 1 when no rule disarms the fireball and 0 when one does.
        return f.field_92057_e;
    }

    @Test void worldLoadAddsMissingRulesAndTakesWorldValues() {
        // creeperGrief comes from the world as false, while explosionGrief is missing from the
        // world and gets true, and disallowEntitySpawn gets ';'.
        GameRules g = load(false, "creeperGrief", "false").func_82736_K();
        assertEquals("true", g.func_82767_a("explosionGrief"));
        assertEquals(";", g.func_82767_a("disallowEntitySpawn"));
        // Change events fire for the rules the load added, including the mod's s=x, but none fires
        // for creeperGrief, whose value came from the world.
        assertTrue(changes.contains("explosionGrief=true") && changes.contains("s=x"));
        assertFalse(changes.toString().contains("creeperGrief"));
        assertFalse(GameRulesManager.creeperGrief.getValue());
        assertTrue(GameRulesManager.explosionGrief.getValue());
    }

    @Test void tickSyncTakesUpWorldValueOrPutsItBackWhenCanceled() {
        World w = load(false);
        // Setting the world rule to false and ticking updates the rule to false.
        tick(w, "explosionGrief", "false");
        assertFalse(GameRulesManager.explosionGrief.getValue());
        cancel = true;
        // With cancel on, the change back to true is dropped and the world's rule is reset to
        // false.
        tick(w, "explosionGrief", "true");
        assertFalse(GameRulesManager.explosionGrief.getValue());
        assertEquals("false", w.func_82736_K().func_82767_a("explosionGrief"));
    }

    @Test void modRulesOfEachTypeReadBackAndSync() {
        // 40000000000 is beyond the int range, so this checks that the long rule is parsed as a
        // long.
        World w = load(false, "f", "2.5", "l", "40000000000", "d", "0.25");
        assertEquals(2.5f, Rules.f.getValue());
        assertEquals(40000000000L, Rules.l.getValue());
        assertEquals(0.25, Rules.d.getValue());
        assertEquals("x", Rules.s.getValue());
        tick(w, "s", "y");
        assertEquals("y", Rules.s.getValue());
        cancel = true;
        tick(w, "f", "9.5");
        // The canceled 9.5 is replaced in the world by the rule's own value, written out as the
        // string 2.5.
        assertEquals("2.5", w.func_82736_K().func_82767_a("f"));
        assertEquals(2.5f, Rules.f.getValue());
    }

    @Test void griefRulesClearExplosions() {
        // A minimal IProjectile entity, used to test projectileGrief apart from fireballs.
        class Arrow extends Entity implements IProjectile { Arrow(World w) { super(w); } }
        World w = load(false);
        assertFalse(cleared(w, new EntityCreeper(w)));
        // With creeperGrief and projectileGrief off, explosions from creepers, large fireballs and
        // the local projectile are cleared, while one with no entity and a ghast's own keep their
        // blocks.
        w = load(false, "creeperGrief", "false", "projectileGrief", "false");
        assertTrue(cleared(w, new EntityCreeper(w)));
        assertFalse(cleared(w, null));
        assertTrue(cleared(w, new EntityLargeFireball(w)));
        assertTrue(cleared(w, new Arrow(w)));
        assertFalse(cleared(w, new EntityGhast(w)));
        // explosionGrief off clears the ghast's explosion too.
        w = load(false, "explosionGrief", "false");
        assertTrue(cleared(w, new EntityGhast(w)));
        // largeFireballGrief off clears only large fireballs, not other projectiles or explosions
        // with no entity.
        w = load(false, "largeFireballGrief", "false");
        assertTrue(cleared(w, new EntityLargeFireball(w)));
        assertFalse(cleared(w, new Arrow(w)));
        assertFalse(cleared(w, null));
    }

    @Test void endermanGriefGivesHeldBlock() {
        World w = load(false);
        // field_175489_ck gives null by default and a value once endermanGrief is off.
        assertNull(new EntityEnderman(w).func_175489_ck());
        w = load(false, "endermanGrief", "false");
        assertNotNull(new EntityEnderman(w).func_175489_ck());
    }

    @Test void spawnRulesDenyAnimalsAndNamedEntities() {
        // doAnimalSpawning off denies EntityAnimal but not villagers or creepers.
        World w = load(false, "doAnimalSpawning", "false");
        assertTrue(denied(w, new EntityAnimal(w)));
        assertFalse(denied(w, new EntityVillager(w)));
        assertFalse(denied(w, new EntityCreeper(w)));
        // The list takes class names separated by ';'; the anonymous EntityAnimal subclass is
        // denied as well, so matching goes beyond the exact class.
        w = load(false, "disallowEntitySpawn", "EntityGhast;EntityAnimal");
        assertTrue(denied(w, new EntityGhast(w)));
        assertTrue(denied(w, new EntityAnimal(w) {}));
        assertFalse(denied(w, new EntityCreeper(w)));
        EntityGhast forced = new EntityGhast(w);
        // With field_98038_p set, the ghast is not denied even though EntityGhast is on the list.
        forced.field_98038_p = true;
        assertFalse(denied(w, forced));
    }

    @Test void ghastAndFireballGriefDisarmFireballsJoiningAWorld() {
        World w = load(false);
        EntityLargeFireball ghasts = new EntityLargeFireball(w), other = new EntityLargeFireball(w);
        // Only the first fireball has a ghast in field_70235_a: ghastGrief off sets that one to 0,
        // while fireballGrief off also sets the other to 0.
        ghasts.field_70235_a = new EntityGhast(w);
        assertEquals(1, joinedPower(w, ghasts));
        w = load(false, "ghastGrief", "false");
        assertEquals(1, joinedPower(w, other));
        assertEquals(0, joinedPower(w, ghasts));
        w = load(false, "fireballGrief", "false");
        assertEquals(0, joinedPower(w, other));
    }

    @Test void tntRuleClearsExplosionsOfPrimedTntAndPlayers() {
        // tntGrief off clears explosions of primed TNT and of players, but not those of creepers.
        World w = load(false, "tntGrief", "false");
        assertTrue(cleared(w, new EntityTNTPrimed(w)));
        assertTrue(cleared(w, new EntityPlayer(w)));
        assertFalse(cleared(w, new EntityCreeper(w)));
    }

    @Test void clientWorldsAreSkipped() {
        // The server world sets every rule to its blocking value first, so when the client world
        // below shows the default outcomes, that proves the listeners pass over remote worlds.
        load(false, "endermanGrief", "false", "explosionGrief", "false", "doAnimalSpawning", "false", "fireballGrief", "false");
        World c = new World(true);
        assertEquals(1, joinedPower(c, new EntityLargeFireball(c)));
        assertNull(new EntityEnderman(c).func_175489_ck());
        assertFalse(cleared(c, new EntityCreeper(c)));
        assertFalse(denied(c, new EntityAnimal(c)));
    }
}
