/*
 * Adjusts a button's layout properties as it moves into and out of a JToolBar, and repaints it
 * when it gains focus. On a parent change it centers the button in a toolbar and remembers the
 * earlier alignment in the table from AlloyButtonUI.getAlignments(), keyed by button. When the new
 * parent is not a toolbar, it restores that alignment and removes the entry. It then switches
 * between Button.toolBarMargin and Button.margin unless the application set its own margin, and
 * reapplies AlloyButtonUI.setRolloverEnabled. For a JButton it also reacts to showing changes
 * through AlloyButtonUI's isRollover, isShowing and setRollover.
 */
package com.incors.plaf.alloy;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicButtonListener;

public class AlloyButtonHierarchyListener extends BasicButtonListener implements HierarchyListener {

    public AlloyButtonHierarchyListener(AbstractButton b) {
        super(b);
    }

    /**
     *  Repaints the button when it gains the focus.
     */
    public void focusGained(FocusEvent e) {
        Component component = (Component)e.getSource();
        component.repaint();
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
                Float alloyAlignmentX = (Float)AlloyButtonUI.getAlignments().get(button);
                // A button that is already centered is not recorded, so leaving the toolbar finds
                // no entry and keeps its alignment; an existing entry is never overwritten by a
                // second insertion.
                if(parent instanceof JToolBar) {
                    // Component is inserted into a toolbar
                    if(alloyAlignmentX == null && button.getAlignmentX() != JButton.CENTER_ALIGNMENT) {
                        // Before we set the alignment to center, remember the old alignment
                        AlloyButtonUI.getAlignments().put(button, new Float(button.getAlignmentX()));
                        button.setAlignmentX(JButton.CENTER_ALIGNMENT);
                    }
                }
                else {
                    // Component is removed from a toolbar
                    if(alloyAlignmentX != null) {
                        button.setAlignmentX(alloyAlignmentX.floatValue());
                        AlloyButtonUI.getAlignments().remove(button);
                    }

                }

                // Margin, set it only if it is not set by the application
                if((button.getMargin() == null) || (button.getMargin() instanceof UIResource)) {
                    Insets insets = null;
                    if(parent instanceof JToolBar) {
                        insets = UIManager.getInsets("Button.toolBarMargin");
                        // A margin equal to the one already set is not set again.
                        if(button.getMargin() != null && button.getMargin().equals(insets)) {
                            insets = null;
                        }
                    }
                    else {
                        insets = UIManager.getInsets("Button.margin");
                        if(button.getMargin() != null && button.getMargin().equals(insets)) {
                            insets = null;
                        }
                    }
                    if(insets != null) {
                        // Actually modify the buttons margin
                        button.setMargin(insets);
                    }
                }

                // After changing the parent, we must set the rollover
                // state again
                AlloyButtonUI.setRolloverEnabled(button);
            }

            if(button instanceof JButton) {
                // Acts only when the showing state changed, the button is in rollover and it is no
                // longer showing; it then leaves the rollover state.
                if ( ((flags & HierarchyEvent.SHOWING_CHANGED) != 0) && AlloyButtonUI.isRollover(button)) {
                    if(AlloyButtonUI.isShowing(button) == false) {
                        AlloyButtonUI.setRollover(button, false);
                    }
                }
            }
        }
    }

}
