/*
 * Default arrow painter: a triangle filling its box, drawn line by line across the arrow so that
 * pixels outside the triangle are left untouched. A border color paints the triangle first one
 * pixel right and down as its shadow; the arrow then takes the box less that pixel. An end color
 * turns the arrow into a gradient from the start color along the arrow's length.
 */
package com.incors.plaf.painter;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.SwingConstants;

public class DefaultPaintDelegate implements ArrowPainter {

    public void paintArrow(Graphics g, int x, int y, int w, int h, int direction, Color startColor, Color endColor, Color borderColor) {
        if(borderColor != null) {
            fillTriangle(g, x + 1, y + 1, w - 1, h - 1, direction, borderColor, null);
            w--;
            h--;
        }
        fillTriangle(g, x, y, w, h, direction, startColor, endColor);
    }

    private static void fillTriangle(Graphics g, int x, int y, int w, int h, int direction, Color startColor, Color endColor) {
        boolean vertical = direction == SwingConstants.NORTH || direction == SwingConstants.SOUTH;
        // Lines run across the arrow: rows for NORTH and SOUTH, columns for EAST and WEST.
        int length = vertical ? h : w;
        int breadth = vertical ? w : h;
        if(length <= 0 || breadth <= 0)
            return;
        boolean apexFirst = direction == SwingConstants.NORTH || direction == SwingConstants.WEST;
        for(int i = 0; i < length; i++) {
            int fromApex = apexFirst ? i : length - 1 - i;
            int span = (length == 1) ? breadth : 1 + (breadth - 1) * fromApex / (length - 1);
            int offset = (breadth - span) / 2;
            g.setColor(endColor == null ? startColor : mix(startColor, endColor, i, length));
            if(vertical)
                g.fillRect(x + offset, y + i, span, 1);
            else
                g.fillRect(x + i, y + offset, 1, span);
        }
    }

    /**
     * The color at line i of count lines on a gradient from c1 at the first line to c2 at the last.
     */
    public static Color mix(Color c1, Color c2, int i, int count) {
        if(count <= 1)
            return c1;
        int n = count - 1;
        return new Color(
            (c1.getRed() * (n - i) + c2.getRed() * i) / n,
            (c1.getGreen() * (n - i) + c2.getGreen() * i) / n,
            (c1.getBlue() * (n - i) + c2.getBlue() * i) / n,
            (c1.getAlpha() * (n - i) + c2.getAlpha() * i) / n);
    }
}
