/*
 * Checks the PaintUtils helpers for borders, preferred sizes, border insets, string clipping and
 * maximized bounds. It uses real Swing components and 16 by 16 off-screen images, and asserts
 * exact pixels or sizes. The border test installs AlloyLookAndFeel through UIManager. That setting
 * is process-wide, so it stays in force for any test that runs after it.
 */
package com.incors.plaf.alloy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

import org.junit.jupiter.api.Test;

class PaintUtilsTest {

    /**
     * Packed ARGB value, compared directly with getRGB; unpainted pixels of a TYPE_INT_ARGB image
     * read 0.
     */
    static final int RED = Color.red.getRGB();

    /** Rows of the 16 by 16 image's top-left corner, 'x' where the color was painted. */
    static String topLeft(BufferedImage image) {
        StringBuilder s = new StringBuilder();
        for(int y = 0; y < 4; y++) {
            for(int x = 0; x < 4; x++)
                s.append(image.getRGB(x, y) == RED ? 'x' : '.');
            // The slash ends each row, so "..xx/.x../" reads as row 0, then row 1.
            s.append('/');
        }
        return s.toString();
    }

    @Test
    void frameAndBevelBorderCloseTheirCornersDiagonally() {
        BufferedImage frame = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        PaintUtils.drawFrame(frame.getGraphics(), Color.red, 0, 0, 16, 16);
        // Row 0 is painted at x 2 and 3, row 1 at x 1, and rows 2 and 3 at x 0, so the corner is
        // cut by a step rather than squared.
        assertEquals("..xx/.x../x.../x.../", topLeft(frame));
        assertEquals(RED, frame.getRGB(14, 14));
        // The frame reaches (14,14) but leaves (15,15) transparent, so the bottom-right corner is
        // also cut.
        assertEquals(0, frame.getRGB(15, 15));

        BufferedImage bevel = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        PaintUtils.drawBevelBorder(bevel.getGraphics(), Color.red, 0, 0, 16, 16);
        // The bevel corner is one pixel per row, running diagonally from (3,0) to (0,3).
        assertEquals("...x/..x./.x../x.../", topLeft(bevel));
        assertEquals(RED, bevel.getRGB(13, 14));
        assertEquals(RED, bevel.getRGB(14, 13));
    }

    @Test
    void preferredSizeAddsTheGapOnlyBetweenIconAndText() {
        Icon icon = new Icon() {
            public void paintIcon(Component c, Graphics g, int x, int y) {
            }
            public int getIconWidth() {
                return 16;
            }
            public int getIconHeight() {
                return 16;
            }
        };
        JLabel label = new JLabel();
        Insets none = new Insets(0, 0, 0, 0);
        int bottom = SwingConstants.BOTTOM, right = SwingConstants.RIGHT, center = SwingConstants.CENTER;
        // Empty text adds no gap, so only the 16-pixel icon height remains.
        assertEquals(16, PaintUtils.computePreferredSize(label, icon, "", 4, center, bottom, 0, none).height);
        // Comparing against the same call without an icon isolates the icon's contribution: 16
        // plus the gap of 4.
        assertEquals(16 + 4, PaintUtils.computePreferredSize(label, icon, "Text", 4, center, bottom, 0, none).height
            - PaintUtils.computePreferredSize(label, null, "Text", 4, center, bottom, 0, none).height);
        // With text to the right of the icon, the same rule applies to width.
        assertEquals(16, PaintUtils.computePreferredSize(label, icon, null, 4, right, center, 0, none).width);
        assertEquals(16 + 4, PaintUtils.computePreferredSize(label, icon, "Text", 4, right, center, 0, none).width
            - PaintUtils.computePreferredSize(label, null, "Text", 4, right, center, 0, none).width);
    }

    @Test
    void borderInsetsTakeTheAlloyBorderAndDropTheMargin() throws Exception {
        UIManager.setLookAndFeel(new AlloyLookAndFeel());
        JButton button = new JButton("Button");
        Insets given = new Insets(9, 9, 9, 9);
        Insets insets = PaintUtils.getBorderInsets2(button, given);
        // Identity check: the given Insets object is filled in and returned.
        assertTrue(insets == given);
        // Gives the 1-pixel Alloy button border, with the button margin not added.
        assertEquals(new Insets(1, 1, 1, 1), insets);
        button.setBorder(new LineBorder(Color.red, 3));
        assertEquals(new Insets(3, 3, 3, 3), PaintUtils.getBorderInsets2(button, null));
        button.setBorderPainted(false);
        // With border painting off, the insets are zero even though a border is set.
        assertEquals(new Insets(0, 0, 0, 0), PaintUtils.getBorderInsets2(button, given));
    }

    @Test
    void clipStringKeepsWhatFitsBeforeTheDots() {
        JLabel label = new JLabel();
        java.awt.FontMetrics fm = label.getFontMetrics(label.getFont());
        assertEquals("Short", PaintUtils.clipString("Short", fm, 1000));
        // The width exactly fits "A long...", so "A long" is kept before the dots.
        String clipped = PaintUtils.clipString("A long text to clip", fm, fm.stringWidth("A long..."));
        assertEquals("A long...", clipped);
        // Zero width yields an empty string rather than the dots alone.
        assertEquals("", PaintUtils.clipString("Text", fm, 0));
    }

    @Test
    void maximizedBoundsFollowTheScreenUnlessTheApplicationSetThem() {
        JFrame frame = new JFrame();
        PaintUtils.updateMaximizedBounds(frame);
        // The UIResource marker records that the helper set these bounds, which lets a later call
        // replace them.
        assertTrue(frame.getMaximizedBounds() instanceof javax.swing.plaf.UIResource);
        assertEquals(frame.getGraphicsConfiguration().getBounds().width, frame.getMaximizedBounds().width);
        java.awt.Rectangle own = new java.awt.Rectangle(0, 0, 100, 100);
        frame.setMaximizedBounds(own);
        PaintUtils.updateMaximizedBounds(frame);
        assertEquals(own, frame.getMaximizedBounds());
    }
}
