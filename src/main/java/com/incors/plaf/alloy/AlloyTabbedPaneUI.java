/*
 * Tabbed pane delegate that paints the content border only while it is wanted; its property
 * handler switches that with the isContentBorderPainted client property.
 */
package com.incors.plaf.alloy;

import java.awt.Graphics;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

public class AlloyTabbedPaneUI extends BasicTabbedPaneUI {

    private boolean contentBorderPainted = true;

    public static ComponentUI createUI(JComponent c) {
        return new AlloyTabbedPaneUI();
    }

    protected PropertyChangeListener createPropertyChangeListener() {
        return new AlloyTabbedPanePropertyChangeHandler(this, null);
    }

    protected void paintContentBorder(Graphics g, int tabPlacement, int selectedIndex) {
        if(contentBorderPainted) {
            super.paintContentBorder(g, tabPlacement, selectedIndex);
        }
    }

    static boolean setContentBorderPainted(AlloyTabbedPaneUI ui, boolean contentBorderPainted) {
        return ui.contentBorderPainted = contentBorderPainted;
    }

    static JTabbedPane getTabPane(AlloyTabbedPaneUI ui) {
        return ui.tabPane;
    }
}
