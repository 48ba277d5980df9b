/* Stand-in for MPAndroidChart's YAxis (see AxisBase). */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
