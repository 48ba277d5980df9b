/*
 * Stand-in for the fitpolo band SDK's HeartRate (com.fitpolo.support.entity), which no registry
 * serves: one heart-rate reading of the band.
 */
package com.fitpolo.support.entity;

public class HeartRate {
	public String time;
	public String value;

	public HeartRate() {
	}

	public HeartRate(String time, String value) {
		this.time = time;
		this.value = value;
	}

	@Override
	public String toString() {
		return "HeartRate{time=" + time + ", value=" + value + "}";
	}
}
