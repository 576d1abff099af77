/*
 * Paints a fixed-size arrow button entirely in paint(). It draws a background chosen from the
 * model's pressed, rollover and enabled state, then an arrow image, a border frame and, on
 * rollover, an inner frame. Colors are read once from UIManager keys in initColors, which the
 * constructor calls. The arrow is rendered into an offscreen image kept between paints:
 * setPainter, setDirection and setEnabled discard it when they change state, and paintArrow
 * rebuilds it when the arrow's size changes. The button never takes the focus and ignores any
 * border set on it.
 */
package com.incors.plaf.alloy;

import com.incors.plaf.painter.ArrowPainter;
import com.incors.plaf.GradientColor;
import com.incors.plaf.GradientColor2;
import com.incors.plaf.alloy.util.ColorUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Transparency;
import java.awt.image.BufferedImage;

import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 *  Arrow button which overrides isFocusable() and isFocusTraversable()
 *  to return false, so that it never gets the focus.
 */
public class AlloyArrowButton extends BasicArrowButton {

    /**
     * Cached arrow image at the arrow's own size rather than the button's; null means paintArrow
     * must rebuild it on the next paint.
     */
    private BufferedImage buffer;
    /**
     * While null, paintArrow draws the arrow with PaintUtils.paintGradient instead.
     */
    private ArrowPainter painter;

    /**
     * Fixed size from the constructor, 16 by 16 by default; getPreferredSize hands out copies of
     * it.
     */
    protected final Dimension preferredSize;
    /**
     * May hold a GradientColor, in which case paintBackground picks one of its state colors on
     * each paint.
     */
    protected Color background;
    protected Color innerHighlight;
    protected Color innerShadow;
    protected Color arrowColor;
    protected Color arrowShadow;
    protected Color arrowDisabledColor;
    protected Color borderColor;
    protected Color borderDisabledColor;
    protected Color rolloverColor;

    public AlloyArrowButton(int direction) {
        this(direction, 16);
    }
      
    public AlloyArrowButton(int direction, int buttonSize) {
        super(direction);

        setDirection(direction);

        initColors();

        // Clicking does not pull the focus to this button, in line with isFocusable returning
        // false.
        setRequestFocusEnabled(false);
        // Turns on rollover tracking so that the model's isRollover, which paint reads, reports
        // the mouse being over the button.
        setRolloverEnabled(true);
        preferredSize = new Dimension(buttonSize, buttonSize);
    }   

    protected void initColors() {
        background = UIManager.getColor("ArrowButton.background");
        innerHighlight = PaintUtils.getUIColor("ArrowButton.innerHighlight");
        innerShadow = PaintUtils.getUIColor("ArrowButton.innerShadow");
        arrowColor = PaintUtils.getUIColor("ArrowButton.arrowColor");
        arrowShadow = PaintUtils.getUIColor("ArrowButton.arrowShadow");
        arrowDisabledColor = PaintUtils.getUIColor("ArrowButton.arrowDisabledColor");
        borderColor = PaintUtils.getUIColor("ArrowButton.borderColor");
        borderDisabledColor = PaintUtils.getUIColor("ArrowButton.borderDisabledColor");
        // The rollover frame color is derived from the UI's rollover indicator color through
        // ColorUtils.deriveColor with 200.
        rolloverColor = ColorUtils.deriveColor(UIManager.getColor("ArrowButton.rolloverIndicator"), 200);
    }

    /**
     * Drops the cached image so that the next paint draws the arrow with the new painter.
     */
    public void setPainter(ArrowPainter painter) {
        this.painter = painter;
        buffer = null;
    }

    public void setDirection(int direction) {
        // Only a real change discards the cached arrow, so setting the current direction again
        // keeps the image.
        if(direction != super.direction) {
            buffer = null;
            super.setDirection(direction);
        }
    }

    public Dimension getPreferredSize() {
        // Returns a copy so callers cannot change the stored size.
        return new Dimension(preferredSize);
    }

    /**
     * Ignores any Border passed in, so it has no effect; the frame around the button comes from
     * paintBorder.
     */
    public void setBorder(Border border) {
    }

    /** Overridden to return false. */
    public boolean isFocusTraversable() {
        return false;
    }

    /** Overridden to return false. */
    public boolean isFocusable() {
        return false;
    }

    public void setEnabled(boolean b) {
       // The arrow is cached in separate enabled and disabled colors, so only an actual change of
       // state discards it.
       if(b != isEnabled()) {
           buffer = null;
           super.setEnabled(b);
       }
    }

    /**
     * Layers are drawn in order so that later ones cover earlier ones. The background fills the
     * area inset by one pixel, the arrow sits on it, and the border adds the outer frame and inner
     * lines. The rollover frame is drawn last, one pixel inside, and only while enabled.
     */
    public void paint(Graphics g) {
        int w = getWidth();
        int h = getHeight();
        int direction = getDirection();
        boolean enabled = isEnabled();
        boolean pressed = model.isPressed();
        boolean armed = model.isArmed();
        boolean rollover = model.isRollover();

        // For a 16 by 16 button the background is filled as the rectangle 1,1,14,14, the border
        // frame is drawn with 0,0,16,16 and the rollover frame with 1,1,14,14.
        paintBackground(g, w, h, enabled, pressed, armed, rollover);
        paintArrow(g, direction, w, h, enabled, pressed, armed, rollover);
        paintBorder(g, w, h, enabled, pressed, armed, rollover);
        if(rollover && enabled) {
            paintRollover(g, w, h, enabled, pressed, armed, rollover);
        }
    }

    protected void paintRollover(Graphics g, int w, int h, boolean enabled, boolean pressed, boolean armed, boolean over) {
        PaintUtils.drawFrame(g, rolloverColor, 1, 1, w-2, h-2);
    }

    protected void paintBackground(Graphics g, int w, int h, boolean enabled, boolean pressed, boolean armed, boolean over) {
        // With AlloyConfig.flag at 0 and the button enabled, the pressed color wins over the
        // rollover color, which wins over the normal color. A disabled button uses the disabled
        // color, and a plain Color is used as it is. A button that is not opaque, or has a null
        // background, gets no fill.
        int flag = AlloyConfig.flag;
        if(isOpaque() && background != null) {
            // Paint background
            Color background2 = background;
            select: if(background instanceof GradientColor) {
                 if(enabled) {
                     if(pressed) {
                        background2 = ((GradientColor)(background)).getPressedColor();
                        if(flag == 0) break select;
                     }
                     if(over) {
                         background2 = ((GradientColor)(background)).getRolloverColor();
                         if(flag == 0) break select;
                     }
                     background2 = ((GradientColor)(background)).getNormalColor();
                     if(flag != 0) {
                         background2 = ((GradientColor)(background)).getDisabledColor();
                     }
                 }
                 else {
                     background2 = ((GradientColor)(background)).getDisabledColor();
                 }
            }

            // A GradientColor2 paints itself as a horizontal gradient over the inset area; with
            // flag at 0 the method returns there, so the solid fill below is reached only for
            // plain colors.
            if(background2 instanceof GradientColor2) {
                ((GradientColor2)background2).paintHorizontal(g, 1, 1, w-2, h-2);
                if(flag == 0) return;
            }
            g.setColor(background2);
            g.fillRect(1, 1, w-2, h-2);
        }
    }

    protected void paintArrow(Graphics g, int direction, int w, int h, boolean enabled, boolean pressed, boolean armed, boolean over) {
        int flag = AlloyConfig.flag;
        // Paint the arrow
        int xOffset = (w < 6)? 2 : 2 + (w-5)/4;
        int yOffset = (h < 6)? 2 : 2 + (h-5)/4;

        // Adjust the offset by size direction
        int w2, h2;
        size: {
            if(direction == NORTH || direction == SOUTH) {
                w2 = w - xOffset * 2;
                h2 = (h < 5)? 0 : h-4-(h-5)/2;
                if(direction != SOUTH) break size;
                yOffset = h-h2-yOffset;
                if(flag == 0) break size;
            }
            // EAST/WEST
            w2 = (w < 5)? 0 : w-4-(w-5)/2;
            h2 = h - yOffset * 2;
            if(direction == EAST) xOffset = w-w2-xOffset;
        }

        // Get cached or create new image with arrow
        if(w2 <= 0 || h2 <= 0) return;
        // Pressed and rollover states are not part of the image, so the cached arrow is reused
        // across them; only invalidation or a new arrow size rebuilds it.
        if(buffer == null || buffer.getWidth() != w2 || buffer.getHeight() != h2) {
            if(enabled) {
                // Translucent colors need a translucent image
                if(arrowColor.getTransparency() == Transparency.TRANSLUCENT || arrowShadow.getTransparency() == Transparency.TRANSLUCENT) {
                    buffer = getGraphicsConfiguration().createCompatibleImage(w2, h2, Transparency.TRANSLUCENT);
                    if(flag != 0) {
                        buffer = getGraphicsConfiguration().createCompatibleImage(w2, h2, Transparency.BITMASK);
                    }
                }
                else {
                    buffer = getGraphicsConfiguration().createCompatibleImage(w2, h2, Transparency.BITMASK);
                }
                if(painter == null) {
                    // The default arrow is a gradient in arrowColor with arrowShadow; with flag at
                    // 0 the new image is drawn right away and the method returns before the shared
                    // drawImage below.
                    PaintUtils.paintGradient(buffer.getGraphics(), 0, 0, w2, h2, direction, arrowColor, null, arrowShadow);
                    if(flag == 0) {
                        g.drawImage(buffer, xOffset, yOffset, null);
                        return;
                    }
                }
                // A set painter receives the same box, direction and colors as the default
                // gradient, with the image origin at 0,0.
                painter.paintArrow(buffer.getGraphics(), 0, 0, w2, h2, direction, arrowColor, null, arrowShadow);
                if(flag == 0) {
                    g.drawImage(buffer, xOffset, yOffset, null);
                    return;
                }
            }
            // Translucent colors need a translucent image
            if(arrowDisabledColor.getTransparency() == Transparency.TRANSLUCENT) {
                buffer = getGraphicsConfiguration().createCompatibleImage(w2, h2, Transparency.TRANSLUCENT);
                if(flag != 0) {
                    buffer = getGraphicsConfiguration().createCompatibleImage(w2, h2, Transparency.BITMASK);
                }
            }
            else {
                buffer = getGraphicsConfiguration().createCompatibleImage(w2, h2, Transparency.BITMASK);
            }
            if(painter == null) {
                PaintUtils.paintGradient(buffer.getGraphics(), 0, 0, w2, h2, direction, arrowDisabledColor, null, null);
                if(flag != 0) {
                    painter.paintArrow(buffer.getGraphics(), 0, 0, w2, h2, direction, arrowDisabledColor, null, null);
                }
            }
            else {
                painter.paintArrow(buffer.getGraphics(), 0, 0, w2, h2, direction, arrowDisabledColor, null, null);
            }
        }
        // Reached when the cached image is reused or the disabled image was just built; the image
        // is drawn at the offset computed above.
        g.drawImage(buffer, xOffset, yOffset, null);
    }

    protected void paintBorder(Graphics g, int w, int h, boolean enabled, boolean pressed, boolean armed, boolean over) {
        if(enabled) {
            // An enabled button gets a one-pixel highlight column at x = 1 and a shadow column at
            // x = w - 2, each h - 2 tall; with flag at 0 the disabled frame below is skipped.
            PaintUtils.fillColorRect(g, innerHighlight, 1, 1, 1, h-2);
            PaintUtils.fillColorRect(g, innerShadow, w-2, 1, 1, h-2);
            PaintUtils.drawFrame(g, borderColor, 0, 0, w, h);
            if(AlloyConfig.flag == 0) return;
        }
        // A disabled button gets only the outer frame, in borderDisabledColor.
        PaintUtils.drawFrame(g, borderDisabledColor, 0, 0, w, h);
    }

}
