/*
 * Stand-in for the fitpolo band SDK's OrderTask (com.fitpolo.support.task), which no registry
 * serves: one order to the band, and who hears its answer.
 */
package com.fitpolo.support.task;

import com.fitpolo.support.callback.MokoOrderTaskCallback;
import com.fitpolo.support.entity.OrderEnum;

public abstract class OrderTask {
	private final OrderEnum order;
	private final MokoOrderTaskCallback callback;

	protected OrderTask(OrderEnum order, MokoOrderTaskCallback callback) {
		this.order = order;
		this.callback = callback;
	}

	public OrderEnum getOrder() {
		return order;
	}

	public MokoOrderTaskCallback getCallback() {
		return callback;
	}
}
