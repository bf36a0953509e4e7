/*
 * Starts a game with YAC and the test mod Reg but without TConstruct, then expects the TCONSTRUCT
 * flag to be false, the custom registry still to run, and TinkerRegistry to stay empty: no
 * recipes, alloys, parts or tools, no entity melting and Material.UNKNOWN for "ytm"; it reads the
 * static steps list of RegistriesTest.
 */
package com.brisania.yac.mod.registration;

import static org.junit.jupiter.api.Assertions.*;
import static slimeknights.tconstruct.library.TinkerRegistry.*;

import com.brisania.yac.Game;
import com.brisania.yac.References;
import com.brisania.yac.YAC;

import net.minecraft.entity.Entity;

import org.junit.jupiter.api.Test;

import slimeknights.tconstruct.library.materials.Material;

class WithoutTinkersTest {

    @Test
    void withoutTconstructNoTinkersRegistryRuns() throws Exception {
        Game.start(YAC.class, RegistriesTest.Reg.class);

        assertFalse(References.Mods.TCONSTRUCT);
        assertTrue(RegistriesTest.steps.contains("custom"));
        assertTrue(getAllMeltingRecipies().isEmpty() && getAlloys().isEmpty() && getAllTableCastingRecipes().isEmpty()
                && getAllBasinCastingRecipes().isEmpty() && getToolParts().isEmpty() && getTools().isEmpty());
        assertNull(getMeltingForEntity(new Entity(null)));
        assertSame(Material.UNKNOWN, getMaterial("ytm"));
    }
}
