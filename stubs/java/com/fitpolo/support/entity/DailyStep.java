/*
 * Stand-in for the fitpolo band SDK's DailyStep (com.fitpolo.support.entity), which no registry
 * serves: the steps the band counted on one day (count is text, as the app parses it).
 */
package com.fitpolo.support.entity;

public class DailyStep {
	public String date;
	public String count;

	public DailyStep() {
	}

	public DailyStep(String date, String count) {
		this.date = date;
		this.count = count;
	}

	@Override
	public String toString() {
		return "DailyStep{date=" + date + ", count=" + count + "}";
	}
}
