/*
 * Stand-in for the fitpolo band SDK's OrderEnum (com.fitpolo.support.entity), which no registry
 * serves: the orders the app names.
 */
package com.fitpolo.support.entity;

public enum OrderEnum {
	getInnerVersion,
	getFirmwareVersion,
	getFirmwareParam,
	getBatteryDailyStepCount,
	getAllSteps,
	getLastestSteps,
	getAllSleepIndex,
	getLastestSleepIndex,
	getAllHeartRate,
	getLastestHeartRate,
	READ_ALARMS,
	READ_SETTING,
	READ_SIT_ALERT
}
