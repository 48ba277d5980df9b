/*
 * Stand-in for the fitpolo band SDK's OrderTaskResponse (com.fitpolo.support.entity), which no
 * registry serves: says which order the band answered.
 */
package com.fitpolo.support.entity;

import java.io.Serializable;

public class OrderTaskResponse implements Serializable {
	public OrderEnum order;

	public OrderTaskResponse(OrderEnum order) {
		this.order = order;
	}

	@Override
	public String toString() {
		return "OrderTaskResponse{order=" + order + "}";
	}
}
