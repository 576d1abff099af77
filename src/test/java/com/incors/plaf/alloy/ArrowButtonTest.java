/*
 * Checks arrow buttons under the Alloy look and feel by painting them into 16 by 16 images and
 * comparing pixels. Expected colors come from UIManager, and brightness is used to tell which way
 * a gradient runs. Each test places a button in a packed frame and paints it once. It then changes
 * the button model, the enabled state, or the parent's enabled state, and paints again to compare
 * against the first result.
 */
package com.incors.plaf.alloy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArrowButtonTest {

    @BeforeAll
    static void installLookAndFeel() throws Exception {
        UIManager.setLookAndFeel(new AlloyLookAndFeel());
    }

    /** Adds the button to a packed frame, so that it has a GraphicsConfiguration. */
    static JPanel inFrame(Component button) {
        // The null layout keeps the 16 by 16 bounds given to the button; a layout manager would
        // resize it when the frame is packed.
        JPanel panel = new JPanel(null);
        button.setBounds(0, 0, 16, 16);
        panel.add(button);
        JFrame frame = new JFrame();
        frame.add(panel);
        frame.pack();
        return panel;
    }

    static BufferedImage paint(Component button) {
        // TYPE_INT_ARGB starts fully transparent, so any pixel the button leaves unpainted reads
        // as alpha 0.
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        button.paint(image.getGraphics());
        return image;
    }

    static int rgb(String key) {
        // The UIManager colors are opaque, so their getRGB values carry alpha 255, matching the
        // opaque pixels painted.
        return UIManager.getColor(key).getRGB();
    }

    /**
     * Adds the red, green and blue channels into a rough lightness from 0 to 765, used only to
     * compare two pixels.
     */
    static int brightness(BufferedImage image, int x, int y) {
        Color c = new Color(image.getRGB(x, y));
        return c.getRed() + c.getGreen() + c.getBlue();
    }

    @Test
    void paintsBackgroundArrowWithShadowAndFrameThenDisabledState() {
        AlloyArrowButton button = new AlloyArrowButton(SwingConstants.SOUTH);
        inFrame(button);
        BufferedImage image = paint(button);
        // The unsigned shift by 24 extracts the alpha byte; 0 means the frame left this outermost
        // corner point unpainted.
        assertEquals(0, image.getRGB(0, 0) >>> 24, "corner point stays empty");
        // The corner gap is closed one step diagonally inside, at 1, 1, as
        // CornerPainter.paintCornerOutline does for corner 0 at 0, 0.
        assertEquals(rgb("ArrowButton.borderColor"), image.getRGB(1, 1));
        assertEquals(rgb("ArrowButton.borderColor"), image.getRGB(5, 0));
        // The inner highlight runs down column 1, and the inner shadow runs down column 14, just
        // inside the right frame.
        assertEquals(rgb("ArrowButton.innerHighlight"), image.getRGB(1, 5));
        assertEquals(rgb("ArrowButton.innerShadow"), image.getRGB(14, 5));
        // The 8 by 7 arrow image sits at 4,5: widest row on top, apex at 7,10, shadow apex at 8,11.
        assertEquals(rgb("ArrowButton.arrowColor"), image.getRGB(4, 5));
        // In DefaultPaintDelegate's terms, an 8 by 7 box with a shadow gives the arrow a 7 by 6
        // box at 4, 5. Its top row spans 7 pixels starting at x 4, and the bottom row is 1 pixel
        // at offset (7 - 1) / 2 = 3, which gives 7, 10. The shadow box at 5, 6 ends at 8, 11.
        assertEquals(rgb("ArrowButton.arrowColor"), image.getRGB(7, 10));
        assertEquals(rgb("ArrowButton.arrowShadow"), image.getRGB(8, 11));
        // Row 3 at column 3 and column 12 samples the normal gradient, which runs from its lighter
        // first color toward its darker second color.
        assertTrue(brightness(image, 3, 3) > brightness(image, 12, 3), "normal gradient darkens to the right");

        // Armed together with pressed is the model state of a mouse button held down over the
        // button.
        button.getModel().setArmed(true);
        button.getModel().setPressed(true);
        image = paint(button);
        assertTrue(brightness(image, 3, 3) < brightness(image, 12, 3), "pressed gradient lightens to the right");

        // Releasing while still armed makes DefaultButtonModel fire the action, and the model
        // stays armed and now in rollover.
        button.getModel().setPressed(false);
        button.getModel().setRollover(true);
        // image still holds the pressed paint. Row 1, just inside the top frame, must differ
        // between the pressed paint and the rollover paint.
        assertTrue(image.getRGB(5, 1) != paint(button).getRGB(5, 1), "rollover frame one pixel inside");

        button.setEnabled(false);
        image = paint(button);
        assertEquals(rgb("ArrowButton.borderDisabledColor"), image.getRGB(5, 0));
        assertEquals(rgb("ArrowButton.arrowDisabledColor"), image.getRGB(7, 10));
        // The disabled background is a single flat color, so both columns read the same.
        assertEquals(image.getRGB(3, 3), image.getRGB(12, 3), "plain disabled background");
        // With the button disabled, the shadow's apex pixel shows plain background.
        assertEquals(image.getRGB(3, 3), image.getRGB(8, 11), "no shadow when disabled");
    }

    @Test
    void indicatorButtonFollowsDirectionAndParentAndCanHideRollover() {
        // With the last argument false, the rollover paint below must match the normal paint pixel
        // for pixel.
        AlloyIndicatorArrowButton button = new AlloyIndicatorArrowButton(SwingConstants.NORTH, 16, false);
        JPanel parent = inFrame(button);
        BufferedImage image = paint(button);
        // For NORTH the gradient runs top to bottom, so row 3 is brighter than row 12.
        assertTrue(brightness(image, 2, 3) > brightness(image, 2, 12), "vertical gradient for NORTH");
        // With a vertical direction, the highlight lies along row 1 and the shadow along row 14.
        assertEquals(rgb("ArrowButton.innerHighlight"), image.getRGB(5, 1));
        assertEquals(rgb("ArrowButton.innerShadow"), image.getRGB(5, 14));

        button.getModel().setRollover(true);
        BufferedImage rollover = paint(button);
        for(int x = 0; x < 16; x++)
            for(int y = 0; y < 16; y++)
                assertEquals(image.getRGB(x, y), rollover.getRGB(x, y), "no rollover indicator");

        // Only the parent is disabled, yet the button paints its disabled border, so its paint
        // follows the parent's enabled state too.
        parent.setEnabled(false);
        assertEquals(rgb("ArrowButton.borderDisabledColor"), paint(button).getRGB(5, 0));
    }
}
