/*
 * Toggle button delegate, shared by all toggle buttons. Its button listener is an
 * AlloyToggleButtonHierarchyListener, also installed as the button's HierarchyListener and
 * AncestorListener. It holds that listener's table of saved alignments.
 */
package com.incors.plaf.alloy;

import java.awt.event.HierarchyListener;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.event.AncestorListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonListener;
import javax.swing.plaf.basic.BasicToggleButtonUI;

public class AlloyToggleButtonUI extends BasicToggleButtonUI {

    private static final AlloyToggleButtonUI toggleButtonUI = new AlloyToggleButtonUI();

    /**
     * Alignments that toggle buttons had before they were centered in a toolbar, keyed by button.
     */
    private static final Map alignments = new WeakHashMap();

    public static ComponentUI createUI(JComponent c) {
        return toggleButtonUI;
    }

    protected BasicButtonListener createButtonListener(AbstractButton b) {
        AlloyToggleButtonHierarchyListener listener = new AlloyToggleButtonHierarchyListener(b);
        b.addHierarchyListener(listener);
        b.addAncestorListener(listener);
        return listener;
    }

    protected void uninstallListeners(AbstractButton b) {
        super.uninstallListeners(b);
        HierarchyListener[] listeners = b.getHierarchyListeners();
        for(int i = 0; i < listeners.length; i++) {
            if(listeners[i] instanceof AlloyToggleButtonHierarchyListener) {
                b.removeHierarchyListener(listeners[i]);
                b.removeAncestorListener((AncestorListener)listeners[i]);
            }
        }
    }

    static void setRolloverEnabled(AbstractButton b) {
        AlloyButtonUI.setRolloverEnabled(b);
    }

    static Map getAlignments() {
        return alignments;
    }
}
