/*
 * Stand-in for the fitpolo band SDK's DailySleep (com.fitpolo.support.entity), which no registry
 * serves: one night of sleep the band recorded.
 */
package com.fitpolo.support.entity;

public class DailySleep {
	public String date;
	public String startTime;
	public String endTime;

	public DailySleep() {
	}

	public DailySleep(String date, String startTime, String endTime) {
		this.date = date;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	public String toString() {
		return "DailySleep{date=" + date + ", startTime=" + startTime + ", endTime=" + endTime + "}";
	}
}
