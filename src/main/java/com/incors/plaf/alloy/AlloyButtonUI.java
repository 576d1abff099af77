/*
 * Button delegate, shared by all buttons. Its button listener is an AlloyButtonHierarchyListener,
 * also installed as the button's HierarchyListener, so that buttons take the toolbar alignment and
 * margin. The static members are what that listener reaches: the table of saved alignments and
 * the rollover helpers.
 */
package com.incors.plaf.alloy;

import java.awt.event.HierarchyListener;
import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonListener;
import javax.swing.plaf.basic.BasicButtonUI;

public class AlloyButtonUI extends BasicButtonUI {

    private static final AlloyButtonUI buttonUI = new AlloyButtonUI();

    /**
     * Alignments that buttons had before they were centered in a toolbar, keyed by button.
     */
    private static final Map alignments = new WeakHashMap();

    public static ComponentUI createUI(JComponent c) {
        return buttonUI;
    }

    protected BasicButtonListener createButtonListener(AbstractButton b) {
        AlloyButtonHierarchyListener listener = new AlloyButtonHierarchyListener(b);
        b.addHierarchyListener(listener);
        return listener;
    }

    protected void uninstallListeners(AbstractButton b) {
        super.uninstallListeners(b);
        HierarchyListener[] listeners = b.getHierarchyListeners();
        for(int i = 0; i < listeners.length; i++) {
            if(listeners[i] instanceof AlloyButtonHierarchyListener) {
                b.removeHierarchyListener(listeners[i]);
            }
        }
    }

    /**
     * Turns rollover on again, after a parent change.
     */
    static void setRolloverEnabled(AbstractButton b) {
        b.setRolloverEnabled(true);
    }

    static Map getAlignments() {
        return alignments;
    }

    static boolean isRollover(AbstractButton b) {
        return b.isRolloverEnabled() && b.getModel().isRollover();
    }

    static boolean isShowing(AbstractButton b) {
        return b.isShowing();
    }

    static void setRollover(AbstractButton b, boolean rollover) {
        b.getModel().setRollover(rollover);
    }
}
