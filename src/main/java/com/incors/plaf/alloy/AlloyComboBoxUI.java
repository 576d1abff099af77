/*
 * Combo box delegate: an AlloyComboPopup, an AlloyArrowButtonResource pointing south, the current
 * value painted through an AlloyCellRendererPane, and a property handler that keeps the renderer's
 * orientation in step with the combo box.
 */
package com.incors.plaf.alloy;

import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;

public class AlloyComboBoxUI extends BasicComboBoxUI {

    {
        currentValuePane = new AlloyCellRendererPane(null);
    }

    public static ComponentUI createUI(JComponent c) {
        return new AlloyComboBoxUI();
    }

    protected PropertyChangeListener createPropertyChangeListener() {
        return new AlloyComboBoxPropertyChangeHandler(this, null);
    }

    protected ComboPopup createPopup() {
        return new AlloyComboPopup(comboBox);
    }

    protected JButton createArrowButton() {
        return new AlloyArrowButtonResource(SwingConstants.SOUTH);
    }

    static JComboBox getComboBox(AlloyComboBoxUI ui) {
        return ui.comboBox;
    }
}
