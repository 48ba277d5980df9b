/*
 * Stand-in for the fitpolo band SDK's MokoSupport (com.fitpolo.support), which no registry serves:
 * a device. It holds each band a run puts in range (setBand) and the data the run gives (the setters
 * below), which the connected band reports; scans find each band in range, connDevice connects to
 * the one chosen, and sendOrder answers each order from it. With no band connected every order
 * times out. Everything answers at once, on the caller's thread.
 */
package com.fitpolo.support;

import android.content.Context;

import com.fitpolo.support.callback.MokoConnStateCallback;
import com.fitpolo.support.callback.MokoOrderTaskCallback;
import com.fitpolo.support.callback.MokoScanDeviceCallback;
import com.fitpolo.support.entity.AutoLighten;
import com.fitpolo.support.entity.BandAlarm;
import com.fitpolo.support.entity.BleDevice;
import com.fitpolo.support.entity.CustomScreen;
import com.fitpolo.support.entity.DailySleep;
import com.fitpolo.support.entity.DailyStep;
import com.fitpolo.support.entity.HeartRate;
import com.fitpolo.support.entity.OrderTaskResponse;
import com.fitpolo.support.entity.SitAlert;
import com.fitpolo.support.log.LogModule;
import com.fitpolo.support.task.OrderTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MokoSupport {
	// What the connected band reported about its firmware.
	public static boolean showHeartRate;
	public static boolean supportNewData;
	public static boolean supportNotifyAndRead;
	public static int versionCode;
	public static boolean canUpgrade;
	public static String versionCodeShow;

	private static MokoSupport instance;

	private Context context;
	private final Map<String, BleDevice> bands = new LinkedHashMap<>();
	private String connectedAddress;
	private MokoConnStateCallback connCallback;

	private ArrayList<DailyStep> dailySteps = new ArrayList<>();
	private ArrayList<DailySleep> dailySleeps = new ArrayList<>();
	private ArrayList<HeartRate> heartRates = new ArrayList<>();
	private ArrayList<BandAlarm> alarms = new ArrayList<>();
	private boolean unitTypeBritish;
	private int timeFormat;
	private CustomScreen customScreen = new CustomScreen();
	private boolean lastScreen;
	private int heartRateInterval;
	private AutoLighten autoLighten = new AutoLighten();
	private SitAlert sitAlert = new SitAlert();
	private String lastChargeTime;
	private String productBatch;
	private int batteryQuantity;

	private MokoSupport() {
	}

	public static synchronized MokoSupport getInstance() {
		if (instance == null) {
			instance = new MokoSupport();
		}
		return instance;
	}

	public void init(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		LogModule.i("init");
	}

	// ---- the band: what a run or a test gives the device ----

	/** Puts a band in range beside the others (null takes them all away; a connected band then reports a disconnect). */
	public void setBand(BleDevice band) {
		if (band != null) {
			bands.put(band.address, band);
		} else {
			bands.clear();
			boolean wasConnected = connectedAddress != null;
			connectedAddress = null;
			if (wasConnected && connCallback != null) {
				connCallback.onDisConnected();
			}
		}
	}

	public void setDailySteps(ArrayList<DailyStep> dailySteps) {
		this.dailySteps = dailySteps;
	}

	public void setDailySleeps(ArrayList<DailySleep> dailySleeps) {
		this.dailySleeps = dailySleeps;
	}

	public void setHeartRates(ArrayList<HeartRate> heartRates) {
		this.heartRates = heartRates;
	}

	public void setAlarms(ArrayList<BandAlarm> alarms) {
		this.alarms = alarms;
	}

	public void setSettings(boolean unitTypeBritish, int timeFormat, CustomScreen customScreen, boolean lastScreen,
			int heartRateInterval, AutoLighten autoLighten) {
		this.unitTypeBritish = unitTypeBritish;
		this.timeFormat = timeFormat;
		this.customScreen = customScreen;
		this.lastScreen = lastScreen;
		this.heartRateInterval = heartRateInterval;
		this.autoLighten = autoLighten;
	}

	public void setSitAlert(SitAlert sitAlert) {
		this.sitAlert = sitAlert;
	}

	public void setFirmwareParam(String lastChargeTime, String productBatch) {
		this.lastChargeTime = lastChargeTime;
		this.productBatch = productBatch;
	}

	public void setBatteryQuantity(int batteryQuantity) {
		this.batteryQuantity = batteryQuantity;
	}

	// ---- Bluetooth ----

	public void startScanDevice(MokoScanDeviceCallback callback) {
		callback.onStartScan();
		for (BleDevice band : bands.values()) {
			LogModule.i("found " + band);
			callback.onScanDevice(band);
		}
		callback.onStopScan();
	}

	public boolean isConnDevice(Context context, String address) {
		return address != null && address.equals(connectedAddress);
	}

	public void connDevice(Context context, String address, MokoConnStateCallback callback) {
		connCallback = callback;
		if (address != null && bands.containsKey(address)) {
			connectedAddress = address;
			LogModule.i("connected to " + address);
			if (callback != null) {
				callback.onConnectSuccess();
			}
		} else {
			LogModule.i("no band at " + address);
			if (callback != null) {
				callback.onConnTimeout(1);
			}
		}
	}

	/** Each order is answered by the connected band; then each caller hears that the queue finished. */
	public void sendOrder(OrderTask... tasks) {
		boolean connected = connectedAddress != null;
		Set<MokoOrderTaskCallback> callers = new LinkedHashSet<>();
		for (OrderTask task : tasks) {
			OrderTaskResponse response = new OrderTaskResponse(task.getOrder());
			MokoOrderTaskCallback callback = task.getCallback();
			LogModule.i((connected ? "answered " : "timed out ") + task.getOrder());
			if (callback == null) {
				continue;
			}
			if (connected) {
				callback.onOrderResult(response);
				callers.add(callback);
			} else {
				callback.onOrderTimeout(response);
			}
		}
		for (MokoOrderTaskCallback callback : callers) {
			callback.onOrderFinish();
		}
	}

	// ---- what the band reported ----

	public ArrayList<DailyStep> getDailySteps() {
		return dailySteps;
	}

	public ArrayList<DailySleep> getDailySleeps() {
		return dailySleeps;
	}

	public ArrayList<HeartRate> getHeartRates() {
		return heartRates;
	}

	public ArrayList<BandAlarm> getAlarms() {
		return alarms;
	}

	public boolean getUnitTypeBritish() {
		return unitTypeBritish;
	}

	public int getTimeFormat() {
		return timeFormat;
	}

	public CustomScreen getCustomScreen() {
		return customScreen;
	}

	public boolean getLastScreen() {
		return lastScreen;
	}

	public int getHeartRateInterval() {
		return heartRateInterval;
	}

	public AutoLighten getAutoLighten() {
		return autoLighten;
	}

	public SitAlert getSitAlert() {
		return sitAlert;
	}

	public String getLastChargeTime() {
		return lastChargeTime;
	}

	public String getProductBatch() {
		return productBatch;
	}

	public int getBatteryQuantity() {
		return batteryQuantity;
	}
}
