/*
 * List delegate whose property handler keeps the cell renderer's orientation in step with the
 * list.
 */
package com.incors.plaf.alloy;

import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicListUI;

public class AlloyListUI extends BasicListUI {

    public static ComponentUI createUI(JComponent c) {
        return new AlloyListUI();
    }

    protected PropertyChangeListener createPropertyChangeListener() {
        return new AlloyListPropertyChangeHandler(this, null);
    }

    static JList getList(AlloyListUI ui) {
        return ui.list;
    }
}
