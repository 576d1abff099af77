/*
 * Maximized bounds that the look and feel computed from the screen, marked as UIResource so that
 * PaintUtils.updateMaximizedBounds may replace them, unlike bounds the application set.
 */
package com.incors.plaf;

import java.awt.Rectangle;

import javax.swing.plaf.UIResource;

public class ScreenBounds extends Rectangle implements UIResource {
}
