/*
 * Stand-in for the fitpolo band SDK's InnerVersionTask (com.fitpolo.support.task), which no
 * registry serves: the order that reads the band's inner version.
 */
package com.fitpolo.support.task;

import com.fitpolo.support.callback.MokoOrderTaskCallback;
import com.fitpolo.support.entity.OrderEnum;

public class InnerVersionTask extends OrderTask {
	public InnerVersionTask(MokoOrderTaskCallback callback) {
		super(OrderEnum.getInnerVersion, callback);
	}
}
