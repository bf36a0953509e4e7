/*
 * Boots two child mods, TA and TB, in a temporary directory with prewritten config files and
 * checks how ModManager tracks the active mod, registers initializers and runs their phases. It
 * also checks how ConfigManager modules take their states from the files, their defaults, their
 * dependencies and a ConfigStateEvent. Initializers and the "on" module append to ORDER, and a
 * root log4j appender copies every log message into LOG, so tests assert call order and log text
 * after a single startup. main lets a separate JVM start Bad, whose module has no @Config, to
 * check that the process exits with code 1.
 */
package com.brisania.yac.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.brisania.yac.Game;
import com.brisania.yac.YAC;
import com.brisania.yac.mod.configuration.*;
import com.brisania.yac.mod.configuration.events.ConfigStateEvent;
import com.brisania.yac.mod.registration.*;
import com.brisania.yac.mod.registration.events.InitializerRegistrationEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.*;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.jupiter.api.*;

public class ChildModTest {
    static final List<String> ORDER = new ArrayList<>(), LOG = new ArrayList<>();
    static ModBase ta, tb;
    /**
     * Holds the return values of TA's four register calls, in call order.
     */
    static Object[] got;
    static File dir;
    /**
     * Identity matters here: M.log compares against on and the state listener compares against st,
     * so these exact instances must be the ones registered.
     */
    static M on = new On(), off = new Off(), always = new Always(), st = new St(), a = new A(), b = new B(), c = new C(), d = new D(), r = new R(),
        lib = new Lib(), opt = new Opt(), extra = new Extra();

    public static abstract class Base extends ModBase {
        public void registerInitializers(InitializerRegistrationEvent e) {}
        @Mod.EventHandler public void pre(FMLPreInitializationEvent e) { preInitialize(e); }
        @Mod.EventHandler public void init(FMLInitializationEvent e) { initialize(e); }
        @Mod.EventHandler public void post(FMLPostInitializationEvent e) { postInitialize(e); }
    }

    @Mod(modid = "ta", name = "TA", version = "1.2", clientSideOnly = true, customProperties = @Mod.CustomProperty(k = "k", v = "v"))
    public static class TA extends Base {
        { ta = this; }
        public void registerInitializers(InitializerRegistrationEvent e) {
            // Miss is rejected for its missing mod dependency and Dup for reusing the id "i1", so
            // slots 1 and 2 are null.
            got = new Object[] { e.register(I1.class), e.register(Miss.class), e.register(Dup.class), e.register(I2.class) };
        }
    }

    /**
     * The ta file is written with Version=1, which is older than 2, so TB's file is reset to the
     * defaults.
     */
    @Mod(modid = "tb", name = "TB", serverSideOnly = true) @ConfigVersion(version = 2)
    public static class TB extends Base {
        { tb = this; }
        public void registerInitializers(InitializerRegistrationEvent e) { e.register(I2.class); }
        public void registerConfigs() { for (M x : new M[] { r, opt, extra }) configManager.registerModule(x); }
    }

    @Mod(modid = "bad")
    public static class Bad extends Base {
        public void registerConfigs() { configManager.registerModule(new M()); }
    }

    public static class In extends BaseInitializer {
        /**
         * Records the active mod at call time, so each entry shows which mod an initializer phase
         * ran under, for example "ta:pre:i1".
         */
        void log(String p) { ORDER.add(ModManager.getID() + ":" + p + ":" + getClass().getAnnotation(Initializer.class).id()); }
        public void setup() { log("setup"); }
        public void preInitialize(FMLPreInitializationEvent e) { log("pre"); }
        public void initialize(FMLInitializationEvent e) { log("init"); }
        public void postInitialize(FMLPostInitializationEvent e) { log("post"); }
    }

    @Initializer(id = "i1") public static class I1 extends In {
        public void registerConfigs(ConfigManager m) {
            // on is registered twice, the second time as a new On() with the same id, which is
            // logged and ignored.
            for (M x : new M[] { on, new On(), off, always, st, a, b, c, d, lib }) m.registerModule(x);
        }
    }
    @Initializer(id = "i2") public static class I2 extends In {}
    @Initializer(id = "i1") public static class Dup extends In {}
    @Initializer(id = "i3", dependencies = "nomod") public static class Miss extends In {}

    public static class M extends ConfigModule {
        String ev = "";
        /**
         * ev collects every lifecycle call of a module. Only on also writes to ORDER, so its
         * phases appear between the initializer phases.
         */
        void log(String p) { ev += p + " "; if (this == on) ORDER.add(ModManager.getID() + ":" + p); }
        public void load() { log("load"); }
        public void loadLate() { log("late"); }
        public void loadLast() { log("last"); }
        public void unload() { log("unload"); }
    }
    @Config(id = "on", description = "o") public static class On extends M {}
    @Config(id = "off", description = "f") public static class Off extends M {}
    @Config(id = "always", description = "w", alwaysActive = true, dependencies = "lib") public static class Always extends M {}
    @Config(id = "lib", description = "l") public static class Lib extends M {}
    @Config(id = "s", description = "s") public static class St extends M {}
    // "a" comes before its dependant "b" in the manager's map, "d" after its dependant "c"
    @Config(id = "a", description = "a") public static class A extends M {}
    @Config(id = "b", description = "b", dependencies = "a") public static class B extends M {}
    /**
     * c depends on d and on "nope"; the missing "nope" is logged and ignored.
     */
    @Config(id = "c", description = "c", dependencies = "d;nope") public static class C extends M {}
    @Config(id = "d", description = "d") public static class D extends M {}
    @Config(id = "r", description = "r") public static class R extends M {}
    // "p" comes before its dependant "x" in the manager's map
    @Config(id = "p", description = "p", defaultState = false) public static class Opt extends M {}
    @Config(id = "x", description = "x", defaultState = false, dependencies = "p") public static class Extra extends M {}

    @SubscribeEvent
    public static void state(ConfigStateEvent e) {
        // Forces st off, and the test expects it to be unloaded.
        if (e.getModule() == st) e.setState(false);
    }

    static String file(String id) throws Exception {
        return new String(Files.readAllBytes(new File(dir, "config/" + id + ".cfg").toPath()), "UTF-8");
    }

    static void write(String id, String text) throws Exception {
        Files.write(new File(dir, "config/" + id + ".cfg").toPath(), text.getBytes("UTF-8"));
    }

    @BeforeAll
    static void start() throws Exception {
        Appender ap = new AbstractAppender("t", null, null, true, null) {
            // Stores each message as "logger name: formatted message", the format the LOG
            // assertions match.
            public void append(LogEvent e) { LOG.add(e.getLoggerName() + ": " + e.getMessage().getFormattedMessage()); }
        };
        ap.start();
        ((LoggerContext) LogManager.getContext(false)).getConfiguration().getRootLogger().addAppender(ap, null, null);
        ((LoggerContext) LogManager.getContext(false)).updateLoggers();
        // The ConfigStateEvent listener must be registered before Game.start fires the events.
        MinecraftForge.EVENT_BUS.register(ChildModTest.class);
        dir = Files.createTempDirectory("yac").toFile();
        new File(dir, "config").mkdirs();
        // The file turns Always and Lib off, but Always is always active and depends on Lib, so
        // both stay active. A and D are switched back on because their dependants need them, and
        // the file is rewritten with A=true and D=true.
        write("ta", "[Modules]\nOff=false\nAlways=false\nA=false\nD=false\nLib=false\n");
        // Version 1 is older than TB's version 2, so these values are discarded: R returns to true
        // and Extra to false.
        write("tb", "[Version Check]\nVersion=1\n[Modules]\nR=false\nExtra=true\n");
        Game.start(dir, YAC.class, TA.class, TB.class);
    }

    public static void main(String[] args) throws Exception {
        Game.start(YAC.class, Bad.class);
    }

    @Test
    void referenceComesFromTheActiveModsAnnotations() {
        ModManager.setActiveMod(ta);
        // The expected fields are id, name, version, config version, property k, clientOnly and
        // serverOnly.
        assertEquals("ta TA 1.2 1 v true false", ModManager.getID() + " " + ModManager.getName() + " " + ModManager.getVersion()
                + " " + ModManager.getConfigVersion() + " " + ModManager.getExtra("k") + " " + ModManager.getExtra("clientOnly") + " " + ModManager.getExtra("serverOnly"));
        ModManager.setActiveMod(tb);
        assertEquals("tb 2 false true", ModManager.getID() + " " + ModManager.getConfigVersion() + " " + ModManager.getExtra("clientOnly") + " " + ModManager.getExtra("serverOnly"));
    }

    @Test
    void initializersAreRegisteredAndRunInOrderUnderTheirMod() {
        // All setup calls come first. Each module phase precedes its matching initializer phase
        // (load before pre, late before init, last before post), and within each phase TA's
        // initializers run before TB's.
        assertEquals(Arrays.asList("ta:setup:i1", "ta:setup:i2", "tb:setup:i2", "ta:load", "ta:pre:i1", "ta:pre:i2", "tb:pre:i2",
                "ta:late", "ta:init:i1", "ta:init:i2", "tb:init:i2", "ta:last", "ta:post:i1", "ta:post:i2", "tb:post:i2"), ORDER);
        assertNull(got[1]);
        assertNull(got[2]);
        ModManager.setActiveMod(ta);
        assertSame(got[0], ModManager.getInitializer("i1"));
        assertSame(got[3], ModManager.getInitializer("i2"));
        // The mod's first initializer is its ConfigManager. TB has its own I2 instance, separate
        // from TA's.
        assertTrue(ModManager.getInitializers().get(0) instanceof ConfigManager);
        ModManager.setActiveMod(tb);
        assertFalse(ModManager.isInitializerRegistered("i1"));
        assertNotSame(got[3], ModManager.getInitializer("i2"));
        assertTrue(LOG.contains("TA: Registered 'i1' initializer."));
        assertTrue(LOG.contains("TB: Registered 'i2' initializer."));
        assertTrue(LOG.contains("TA: Mod dependency with id 'nomod' not loaded or found. Ignoring initializer 'i3'"));
        assertTrue(LOG.contains("TA: Trying to register an initializer with a already registered ID 'i1'. Ignoring initializer and returning null"));
    }

    @Test
    void modulesTakeTheirStatesFromTheFile() throws Exception {
        assertTrue(file("ta").contains("[Version Check]\n# DO NOT CHANGE THIS MANUALLY, OR IT WILL BREAK YOUR CONFIG\n# Version of the Config\nVersion=1"));
        assertTrue(file("ta").contains("[Modules]\n# Turn on and off each module\n"));
        assertTrue(file("ta").contains("# o [Default: true]\nOn=true\n"));
        assertTrue(file("ta").contains("Off=false"));
        // Always is alwaysActive and gets no line in the file, yet it is still loaded.
        assertFalse(file("ta").contains("Always="));
        assertEquals("load late last ", on.ev);
        assertEquals("load late last ", always.ev);
        assertFalse(off.isActive);
        // off was loaded and then unloaded, and never got the late or last calls.
        assertTrue(off.ev.endsWith("unload ") && !off.ev.contains("late") && !off.ev.contains("last"));
        assertFalse(st.isActive);
        assertTrue(st.ev.endsWith("unload "));
        assertTrue(d.isActive, "dependency after its dependant");
        assertTrue(a.isActive, "dependency before its dependant");
        assertTrue(file("ta").contains("A=true") && file("ta").contains("D=true"));
        assertEquals("load late last ", lib.ev, "dependency of an always-active module");
        assertTrue(file("ta").contains("Lib=true"));
        assertTrue(LOG.contains("TA: Could not find dependency 'nope' for config module 'c'. Logging error and ignoring."));
        assertTrue(LOG.contains("YAC: Trying to register a config module with id 'on' but it already exists, ignoring!"));
    }

    @Test
    void anOldVersionFileIsResetToTheDefaults() throws Exception {
        assertTrue(r.isActive);
        assertEquals("load late last ", r.ev);
        assertTrue(file("tb").contains("Version=2"));
        assertTrue(file("tb").contains("R=true"));
        assertFalse(opt.isActive || extra.isActive);
        assertTrue(file("tb").contains("Opt=false") && file("tb").contains("Extra=false"));
    }

    @Test
    void aModuleWithoutConfigStopsTheGame() throws Exception {
        File out = new File(dir, "config/out.cfg");
        // Runs main in a child JVM with the same classpath and writes its combined output to
        // out.cfg, so that file() can read it.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                ChildModTest.class.getName()).redirectErrorStream(true).redirectOutput(out).start();
        assertEquals(1, p.waitFor());
        assertTrue(file("out").contains("NoConfigFoundException"));
    }
}
