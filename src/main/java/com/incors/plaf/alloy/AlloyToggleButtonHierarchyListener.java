/*
 * Counterpart for toggle buttons of the JButton hierarchy listener. On a parent change it centers
 * the button inside a JToolBar and saves the earlier alignment in AlloyToggleButtonUI's table from
 * getAlignments(). It restores and removes that entry when the parent is not a toolbar. It then
 * reapplies a ToggleButton margin unless the application set one, and resets rollover through
 * AlloyToggleButtonUI.setRolloverEnabled. As an AncestorListener it also clears the rollover state
 * when the button leaves its ancestor.
 */
package com.incors.plaf.alloy;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicButtonListener;

public class AlloyToggleButtonHierarchyListener extends BasicButtonListener implements HierarchyListener, AncestorListener {

    public AlloyToggleButtonHierarchyListener(AbstractButton b) {
        super(b);
    }

    /**
     *  Repaints the button when it gains the focus.
     */
    public void focusGained(FocusEvent e) {
        Component component = (Component)e.getSource();
        component.repaint();
    }

    /**
     * Moves and additions need no handling; only removal can leave a rollover state behind.
     */
    public void ancestorMoved(AncestorEvent event) {
    }

    public void ancestorAdded(AncestorEvent event) {
    }

    // Leave the rollover state when the button is removed from its
    // ancestor, so that it does not stay stuck in it.
    public void ancestorRemoved(AncestorEvent event) {
        JComponent component = event.getComponent();
        if(component instanceof AbstractButton) {
            AbstractButton button = (AbstractButton)component;
            // The isRolloverEnabled and null-model checks keep setRollover off buttons that do not
            // track rollover or have no model.
            if(button.isRolloverEnabled() && button.getModel() != null && button.getModel().isRollover()) {
                button.getModel().setRollover(false);
            }
        }
    }

    public void hierarchyChanged(HierarchyEvent e) {

        long flags = e.getChangeFlags();
        Component component = e.getComponent();
        if(component instanceof AbstractButton) {
            AbstractButton button = (AbstractButton)component;

            // On a parent change, set the alignment and margin depending
            // on whether the button is in a toolbar.
            if((flags & HierarchyEvent.PARENT_CHANGED) != 0) {
                Container parent = button.getParent();

                // Alignment
                Float alloyAlignmentX = (Float)AlloyToggleButtonUI.getAlignments().get(button);
                if(parent instanceof JToolBar) {
                    // Component is inserted into a toolbar
                    if(alloyAlignmentX == null) {
                        // Before we set the alignment to center, remember the old alignment
                        AlloyToggleButtonUI.getAlignments().put(button, new Float(button.getAlignmentX()));
                        button.setAlignmentX(JToggleButton.CENTER_ALIGNMENT);
                    }
                }
                else {
                    // Component is removed from a toolbar
                    if(alloyAlignmentX != null) {
                        button.setAlignmentX(alloyAlignmentX.floatValue());
                        AlloyToggleButtonUI.getAlignments().remove(button);
                    }
                }

                // Margin, set it only if it is not set (do not overwrite custom margins).
                if((button.getMargin() == null) || (button.getMargin() instanceof UIResource)) {
                    Insets insets = null;
                    if(parent instanceof JToolBar) {
                        // With flag at 0, toggle buttons in a toolbar get
                        // ToggleButton.toolBarMargin; the margin is set even when it already
                        // equals the new one.
                        insets = UIManager.getInsets("ToggleButton.toolBarMargin");
                        if(AlloyConfig.flag != 0) {
                            insets = UIManager.getInsets("ToggleButton.margin");
                        }
                    }
                    else {
                        insets = UIManager.getInsets("ToggleButton.margin");
                    }
                    // Actually modify the buttons margin
                    if(insets != null) {
                        button.setMargin(insets);
                    }
                }

                // After changing the parent, we must set the rollover state again
                AlloyToggleButtonUI.setRolloverEnabled(button);
            }
        }
    }

}
