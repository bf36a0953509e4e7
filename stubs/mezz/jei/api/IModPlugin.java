// Stand-in for JEI's IModPlugin: a mod's plugin, which JEI hands its registry.
package mezz.jei.api;

public interface IModPlugin {
    default void register(IModRegistry registry) {
    }
}
