/*
 * Stand-in for the fitpolo band SDK's AllStepsTask (com.fitpolo.support.task), which no registry
 * serves: the order that reads all the band's daily steps.
 */
package com.fitpolo.support.task;

import com.fitpolo.support.callback.MokoOrderTaskCallback;
import com.fitpolo.support.entity.OrderEnum;

public class AllStepsTask extends OrderTask {
	public AllStepsTask(MokoOrderTaskCallback callback) {
		super(OrderEnum.getAllSteps, callback);
	}
}
