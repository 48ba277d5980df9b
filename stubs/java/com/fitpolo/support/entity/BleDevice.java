/*
 * Stand-in for the fitpolo band SDK's BleDevice (com.fitpolo.support.entity), which no registry
 * serves: a band found by a scan.
 */
package com.fitpolo.support.entity;

import java.io.Serializable;

public class BleDevice implements Serializable {
	public String name;
	public String address;

	public BleDevice() {
	}

	public BleDevice(String name, String address) {
		this.name = name;
		this.address = address;
	}

	@Override
	public String toString() {
		return "BleDevice{name=" + name + ", address=" + address + "}";
	}
}
