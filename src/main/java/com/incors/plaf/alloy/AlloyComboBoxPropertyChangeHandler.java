/*
 * Extends the combo box UI's property handling. The base handler runs first; then a
 * componentOrientation change is copied onto the renderer, so cells follow switches between
 * left-to-right and right-to-left. The combo box is reached through AlloyComboBoxUI.getComboBox.
 */
package com.incors.plaf.alloy;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.beans.PropertyChangeEvent;

import javax.swing.ListCellRenderer;
import javax.swing.plaf.basic.BasicComboBoxUI;

/** set the renderer component's orientation when the component's orientation is changed */
class AlloyComboBoxPropertyChangeHandler extends BasicComboBoxUI.PropertyChangeHandler {
    private final AlloyComboBoxUI comboBoxUI ;
    private AlloyComboBoxPropertyChangeHandler ( AlloyComboBoxUI ui ) {
        // The base handler is an inner class, so it is bound to ui as its enclosing instance.
        ui.super () ;
        this . comboBoxUI = ui ;
    }
    public void propertyChange ( PropertyChangeEvent e ) {
        super . propertyChange ( e ) ;
        String propertyName = e . getPropertyName () ;
        if ( "componentOrientation" . equals ( propertyName )) {
            ListCellRenderer r = AlloyComboBoxUI . getComboBox ( comboBoxUI ) .getRenderer () ;
            // A renderer that is not a Component cannot take an orientation and is left as it is.
            if ( r instanceof Component ) {
                ComponentOrientation orientation = AlloyComboBoxUI . getComboBox ( comboBoxUI ) .getComponentOrientation () ;
                ( ( Component ) r ).setComponentOrientation ( orientation ) ;
            }
        }
    }
    /**
     * Ignores the access argument and delegates to the private constructor.
     */
    AlloyComboBoxPropertyChangeHandler ( AlloyComboBoxUI ui , AlloyComboBoxUIAccess access ) {
        this ( ui ) ;
    }
}
