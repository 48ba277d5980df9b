/*
 * Stand-in for the fitpolo band SDK's MokoScanDeviceCallback (com.fitpolo.support.callback), which
 * no registry serves: the bands a scan finds.
 */
package com.fitpolo.support.callback;

import com.fitpolo.support.entity.BleDevice;

public interface MokoScanDeviceCallback {
	void onStartScan();

	void onScanDevice(BleDevice device);

	void onStopScan();
}
