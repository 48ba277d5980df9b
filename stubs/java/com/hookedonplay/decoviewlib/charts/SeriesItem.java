/*
 * Stand-in for DecoView's SeriesItem (com.hookedonplay.decoviewlib.charts), which no registry
 * serves: one arc of the ring, its colour and its range (minimum, maximum, value shown at start).
 */
package com.hookedonplay.decoviewlib.charts;

public class SeriesItem {
	private final int color;
	private final float minValue;
	private final float maxValue;
	private final float initialValue;

	private SeriesItem(Builder builder) {
		color = builder.color;
		minValue = builder.minValue;
		maxValue = builder.maxValue;
		initialValue = builder.initialValue;
	}

	public int getColor() {
		return color;
	}

	public float getMinValue() {
		return minValue;
	}

	public float getMaxValue() {
		return maxValue;
	}

	public float getInitialValue() {
		return initialValue;
	}

	public static class Builder {
		private final int color;
		private float minValue;
		private float maxValue = 100;
		private float initialValue;

		public Builder(int color) {
			this.color = color;
		}

		public Builder setRange(float minValue, float maxValue, float initialValue) {
			this.minValue = minValue;
			this.maxValue = maxValue;
			this.initialValue = initialValue;
			return this;
		}

		public SeriesItem build() {
			return new SeriesItem(this);
		}
	}
}
