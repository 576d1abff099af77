/*
 * The look and feel that an application hands to UIManager.setLookAndFeel. It is Basic's, with
 * the Alloy delegates and the defaults that those delegates, their arrow buttons and their
 * listeners read.
 */
package com.incors.plaf.alloy;

import com.incors.plaf.GradientColor;
import com.incors.plaf.GradientColor2;

import java.awt.Color;
import javax.swing.UIDefaults;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.InsetsUIResource;
import javax.swing.plaf.basic.BasicBorders;
import javax.swing.plaf.basic.BasicLookAndFeel;

public class AlloyLookAndFeel extends BasicLookAndFeel {

    public String getName() {
        return "Alloy";
    }

    public String getID() {
        return "Alloy";
    }

    public String getDescription() {
        return "Alloy look and feel";
    }

    /**
     * Returning true lets UIManager install this look and feel on any platform, since it rejects a
     * look and feel that reports itself unsupported.
     */
    public boolean isNativeLookAndFeel() {
        return false;
    }

    public boolean isSupportedLookAndFeel() {
        return true;
    }

    /**
     * Basic's delegate names are filled in first, and putDefaults then replaces seven of them;
     * every other component keeps its Basic delegate. Swing loads each class by this name and
     * calls its static createUI.
     */
    protected void initClassDefaults(UIDefaults table) {
        super.initClassDefaults(table);
        // The prefix must match this package exactly, because the delegates are found by their
        // full class names.
        String prefix = "com.incors.plaf.alloy.";
        table.putDefaults(new Object[] {
            "ButtonUI", prefix + "AlloyButtonUI",
            "ToggleButtonUI", prefix + "AlloyToggleButtonUI",
            "ComboBoxUI", prefix + "AlloyComboBoxUI",
            "ListUI", prefix + "AlloyListUI",
            "TabbedPaneUI", prefix + "AlloyTabbedPaneUI",
            "InternalFrameUI", prefix + "AlloyInternalFrameUI",
            "DesktopIconUI", prefix + "AlloyDesktopIconUI"
        });
    }

    /**
     * Basic's component defaults go in first so that the entries below override them.
     */
    protected void initComponentDefaults(UIDefaults table) {
        super.initComponentDefaults(table);
        // One color object serves both the button border and ArrowButton.borderColor, so the two
        // always match; ColorUIResource marks it as a default value and not one the application
        // set.
        Color borderColor = new ColorUIResource(0x7a8a99);
        // The outer AlloyButtonBorder gives a one-pixel frame, and the inner MarginBorder adds the
        // button's margin inside it. A toolbar button with margin 2, 4, 2, 4 therefore has insets
        // of 3, 5, 3, 5.
        Object buttonBorder = new BorderUIResource.CompoundBorderUIResource(
                new AlloyButtonBorder(borderColor), new BasicBorders.MarginBorder());
        // The arrow background holds one color per state. Normal runs from 0xf4f6f8 to the darker
        // 0xd4dae0, and pressed runs from 0xc4ccd4 to the lighter 0xe4e8ec, so the pressed state
        // reverses the shading. Disabled is a single flat color.
        table.putDefaults(new Object[] {
            "ArrowButton.background", new GradientColor(
                    new GradientColor2(new Color(0xf4f6f8), new Color(0xd4dae0)),
                    new GradientColor2(new Color(0xfafcfe), new Color(0xe0e8f0)),
                    new GradientColor2(new Color(0xc4ccd4), new Color(0xe4e8ec)),
                    new ColorUIResource(0xe8e8e8)),
            "ArrowButton.innerHighlight", new ColorUIResource(Color.white),
            "ArrowButton.innerShadow", new ColorUIResource(0xb8c0c8),
            "ArrowButton.arrowColor", new ColorUIResource(0x404850),
            "ArrowButton.arrowShadow", new ColorUIResource(0xffffff),
            "ArrowButton.arrowDisabledColor", new ColorUIResource(0xa0a0a0),
            "ArrowButton.borderColor", borderColor,
            "ArrowButton.borderDisabledColor", new ColorUIResource(0xb0b8c0),
            "ArrowButton.rolloverIndicator", new ColorUIResource(0xf0b000),
            "Button.toolBarMargin", new InsetsUIResource(2, 4, 2, 4),
            "ToggleButton.toolBarMargin", new InsetsUIResource(2, 4, 2, 4),
            "Button.border", buttonBorder,
            "ToggleButton.border", buttonBorder
        });
    }
}
