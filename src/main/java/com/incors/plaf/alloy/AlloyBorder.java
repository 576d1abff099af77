/*
 * A border of the look and feel that fills a given Insets instead of allocating one;
 * PaintUtils.getBorderInsets2 asks it first.
 */
package com.incors.plaf.alloy;

import java.awt.Component;
import java.awt.Insets;

interface AlloyBorder {

    /** Fills insets with the border's insets for c and returns it. */
    Insets computeBorderInsets(Component c, Insets insets);
}
