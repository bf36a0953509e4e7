package com.brisania.yac.library.materials.events;

import net.minecraftforge.fml.common.eventhandler.Event;

public class MaterialValuesEvent extends Event{
	/**A boolean that determines whether the Event should be locked, or not. If true, no changes that would reflect any part of this Event will be accepted.**/
	private boolean lock;
	
	private int VALUE_Ingot = 144,
			VALUE_Gem = 666,
			VALUE_Glass = 1000,
			VALUE_SlimeBall = 250;
	
	private float SOLIDIFY_Ratio = 0.1f,
			VAPORIZE_Ratio = 0.1f;
	
	/**Sets the value of a Gem (in fluid units).
	Default is 666.**/
	public void setVALUE_Gem(int value){
		if(lock)
			return;
		this.VALUE_Gem = value;
	}
	
	/**Sets the value of a Piece of Glass (in fluid units).
	Default is 1000.**/
	public void setVALUE_Glass(int value){
		if(lock)
			return;
		this.VALUE_Glass = value;
	}

	/**Sets the value of an Ingot (in fluid units).
	Default is 144.**/
	public void setVALUE_Ingot(int value){
		if(lock)
			return;
		this.VALUE_Ingot = value;
	}
	
	/**Sets the value of a Slime Ball (in fluid units).
	Default is 250.**/
	public void setVALUE_SlimeBall(int value){
		if(lock)
			return;
		this.VALUE_SlimeBall = value;
	}
	
	/**Sets the multiplier (ratio) of how much fluid is needed to create 1 solidified Gem, Glass, Ingot, Slime Ball, etc.
	Default is 0.1.**/
	public void setSOLIDIFY_Ratio(float ratio){
		if(lock)
			return;
		this.SOLIDIFY_Ratio = ratio;
	}
	
	/**Sets the multiplier (ratio) of how much energy is needed to vaporize 1 fluid unit.
	Default is 0.1.**/
	public void setVAPORIZE_Ratio(float ratio){
		if(lock)
			return;
		this.VAPORIZE_Ratio = ratio;
	}
	
	public void lock(){
		lock = true;
	}
	
	public int getVALUE_Gem(){
		return VALUE_Gem;
	}
	public int getVALUE_Glass(){
		return VALUE_Glass;
	}
	public int getVALUE_Ingot(){
		return VALUE_Ingot;
	}
	public int getVALUE_SlimeBall(){
		return VALUE_SlimeBall;
	}
	
	public float getSOLIDIFY_Ratio(){
		return SOLIDIFY_Ratio;
	}
	public float getVAPORIZE_Ratio(){
		return VAPORIZE_Ratio;
	}
}
