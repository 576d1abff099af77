/*
 * A color with one value for each state of a button: normal, rollover, pressed and disabled. As a
 * plain Color it is its normal color; the arrow buttons pick the state's color on each paint.
 */
package com.incors.plaf;

import java.awt.Color;

public class GradientColor extends Color {

    private final Color normalColor;
    private final Color rolloverColor;
    private final Color pressedColor;
    private final Color disabledColor;

    public GradientColor(Color normalColor, Color rolloverColor, Color pressedColor, Color disabledColor) {
        super(normalColor.getRGB(), true);
        this.normalColor = normalColor;
        this.rolloverColor = rolloverColor;
        this.pressedColor = pressedColor;
        this.disabledColor = disabledColor;
    }

    public Color getNormalColor() {
        return normalColor;
    }

    public Color getRolloverColor() {
        return rolloverColor;
    }

    public Color getPressedColor() {
        return pressedColor;
    }

    public Color getDisabledColor() {
        return disabledColor;
    }
}
