/*
 * Computes an internal frame's minimum size from the north pane alone, ignoring the content, plus
 * the frame's insets; the rest of the layout is inherited.
 */
package com.incors.plaf.alloy;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
  *  Internal frame layout whose minimum size is the north pane's
  *  minimum size plus the frame's insets.
  */ 
class AlloyInternalFrameLayout extends BasicInternalFrameUI.InternalFrameLayout {

    /**
     * Reused on each call, so getInsets fills it instead of allocating new Insets.
     */
    private final Insets scratchInsets;
    private final AlloyInternalFrameUI frameUI;

    private AlloyInternalFrameLayout(AlloyInternalFrameUI frameUI) {
        frameUI.super();
        this.frameUI = frameUI;
        scratchInsets = new Insets(0, 0, 0, 0);
    }

    public Dimension minimumLayoutSize(Container c) {
        Dimension size = new Dimension();
        // Example: a north pane minimum of 100 by 20 with insets of 4 on every side gives 108 by
        // 28; without a north pane the result is just the insets, such as 8 by 8.
        if(frameUI.getNorthPane() != null) {
            size = new Dimension(frameUI.getNorthPane().getMinimumSize());
        }
        Insets insets = AlloyInternalFrameUI.getFrame(frameUI).getInsets(scratchInsets);
        size.width += insets.left + insets.right;
        size.height += insets.top + insets.bottom;
        return size;
    }

    AlloyInternalFrameLayout(AlloyInternalFrameUI ui, AlloyInternalFrameUIAccess access) {
        this(ui);
    }
}
