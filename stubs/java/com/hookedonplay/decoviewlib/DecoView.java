/*
 * Stand-in for DecoView's DecoView (com.hookedonplay.decoviewlib), which no registry serves: a
 * plain View that keeps the series it is given, in order, so a run can read what the app drew.
 */
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {
	private final List<SeriesItem> series = new ArrayList<>();

	public DecoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Adds the series over the ones before it; answers its index. */
	public int addSeries(SeriesItem item) {
		series.add(item);
		invalidate();
		return series.size() - 1;
	}

	public List<SeriesItem> getSeries() {
		return series;
	}
}
