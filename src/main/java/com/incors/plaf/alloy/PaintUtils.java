/*
 * Static painting and sizing helpers shared by the look and feel's UI delegates. Border routines
 * draw one-pixel edges through fillRectIfClipped, which skips work outside the clip, and hand each
 * corner to CornerPainter through drawCorner or drawCornerOutline, which turn the CORNER_ bit
 * values into the painter's indices 0 to 3. Layout helpers compute preferred sizes of labels and
 * buttons from icon, text and insets, and clip strings to a pixel width with dots. The only
 * class-wide state is one gradient delegate and an operating-system flag, both set once in the
 * static initializer and read by paintGradient and updateMaximizedBounds.
 */
package com.incors.plaf.alloy;

import com.incors.plaf.FontUtils;
import com.incors.plaf.PlafFlags;
import com.incors.plaf.ScreenBounds;
import com.incors.plaf.alloy.painter.CornerPainter;
import com.incors.plaf.painter.ArrowPainter;
import com.incors.plaf.painter.DefaultPaintDelegate;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.Transparency;
import java.awt.Window;
import java.awt.font.FontRenderContext;
import java.awt.font.TextHitInfo;
import java.awt.font.TextLayout;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicBorders;
import javax.swing.text.View;

public class PaintUtils
{
    /**
     * Corner selectors for drawCorner and drawCornerOutline; each is a single bit, and any other
     * value makes those methods draw nothing.
     */
    public static final int CORNER_TOP_LEFT = 16;
    public static final int CORNER_BOTTOM_LEFT = 32;
    public static final int CORNER_BOTTOM_RIGHT = 64;
    public static final int CORNER_TOP_RIGHT = 128;
    /**
     * Shared delegate that paintGradient forwards every call to; created once in the static
     * initializer.
     */
    private static final ArrowPainter painter;
    /**
     * Side selectors for the partial border and frame routines; the right side is passed as the
     * literal 4, which has no constant here.
     */
    public static final int SIDE_TOP = 1;
    public static final int SIDE_LEFT = 2;
    public static final int SIDE_BOTTOM = 3;
    /**
     * True when os.name starts with Windows and does not end in 98, NT, ME or 95; read only by
     * updateMaximizedBounds.
     */
    private static boolean windows2000OrLater;
    public static boolean compatMode;

    static
    {
                painter = new DefaultPaintDelegate();
        String s = System.getProperty("os.name");
        windows2000OrLater = s.startsWith("Windows") &&
            (!s.endsWith("98") && !s.endsWith("NT") && !s.endsWith("ME") && !s.endsWith("95"));
    }

    /**
     * Returns the UIManager color as a plain Color when it is a UIResource, so a component given
     * it treats it as an application-set value that Swing's UI installation does not replace; a
     * null or non-resource color is returned as is.
     */
    public static Color getUIColor(String s)
    {
        Color color = UIManager.getColor(s);
        if(color instanceof UIResource)
        {
            color = new Color(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        }
        return color;
    }

    /**
     * Draws a closed border whose straight edges stop three pixels short of every corner, leaving
     * the corner areas to CornerPainter. For width 20 the top edge covers x+3 through x+16, 14
     * pixels. A null color draws nothing.
     */
    public static void drawBevelBorder(Graphics g, Color border, int x, int y, int width, int height) {
        if (border == null)
            return;

        g.setColor(border);

        fillRectIfClipped(g, x + 3, y, width - 6, 1);
        fillRectIfClipped(g, x, y + 3, 1, height - 6);
        fillRectIfClipped(g, x + 3, y + height - 1, width - 6, 1);
        fillRectIfClipped(g, x + width - 1, y + 3, 1, height - 6);

        // Corner points lie on the outermost row and column, so right and bottom corners use width
        // - 1 and height - 1.
        drawCorner(g, border, x, y, CORNER_TOP_LEFT);
        drawCorner(g, border, x + width - 1, y, CORNER_TOP_RIGHT);
        drawCorner(g, border, x, y + height - 1, CORNER_BOTTOM_LEFT);
        drawCorner(g, border, x + width - 1, y + height - 1, CORNER_BOTTOM_RIGHT);
    }

    /**
     * Like drawBevelBorder but leaves out the edge named by side (SIDE_TOP, SIDE_LEFT, SIDE_BOTTOM
     * or 4 for right). The inset toward the missing side drops to zero, so the neighbouring edges
     * run flush to that side. With SIDE_TOP the left and right edges start at y and run height - 3
     * pixels, and only the bottom corners are drawn.
     */
    public static void drawPartialBorder(Graphics g, Color border, int x, int y, int width, int height, int side) {
        if (border == null)
            return;

        int top = side == SIDE_TOP ? 0 : 3;
        int left = side == SIDE_LEFT ? 0 : 3;
        int bottom = side == SIDE_BOTTOM ? 0 : 3;
        int right = side == 4 ? 0 : 3;

        g.setColor(border);

        if (side != SIDE_TOP) {
            fillRectIfClipped(g, x + left, y, width - left - right, 1);
        }
        if (side != SIDE_LEFT) {
            fillRectIfClipped(g, x, y + top, 1, height - top - bottom);
        }
        if (side != SIDE_BOTTOM) {
            fillRectIfClipped(g, x + left, y + height - 1, width - left - right, 1);
        }
        if (side != 4) {
            fillRectIfClipped(g, x + width - 1, y + top, 1, height - top - bottom);
        }

        // Each corner is drawn only when side names one of the two edges not touching it, so a
        // side outside 1 to 4 draws all four inset edges but no corners.
        if (side == SIDE_BOTTOM || side == 4) {
            drawCorner(g, border, x, y, CORNER_TOP_LEFT);
        }
        if (side == SIDE_BOTTOM || side == SIDE_LEFT) {
            drawCorner(g, border, x + width - 1, y, CORNER_TOP_RIGHT);
        }
        if (side == SIDE_TOP || side == 4) {
            drawCorner(g, border, x, y + height - 1, CORNER_BOTTOM_LEFT);
        }
        if (side == SIDE_TOP || side == SIDE_LEFT) {
            drawCorner(g, border, x + width - 1, y + height - 1, CORNER_BOTTOM_RIGHT);
        }
    }

    /**
     * Draws only the bottom and right edges with the same three-pixel corner gaps, plus the three
     * corners they touch; the top-left corner is left unpainted.
     */
    public static void drawRightBottomBorder(Graphics g, Color border, int x, int y, int width, int height) {
        if (border == null)
            return;

        g.setColor(border);

        fillRectIfClipped(g, x + 3, y + height - 1, width - 6, 1);
        fillRectIfClipped(g, x + width - 1, y + 3, 1, height - 6);
        drawCorner(g, border, x + width - 1, y, CORNER_TOP_RIGHT);
        drawCorner(g, border, x, y + height - 1, CORNER_BOTTOM_LEFT);
        drawCorner(g, border, x + width - 1, y + height - 1, CORNER_BOTTOM_RIGHT);
    }

    /**
     * Mirror of drawRightBottomBorder: top and left edges with the top-left, top-right and
     * bottom-left corners.
     */
    public static void drawTopLeftBorder(Graphics g, Color border, int x, int y, int width, int height) {
        if (border == null)
            return;

        g.setColor(border);

        fillRectIfClipped(g, x + 3, y, width - 6, 1);
        fillRectIfClipped(g, x, y + 3, 1, height - 6);
        drawCorner(g, border, x, y, CORNER_TOP_LEFT);
        drawCorner(g, border, x + width - 1, y, CORNER_TOP_RIGHT);
        drawCorner(g, border, x, y + height - 1, CORNER_BOTTOM_LEFT);
    }

    /**
     * Draws a closed outline with two-pixel corner gaps filled by drawCornerOutline; a width or
     * height of exactly 1 is painted as one solid line of that length instead. A null color draws
     * nothing.
     */
    public static void drawFrame(Graphics g, Color border, int x, int y, int width, int height)
    {
        if(border == null)
            return;
        if(width == 1)
        {
            fillColorRect(g, border, x, y, 1, height);
            return;
        }
        if(height == 1)
            fillColorRect(g, border, x, y, width, 1);
        else
        {
            g.setColor(border);
            // Edges start two pixels from each end; for height 10 the side edges cover y+2 through
            // y+7.
            fillRectIfClipped(g, x + 2, y, width - 4, 1);
            fillRectIfClipped(g, x + 2, y + height - 1, width - 4, 1);
            fillRectIfClipped(g, x, y + 2, 1, height - 4);
            fillRectIfClipped(g, x + width - 1, y + 2, 1, height - 4);
            drawCornerOutline(g, border, x, y, CORNER_TOP_LEFT);
            drawCornerOutline(g, border, x + width - 1, y, CORNER_TOP_RIGHT);
            drawCornerOutline(g, border, x, y + height - 1, CORNER_BOTTOM_LEFT);
            drawCornerOutline(g, border, x + width - 1, y + height - 1, CORNER_BOTTOM_RIGHT);
        }
    }

    /**
     * Two-pixel counterpart of drawPartialBorder using corner outlines, with the same side
     * numbers.
     */
    public static void drawPartialFrame(Graphics g, Color border, int x, int y, int width, int height, int side)
    {
        if(border == null)
            return;
        int top = side == SIDE_TOP ? 0 : 2;
        int left = side == SIDE_LEFT ? 0 : 2;
        int bottom = side == SIDE_BOTTOM ? 0 : 2;
        int right = side == 4 ? 0 : 2;
        g.setColor(border);
        if(side != SIDE_TOP)
            fillRectIfClipped(g, x + left, y, (width - left) - right, 1);
        if(side != SIDE_LEFT)
            fillRectIfClipped(g, x, y + top, 1, (height - top) - bottom);
        if(side != SIDE_BOTTOM)
            fillRectIfClipped(g, x + left, (y + height) - 1, (width - left) - right, 1);
        if(side != 4)
            fillRectIfClipped(g, (x + width) - 1, y + top, 1, (height - top) - bottom);
        // As in drawPartialBorder, a corner is outlined only when the omitted side is one of the
        // two edges away from it.
        if(side == SIDE_BOTTOM || side == 4)
            drawCornerOutline(g, border, x, y, CORNER_TOP_LEFT);
        if(side == SIDE_BOTTOM || side == SIDE_LEFT)
            drawCornerOutline(g, border, (x + width) - 1, y, CORNER_TOP_RIGHT);
        if(side == SIDE_TOP || side == 4)
            drawCornerOutline(g, border, x, (y + height) - 1, CORNER_BOTTOM_LEFT);
        if(side == SIDE_TOP || side == SIDE_LEFT)
            drawCornerOutline(g, border, (x + width) - 1, (y + height) - 1, CORNER_BOTTOM_RIGHT);
    }

    /**
     * Bottom and right edges of a drawFrame-style outline, plus the three corner outlines they
     * touch.
     */
    public static void drawRightBottomRounded(Graphics g, Color border, int x, int y, int width, int height)
    {
        if(border == null)
            return;
        g.setColor(border);
        fillRectIfClipped(g, x + 2, (y + height) - 1, width - 4, 1);
        fillRectIfClipped(g, (x + width) - 1, y + 2, 1, height - 4);
        drawCornerOutline(g, border, (x + width) - 1, y, CORNER_TOP_RIGHT);
        drawCornerOutline(g, border, x, (y + height) - 1, CORNER_BOTTOM_LEFT);
        drawCornerOutline(g, border, (x + width) - 1, (y + height) - 1, CORNER_BOTTOM_RIGHT);
    }

    /**
     * Top and left edges of a drawFrame-style outline, with the top-left, top-right and
     * bottom-left corner outlines.
     */
    public static void drawTopLeftRounded(Graphics g, Color border, int x, int y, int width, int height)
    {
        if(border == null)
            return;
        g.setColor(border);
        fillRectIfClipped(g, x + 2, y, width - 4, 1);
        fillRectIfClipped(g, x, y + 2, 1, height - 4);
        drawCornerOutline(g, border, x, y, CORNER_TOP_LEFT);
        drawCornerOutline(g, border, (x + width) - 1, y, CORNER_TOP_RIGHT);
        drawCornerOutline(g, border, x, (y + height) - 1, CORNER_BOTTOM_LEFT);
    }

    /**
     * Maps a CORNER_ constant to CornerPainter's index (top-left 0, bottom-left 1, bottom-right 2,
     * top-right 3) and paints the filled corner at (x, y); unknown values and a null color do
     * nothing.
     */
    public static void drawCorner(Graphics g, Color border, int x, int y, int corner)
    {
        if(border == null)
            return;
        switch(corner)
        {
        default:
            break;

        case CORNER_TOP_LEFT:
            CornerPainter.paintCorner(g, border, x, y, 0);
            break;

        case CORNER_BOTTOM_LEFT:
            CornerPainter.paintCorner(g, border, x, y, 1);
            break;

        case CORNER_BOTTOM_RIGHT:
            CornerPainter.paintCorner(g, border, x, y, 2);
            break;

        case CORNER_TOP_RIGHT:
            CornerPainter.paintCorner(g, border, x, y, 3);
            break;
        }
    }

    /**
     * Same mapping as drawCorner, painting the corner as an outline.
     */
    public static void drawCornerOutline(Graphics g, Color border, int x, int y, int corner)
    {
        if(border == null)
            return;
        switch(corner)
        {
        default:
            break;

        case CORNER_TOP_LEFT:
            CornerPainter.paintCornerOutline(g, border, x, y, 0);
            break;

        case CORNER_BOTTOM_LEFT:
            CornerPainter.paintCornerOutline(g, border, x, y, 1);
            break;

        case CORNER_BOTTOM_RIGHT:
            CornerPainter.paintCornerOutline(g, border, x, y, 2);
            break;

        case CORNER_TOP_RIGHT:
            CornerPainter.paintCornerOutline(g, border, x, y, 3);
            break;
        }
    }

    /**
     * Forwards to the shared DefaultPaintDelegate; direction and the three colors pass through
     * unchanged.
     */
    protected static void paintGradient(Graphics graphics, int x, int y, int width, int height, int direction, Color startColor, Color endColor, Color borderColor) {
        painter.paintArrow(graphics, x, y, width, height, direction, startColor, endColor, borderColor);
    }

    public static void copyInsets(Insets insetsDest, Insets insetsSource)
    {
        insetsDest.top = insetsSource.top;
        insetsDest.left = insetsSource.left;
        insetsDest.bottom = insetsSource.bottom;
        insetsDest.right = insetsSource.right;
    }

    /**
     * Adds field by field into insetsDest, so (1,2,1,2) plus (3,3,3,3) leaves insetsDest at
     * (4,5,4,5); insetsSource is not changed.
     */
    public static void addInsets(Insets insetsDest, Insets insetsSource)
    {
        insetsDest.top += insetsSource.top;
        insetsDest.left += insetsSource.left;
        insetsDest.bottom += insetsSource.bottom;
        insetsDest.right += insetsSource.right;
    }

    /**
     * Returns a component's border insets, reusing the supplied Insets where it can and allocating
     * one when it is null. A button that does not paint its border gets all zeros. An inner
     * MarginBorder of a CompoundBorder is dropped, so the result covers only the outer border and
     * excludes the margin. Alloy and AbstractBorder borders fill the given object; any other
     * border returns whatever its getBorderInsets(c) yields, not the supplied instance.
     */
    public static Insets getBorderInsets2(JComponent c, Insets insets)
    {
        if((c instanceof AbstractButton) && !((AbstractButton)c).isBorderPainted())
        {
            if(insets == null)
                insets = new Insets(0, 0, 0, 0);
            else
                insets.right = insets.bottom = insets.left = insets.top = 0;
            return insets;
        }
        Border border = c.getBorder();
        if((border instanceof CompoundBorder) && (((CompoundBorder)border).getInsideBorder() instanceof BasicBorders.MarginBorder))
            border = ((CompoundBorder)border).getOutsideBorder();
        if(insets == null)
            insets = new Insets(0, 0, 0, 0);
        if(border != null)
        {
            if(border instanceof AlloyBorder)
                return ((AlloyBorder)border).computeBorderInsets(c, insets);
            if(border instanceof AbstractBorder)
                return ((AbstractBorder)border).getBorderInsets(c, insets);
            else
                return border.getBorderInsets(c);
        } else
        {
            insets.right = insets.bottom = insets.left = insets.top = 0;
            return insets;
        }
    }

    /**
     * Climbs the owner chain until it reaches a Frame and returns that frame's icon image; null
     * when no Frame owns the window.
     */
    public static Image getWindowIcon(Window w)
    {
        if(w != null)
        {
            if(w instanceof Frame)
                return ((Frame)w).getIconImage();
            else
                return getWindowIcon(w.getOwner());
        } else
        {
            return null;
        }
    }

    /**
     * Recognises Swing's heavyweight popup window by its class name, choosing the expected name by
     * PlafFlags.legacySwing; null and any Frame give false.
     */
    static boolean isHeavyweightPopup(Window window)
    {
        if (window != null) {
            if (window instanceof Frame)
                return false;
            String className = window.getClass().getName();
            if (PlafFlags.legacySwing)
                return className.equals("javax.swing.DefaultPopupFactory$WindowPopup");
            else return className.equals("javax.swing.Popup$HeavyWeightWindow");
        }
        else return false;

    }

    /**
     * Adds one to an even width or height, so both results are odd; a computed 80 by 24 becomes 81
     * by 25.
     */
    public static Dimension getButtonPreferredSize(AbstractButton button, int htmlView, int textIconGap, Insets insets) {
        Dimension dim = computePreferredSize(
            button, button.getIcon(),
            button.getText(), textIconGap,
            button.getHorizontalTextPosition(),
            button.getVerticalTextPosition(),
            htmlView, insets);
        if (dim.width % 2 == 0)
            ++dim.width;
        if (dim.height % 2 == 0)
            ++dim.height;

        return dim;
    }

    /**
     * Unlike the button variant, takes the gap from the label itself and keeps even sizes as they
     * are.
     */
    public static Dimension getLabelPreferredSize(JLabel label, int htmlView, Insets insets) {
        return computePreferredSize(
            label, label.getIcon(), 
            label.getText(), label.getIconTextGap(),
            label.getHorizontalTextPosition(),
            label.getVerticalTextPosition(),
            htmlView, insets);
    }

    /**
     * Preferred size of an icon-and-text component: a content size from icon, text and their
     * placement, plus insets. Null insets fall back to the component's own insets. Text is
     * measured from the html client property View when present, otherwise from font metrics; with
     * no font the text size stays zero.
     */
    public static Dimension computePreferredSize(
        JComponent component,
        Icon icon, String text, int textIconGap,
        int horizontalTextPosition, int verticalTextPosition,
        int htmlView, Insets insets)
    {
        if (insets == null)
            insets = component.getInsets();

        int iconWidth = 0;
        int iconHeight = 0;
        int textWidth = 0;
        int textHeight = 0;

        if (icon != null) {
            iconWidth = icon.getIconWidth();
            iconHeight = icon.getIconHeight();
        }
        // Null or empty text contributes nothing, so only the icon is measured.
        if (text == null || text.equals(""))
            ;
        else {

            View view = (View) component.getClientProperty("html");
            if (view == null) {
                Font font = component.getFont();
                if (font != null) {
                    FontMetrics fm = 
                        (PlafFlags.legacySwing) ? component.getToolkit().getFontMetrics(font): component.getFontMetrics(font);
                    textWidth = SwingUtilities.computeStringWidth(fm, text);
                        // A negative left side bearing of the first character means it reaches
                        // left of its origin, so its magnitude is added; positive bearings add
                        // nothing.
                        textWidth += Math.abs(Math.min(FontUtils.getLeftSideBearing(font, text.charAt(0)), 0));
                    textHeight = fm.getHeight();
                }
            }
            else {

                textHeight = (int) Math.ceil(view.getPreferredSpan(View.Y_AXIS));
                // htmlView chooses which span of the html view sets the width: 2 maximum, 3
                // minimum, anything else preferred; height always uses the preferred span.
                if (htmlView == 2)
                    textWidth = (int) Math.ceil(view.getMaximumSpan(View.X_AXIS));
                else if (htmlView == 3)
                    textWidth = (int) Math.ceil(view.getMinimumSpan(View.X_AXIS));
                else
                    textWidth = (int) Math.ceil(view.getPreferredSpan(View.X_AXIS));

            }

        }

        // Sums are kept in long and clamped to Integer.MAX_VALUE below, so very large sizes
        // saturate instead of wrapping negative.
        long contentWidth, contentHeight;
        // Centered both ways, icon and text overlap, so each dimension is the larger of the two.
        if (horizontalTextPosition == SwingConstants.CENTER) {
            if (verticalTextPosition == SwingConstants.CENTER) {
                contentWidth = (iconWidth > textWidth) 
                    ? iconWidth : textWidth;
                contentHeight = (iconHeight > textHeight) 
                    ? iconHeight : textHeight;
            }
            else {
                // Centered horizontally only, the text sits above or below the icon, so the
                // heights are stacked, with the gap only when both have height.
                contentWidth = (iconWidth > textWidth) 
                    ? iconWidth : textWidth;
                contentHeight = iconHeight + textHeight;
                if (iconHeight != 0 && textHeight != 0)
                    contentHeight += textIconGap;
            }
        }
        else {
            // Any other horizontal position puts text beside the icon, adding the gap only when
            // both have width. Icon 16 by 16, text 40 by 14 and gap 4 give 60 by 16.
            contentWidth = iconWidth + textWidth;
            if (textWidth != 0 && iconWidth != 0)
                contentWidth += textIconGap;
            contentHeight = (iconHeight > textHeight) 
                ? iconHeight : textHeight;
        }

        long w = contentWidth + insets.left + insets.right;
        long h = contentHeight + insets.top + insets.bottom;

        return new Dimension((int) Math.min(Integer.MAX_VALUE, w), 
            (int) Math.min(Integer.MAX_VALUE, h));
    }

    /**
     * Fits text into width pixels: unchanged if it fits, otherwise as many leading characters as
     * fit before "...". If even the dots are too wide it falls back to "..", "." or the empty
     * string. Null or empty text gives the empty string.
     */
    public static String clipString(String text, FontMetrics fm, int width)
    {
        if(text == null || text.equals(""))
            return "";
        int w = SwingUtilities.computeStringWidth(fm, text);
        if(w > width)
        {
            String dots = "...";
            int dotsWidth = SwingUtilities.computeStringWidth(fm, dots);
            if(dotsWidth > width)
                if(SwingUtilities.computeStringWidth(fm, "..") > width)
                    if(SwingUtilities.computeStringWidth(fm, ".") > width)
                        return "";
                    else
                        return ".";
                else
                    return "..";
            int nChars;
            // dotsWidth accumulates from the dots' width, and the loop stops at the first
            // character that would overflow, which is excluded. With width 50, dots 12 and
            // 10-pixel characters the totals are 22, 32, 42, 52, so three characters are kept.
            for(nChars = 0; nChars < text.length(); nChars++)
                if((dotsWidth += fm.charWidth(text.charAt(nChars))) > width)
                    break;

            return new StringBuffer().append(text.substring(0, nChars)).append(dots).toString();
        } else
        {
            return text;
        }
    }

    /**
     * Fills with the current color only when the rectangle meets the clip, skipping drawing that
     * could not show.
     */
    public static void fillRectIfClipped(Graphics g, int x, int y, int width, int height)
    {
        if(g.hitClip(x, y, width, height))
            g.fillRect(x, y, width, height);
    }

    /**
     * Sets the color and fills only when the color is non-null and the area meets the clip; the
     * Graphics keeps the new color afterwards.
     */
    public static void fillColorRect(Graphics g, Color color, int x, int y, int width, int height)
    {
        if(color != null && g.hitClip(x, y, width, height))
        {
            g.setColor(color);
            g.fillRect(x, y, width, height);
        }
    }

        /**
         * Image of the given size that matches the device's pixel layout and supports per-pixel
         * alpha.
         */
        public static BufferedImage createCompatibleImage(GraphicsConfiguration gc, int width, int height)
    {
        return gc.createCompatibleImage(width, height, Transparency.TRANSLUCENT);
    }

    /**
     * Sets a frame's maximized bounds to its screen's bounds minus the screen insets. Applies only
     * when that screen's origin is (0, 0); otherwise the bounds are reset to null. Bounds the
     * frame already holds that are not a UIResource are left untouched.
     */
    public static void updateMaximizedBounds(Frame frame)
    {
        Rectangle screenBounds = frame.getGraphicsConfiguration().getBounds();
        if(screenBounds.x == 0 && screenBounds.y == 0)
        {
            Rectangle bounds = frame.getMaximizedBounds();
            // With no existing bounds a new ScreenBounds is used; it reaches the frame only if it
            // passes the UIResource check below.
            if(bounds == null)
                bounds = new ScreenBounds();
            if((bounds instanceof UIResource))
            {
                bounds.setBounds(screenBounds);
                Insets screenInsets = Toolkit.getDefaultToolkit().getScreenInsets(frame.getGraphicsConfiguration());
                // On Windows 2000 or later with every inset zero, the height is cut by one pixel
                // instead of subtracting insets.
                if(windows2000OrLater && screenInsets.bottom == 0 && screenInsets.right == 0 && screenInsets.left == 0 && screenInsets.top == 0)
                    bounds.height--;
                else
                {
                    // For a 1920 by 1080 screen at the origin with a bottom inset of 40 this gives
                    // 0, 0, 1920, 1040.
                    bounds.x += screenInsets.left;
                    bounds.y += screenInsets.top;
                    bounds.width -= screenInsets.left + screenInsets.right;
                    bounds.height -= screenInsets.top + screenInsets.bottom;
                }
                frame.setMaximizedBounds(bounds);
            }
        } else
        {
            frame.setMaximizedBounds(null);
        }
    }

    // Draws the string and underlines the character at caretloc, if that index is within the string.
    public static void drawStringWithCaret(Graphics g, String s, int caretloc, int x, int y)
    {
        // Drawing happens at the origin of a translated Graphics; the translation is undone at the
        // end, so callers see no lasting shift.
        g.translate(x, y);
        g.drawString(s, 0, 0);
        if(caretloc >= 0 && caretloc < s.length())
        {
            int caretY;
            int caretHeight;
            int caretX;
            int caretWidth;
            FontMetrics fm = g.getFontMetrics();
            // The underline is one pixel high, one pixel above the font's descent below the
            // baseline.
            caretY = fm.getDescent() - 1;
            caretHeight = 1;
            // Every character that is not left to right, neutral ones included, takes the
            // TextLayout path.
            boolean isLeftToRight = Character.getDirectionality(s.charAt(caretloc)) == Character.DIRECTIONALITY_LEFT_TO_RIGHT;
            if(isLeftToRight)
            {
                // Left to right, the underline starts at the width of the preceding substring and
                // spans the character's advance.
                caretX = fm.stringWidth(s.substring(0, caretloc));
                caretWidth = fm.charWidth(s.charAt(caretloc));
            } else
            {
                Font font = g.getFont();
                FontRenderContext fontRenderContext;
                if(g instanceof Graphics2D)
                    fontRenderContext = ((Graphics2D)g).getFontRenderContext();
                else
                    fontRenderContext = new FontRenderContext(null, false, false);
                // Otherwise the caret after offset caretloc and the caret before offset caretloc +
                // 1 bound the character's visual extent.
                TextLayout layout = new TextLayout(s, font, fontRenderContext);
                Shape carets[] = new Shape[2];
                Rectangle caretRects[];
                carets[0] = layout.getCaretShape(TextHitInfo.afterOffset(caretloc));
                carets[1] = layout.getCaretShape(TextHitInfo.beforeOffset(caretloc + 1));
                caretRects = new Rectangle[2];
                for(int i = 0; i < carets.length; i++)
                {
                    Shape ca = carets[i];
                    if(ca instanceof Rectangle)
                        caretRects[i] = (Rectangle)ca;
                    else
                        caretRects[i] = ca.getBounds();
                }

                // In bidirectional text either caret can lie left of the other, so the smaller x
                // starts the underline and the distance between them gives its width.
                if(caretRects[1].x >= caretRects[0].x)
                {
                    caretX = caretRects[0].x;
                    caretWidth = caretRects[1].x - caretRects[0].x;
                } else
                {
                    caretX = caretRects[1].x;
                    caretWidth = caretRects[0].x - caretRects[1].x;
                }
            }
            g.fillRect(caretX, caretY, caretWidth, caretHeight);
        }
        g.translate(-x, -y);
    }

}
