/*
 * Stand-in for the fitpolo band SDK's BandAlarm (com.fitpolo.support.entity), which no registry
 * serves: an alarm set on the band.
 */
package com.fitpolo.support.entity;

public class BandAlarm {
	public String time;
	public boolean enabled;

	public BandAlarm() {
	}

	public BandAlarm(String time, boolean enabled) {
		this.time = time;
		this.enabled = enabled;
	}

	@Override
	public String toString() {
		return "BandAlarm{time=" + time + ", enabled=" + enabled + "}";
	}
}
