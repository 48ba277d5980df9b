/*
 * Stand-in for the fitpolo band SDK's AutoLighten (com.fitpolo.support.entity), which no registry serves:
 * whether the band lights up when the wrist turns, and when.
 */
package com.fitpolo.support.entity;

public class AutoLighten {
	public boolean enabled;
	public String startTime;
	public String endTime;

	public AutoLighten() {
	}

	public AutoLighten(boolean enabled, String startTime, String endTime) {
		this.enabled = enabled;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	public String toString() {
		return "AutoLighten{enabled=" + enabled + ", startTime=" + startTime + ", endTime=" + endTime + "}";
	}
}
