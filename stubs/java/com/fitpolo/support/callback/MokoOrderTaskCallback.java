/*
 * Stand-in for the fitpolo band SDK's MokoOrderTaskCallback (com.fitpolo.support.callback), which
 * no registry serves: how the band answers an order.
 */
package com.fitpolo.support.callback;

import com.fitpolo.support.entity.OrderTaskResponse;

public interface MokoOrderTaskCallback {
	void onOrderResult(OrderTaskResponse response);

	void onOrderTimeout(OrderTaskResponse response);

	void onOrderFinish();
}
