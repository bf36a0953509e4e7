// Stand-in for the Tinkers' Construct mod: loaded, it makes References.Mods.TCONSTRUCT true.
package slimeknights.tconstruct;

import net.minecraftforge.fml.common.Mod;

@Mod(modid = "tconstruct", name = "Tinkers' Construct")
public class TConstruct {
}
