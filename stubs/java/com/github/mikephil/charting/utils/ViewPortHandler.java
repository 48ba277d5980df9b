/* Stand-in for MPAndroidChart's ViewPortHandler, which formatters are handed; it holds nothing. */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
