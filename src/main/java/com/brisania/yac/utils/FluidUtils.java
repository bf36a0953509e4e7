package com.brisania.yac.utils;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * Class containing functions used to modify Fluids
 */
public class FluidUtils {

    private static double waterTemp = FluidRegistry.WATER.getTemperature();
    private static double lavaTemp = FluidRegistry.LAVA.getTemperature();
    private static double waterViscosity = FluidRegistry.WATER.getViscosity();
    private static double lavaViscosity = FluidRegistry.LAVA.getViscosity();
    private static double waterDensity = FluidRegistry.WATER.getDensity();
    private static double lavaDensity = FluidRegistry.LAVA.getDensity();

    /**
     * Automatically scales the properties of a Fluid to different types of fluids
     *
     * @param fluid The fluid to scale
     * @param forceType The property to force. -1 for none, and 0-2 for temperature, viscosity, and density respectively
     */
    public static void fixFluid(Fluid fluid, int forceType) {
        int temp = fluid.getTemperature();
        int visc = fluid.getViscosity();
        int dens = fluid.getDensity();

        // Return if nothing is needed to be fixed
        if (temp == waterTemp && visc == waterViscosity && dens == waterDensity) {
            return;
        }

        double percent = 1;

        percent = ((temp != waterTemp && forceType == -1) || forceType == 0) ? temp / lavaTemp : percent;
        percent = ((visc != waterViscosity && forceType == -1) || forceType == 1) ? visc / lavaViscosity : percent;
        percent = ((dens != waterDensity && forceType == -1) || forceType == 2) ? dens / lavaDensity : percent;
        
        if (forceType == -1 ? temp == waterTemp : forceType != 0) {
            temp = (int) (percent * lavaTemp);
        }
        if (forceType == -1 ? visc == waterViscosity : forceType != 1) {
            visc = (int) (percent * lavaViscosity);
        }
        if (forceType == -1 ? dens == waterDensity : forceType != 2) {
            dens = (int) (percent * lavaDensity);
        }
        
        fluid.setTemperature(temp).setViscosity(visc).setDensity(dens);
    }
}
