/*
 * A two-color gradient that paints itself into a rectangle, from its first color to its second.
 * As a plain Color it is its first color.
 */
package com.incors.plaf;

import com.incors.plaf.painter.DefaultPaintDelegate;

import java.awt.Color;
import java.awt.Graphics;

public class GradientColor2 extends Color {

    private final Color color1;
    private final Color color2;

    public GradientColor2(Color color1, Color color2) {
        super(color1.getRGB(), true);
        this.color1 = color1;
        this.color2 = color2;
    }

    /** Same as paintVertical. */
    public void paint(Graphics g, int x, int y, int w, int h) {
        paintVertical(g, x, y, w, h);
    }

    /** The first color at the left column, the second at the right one. */
    public void paintHorizontal(Graphics g, int x, int y, int w, int h) {
        for(int i = 0; i < w; i++) {
            g.setColor(DefaultPaintDelegate.mix(color1, color2, i, w));
            g.fillRect(x + i, y, 1, h);
        }
    }

    /** The first color at the top row, the second at the bottom one. */
    public void paintVertical(Graphics g, int x, int y, int w, int h) {
        for(int i = 0; i < h; i++) {
            g.setColor(DefaultPaintDelegate.mix(color1, color2, i, h));
            g.fillRect(x, y + i, w, 1);
        }
    }
}
