/*
 * Stand-in for the fitpolo band SDK's CustomScreen (com.fitpolo.support.entity), which no registry
 * serves: which screens the band shows.
 */
package com.fitpolo.support.entity;

public class CustomScreen {
	public boolean step;
	public boolean sleep;
	public boolean heartRate;

	public CustomScreen() {
	}

	public CustomScreen(boolean step, boolean sleep, boolean heartRate) {
		this.step = step;
		this.sleep = sleep;
		this.heartRate = heartRate;
	}

	@Override
	public String toString() {
		return "CustomScreen{step=" + step + ", sleep=" + sleep + ", heartRate=" + heartRate + "}";
	}
}
