/*
 * Closes the corner gaps that PaintUtils leaves in its frames and borders. The corner is 0 for
 * top-left, 1 bottom-left, 2 bottom-right and 3 top-right, and (x, y) is the corner point of the
 * outermost row and column, which both methods leave empty.
 */
package com.incors.plaf.alloy.painter;

import java.awt.Color;
import java.awt.Graphics;

public class CornerPainter {

    /**
     * Closes drawBevelBorder's three-pixel gap with two pixels on the diagonal, (x + 1, y + 2) and
     * (x + 2, y + 1) for top-left, mirrored for the others.
     */
    public static void paintCorner(Graphics g, Color color, int x, int y, int corner) {
        int dx = stepX(corner);
        int dy = stepY(corner);
        g.setColor(color);
        g.fillRect(x + dx, y + 2 * dy, 1, 1);
        g.fillRect(x + 2 * dx, y + dy, 1, 1);
    }

    /**
     * Closes drawFrame's two-pixel gap with the pixel one step diagonally inside the corner.
     */
    public static void paintCornerOutline(Graphics g, Color color, int x, int y, int corner) {
        g.setColor(color);
        g.fillRect(x + stepX(corner), y + stepY(corner), 1, 1);
    }

    /** Right from the left corners, left from the right ones. */
    private static int stepX(int corner) {
        return (corner == 2 || corner == 3) ? -1 : 1;
    }

    /** Down from the top corners, up from the bottom ones. */
    private static int stepY(int corner) {
        return (corner == 0 || corner == 3) ? 1 : -1;
    }
}
