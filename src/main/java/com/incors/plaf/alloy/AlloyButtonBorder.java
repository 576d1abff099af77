/*
 * Button border that draws PaintUtils.drawFrame around the button in the color it is given. Its
 * insets cover that one-pixel frame; the look and feel pairs it with a MarginBorder.
 */
package com.incors.plaf.alloy;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import javax.swing.border.AbstractBorder;
import javax.swing.plaf.UIResource;

class AlloyButtonBorder extends AbstractBorder implements AlloyBorder, UIResource {

    private final Color borderColor;

    AlloyButtonBorder(Color borderColor) {
        this.borderColor = borderColor;
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        PaintUtils.drawFrame(g, borderColor, x, y, width, height);
    }

    public Insets computeBorderInsets(Component c, Insets insets) {
        insets.top = insets.left = insets.bottom = insets.right = 1;
        return insets;
    }

    public Insets getBorderInsets(Component c, Insets insets) {
        return computeBorderInsets(c, insets);
    }
}
