/*
 * Font measurements that FontMetrics does not give.
 */
package com.incors.plaf;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class FontUtils {

    /**
     * The left side bearing of the character's glyph in whole pixels, rounded down: negative when
     * the glyph reaches left of its origin.
     */
    public static int getLeftSideBearing(Font font, char c) {
        FontRenderContext frc = new FontRenderContext(null, false, false);
        return (int)Math.floor(font.createGlyphVector(frc, new char[] { c }).getGlyphMetrics(0).getLSB());
    }
}
