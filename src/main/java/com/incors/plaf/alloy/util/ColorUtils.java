/*
 * Color helpers of the look and feel.
 */
package com.incors.plaf.alloy.util;

import java.awt.Color;

public class ColorUtils {

    /** The same red, green and blue with the given alpha. */
    public static Color deriveColor(Color color, int alpha) {
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);
    }
}
