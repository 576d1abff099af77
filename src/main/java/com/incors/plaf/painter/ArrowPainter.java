/*
 * Paints an arrow into a box. AlloyArrowButton accepts one through setPainter, and PaintUtils
 * forwards its gradient arrows to the shared DefaultPaintDelegate.
 */
package com.incors.plaf.painter;

import java.awt.Color;
import java.awt.Graphics;

public interface ArrowPainter {

    /**
     * Paints an arrow filling the box x, y, w, h and pointing in direction (SwingConstants NORTH,
     * SOUTH, EAST or WEST). A null endColor paints it in startColor alone, a null borderColor
     * paints no shadow.
     */
    void paintArrow(Graphics g, int x, int y, int w, int h, int direction, Color startColor, Color endColor, Color borderColor);
}
