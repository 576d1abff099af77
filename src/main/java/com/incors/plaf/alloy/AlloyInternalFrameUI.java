/*
 * Internal frame delegate laid out by AlloyInternalFrameLayout, whose minimum size is the title
 * pane's plus the frame's insets.
 */
package com.incors.plaf.alloy;

import java.awt.LayoutManager;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicInternalFrameUI;

public class AlloyInternalFrameUI extends BasicInternalFrameUI {

    public AlloyInternalFrameUI(JInternalFrame b) {
        super(b);
    }

    public static ComponentUI createUI(JComponent c) {
        return new AlloyInternalFrameUI((JInternalFrame)c);
    }

    protected LayoutManager createLayoutManager() {
        return new AlloyInternalFrameLayout(this, null);
    }

    static JInternalFrame getFrame(AlloyInternalFrameUI ui) {
        return ui.frame;
    }
}
