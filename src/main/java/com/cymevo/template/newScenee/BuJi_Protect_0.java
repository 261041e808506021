package com.cymevo.template.newScenee;

/**
 * In-game supply of the right special (shield): BuJi_Fire_0 with the other charges.
 */
public class BuJi_Protect_0 extends BuJi_Fire_0
{
	public BuJi_Protect_0(String n)
	{
		super(n);
		right = true;
	}
}
