// Stand-in for the JEI mod: once every mod has loaded, it finds the @JEIPlugin classes of the loaded mods and
// calls their register with its registry.
package mezz.jei;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import mezz.jei.startup.ModRegistry;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLLoadCompleteEvent;

@Mod(modid = "jei", name = "Just Enough Items")
public class JustEnoughItems {
    public static final ModRegistry registry = new ModRegistry();

    @Mod.EventHandler
    public void loadComplete(FMLLoadCompleteEvent event) throws ReflectiveOperationException {
        for (Class<?> type : Loader.instance().getModClasses()) {
            if (type.isAnnotationPresent(JEIPlugin.class) && IModPlugin.class.isAssignableFrom(type)) {
                ((IModPlugin) type.newInstance()).register(registry);
            }
        }
    }
}
