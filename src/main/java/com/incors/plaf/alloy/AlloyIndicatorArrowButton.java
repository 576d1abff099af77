/*
 * Arrow button whose painting follows the arrow's orientation. NORTH and SOUTH arrows get a
 * vertical background gradient and inner border lines along the top and bottom rows; other
 * directions keep the horizontal gradient and the side columns. The enabled state comes from both
 * the parent and the model. The constructor can turn off both the rollover frame and the rollover
 * background color. Arrow drawing and image caching are inherited unchanged from AlloyArrowButton.
 */
package com.incors.plaf.alloy;

import java.awt.Color;
import java.awt.Graphics;

import com.incors.plaf.GradientColor;
import com.incors.plaf.GradientColor2;

/**
 *  Arrow button which takes its enabled state from its parent and
 *  may leave out the rollover indicator.
 */
public class AlloyIndicatorArrowButton extends AlloyArrowButton {

    /**
     * When false, neither the rollover frame nor the GradientColor rollover color is used.
     */
    private boolean showRolloverIndicator;

    public AlloyIndicatorArrowButton(int direction, int buttonSize, boolean showRolloverIndicator) {
        super(direction, buttonSize);
        this.showRolloverIndicator = showRolloverIndicator;
    }
      
    public void paint(Graphics g) {
        int w = getWidth();
        int h = getHeight();
        int direction = getDirection();
        // Disabled if the parent is disabled, else the model's enabled state
        boolean enabled = getParent().isEnabled()? model.isEnabled() : getParent().isEnabled();
        boolean pressed = model.isPressed();
        boolean armed = model.isArmed();
        boolean rollover = model.isRollover();
        paintBackground(g, w, h, enabled, pressed, armed, rollover);
        paintArrow(g, direction, w, h, enabled, pressed, armed, rollover);
        paintBorder(g, w, h, enabled, pressed, armed, rollover);
        if(rollover && enabled && showRolloverIndicator) {
            paintRollover(g, w, h, enabled, pressed, armed, rollover);
        }
    }

    protected void paintBackground(Graphics g, int w, int h, boolean enabled, boolean pressed, boolean armed, boolean over) {
        int flag = AlloyConfig.flag;
        if(isOpaque() && background != null) {
            // Paint background
            Color background2 = background;
            select: if(background instanceof GradientColor) {
                 if(enabled) {
                     if(pressed) {
                        background2 = ((GradientColor)background).getPressedColor();
                        if(flag == 0) break select;
                     }
                     // With the indicator off, hovering shows no change: the normal color is kept
                     // here, and paint skips the frame.
                     if(showRolloverIndicator && over) {
                         background2 = ((GradientColor)background).getRolloverColor();
                         if(flag == 0) break select;
                     }
                     background2 = ((GradientColor)background).getNormalColor();
                     if(flag != 0) {
                         background2 = ((GradientColor)background).getDisabledColor();
                     }
                 }
                 else {
                     background2 = ((GradientColor)(background)).getDisabledColor();
                 }
            }

            if(background2 instanceof GradientColor2) {
                // Vertical gradient for NORTH and SOUTH; with flag at 0 the method returns before
                // the horizontal gradient or the solid fill.
                if(direction == NORTH || direction == SOUTH) {
                    ((GradientColor2)background2).paintVertical(g, 1, 1, w-2, h-2);
                    if(flag == 0) return;
                }
                ((GradientColor2)background2).paintHorizontal(g, 1, 1, w-2, h-2);
                if(flag == 0) return;
            }
            g.setColor(background2);
            g.fillRect(1, 1, w-2, h-2);
        }
    }

    protected void paintBorder(Graphics g, int w, int h, boolean enabled, boolean pressed, boolean armed, boolean over) {
        int flag = AlloyConfig.flag;
        if(enabled) {
            // Use the direction to paint the correct borders
            if(direction == NORTH || direction == SOUTH) {
                // NORTH and SOUTH arrows get the highlight along row y = 1 and the shadow along
                // row y = h - 2, each w - 2 wide; other directions get the columns at x = 1 and x
                // = w - 2, as in AlloyArrowButton.
                PaintUtils.fillColorRect(g, innerHighlight, 1, 1, w-2, 1);
                PaintUtils.fillColorRect(g, innerShadow, 1, h-2, w-2, 1);
                if(flag != 0) {
                    PaintUtils.fillColorRect(g, innerHighlight, 1, 1, 1, h-2);
                    PaintUtils.fillColorRect(g, innerShadow, w-2, 1, 1, h-2);
                }
            } else {
                PaintUtils.fillColorRect(g, innerHighlight, 1, 1, 1, h-2);
                PaintUtils.fillColorRect(g, innerShadow, w-2, 1, 1, h-2);
            }
            PaintUtils.drawFrame(g, borderColor, 0, 0, w, h);
            if(flag == 0) return;
        }
        PaintUtils.drawFrame(g, borderDisabledColor, 0, 0, w, h);
    }

}
