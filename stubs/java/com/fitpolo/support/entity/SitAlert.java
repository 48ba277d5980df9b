/*
 * Stand-in for the fitpolo band SDK's SitAlert (com.fitpolo.support.entity), which no registry serves:
 * whether the band warns after sitting too long, and when.
 */
package com.fitpolo.support.entity;

public class SitAlert {
	public boolean enabled;
	public String startTime;
	public String endTime;

	public SitAlert() {
	}

	public SitAlert(boolean enabled, String startTime, String endTime) {
		this.enabled = enabled;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	public String toString() {
		return "SitAlert{enabled=" + enabled + ", startTime=" + startTime + ", endTime=" + endTime + "}";
	}
}
