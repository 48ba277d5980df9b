/*
 * Stand-in for Google Analytics' Tracker: keeps the screen name and the hits it is given, and sends
 * nothing.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
	private final int configResId;
	private String screenName;
	private final List<Map<String, String>> hits = new ArrayList<>();

	Tracker(int configResId) {
		this.configResId = configResId;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public void send(Map<String, String> params) {
		Map<String, String> hit = new HashMap<>(params);
		if (screenName != null) {
			hit.put("&cd", screenName);
		}
		hits.add(hit);
	}

	public int getConfigResId() {
		return configResId;
	}

	public List<Map<String, String>> getHits() {
		return hits;
	}
}
