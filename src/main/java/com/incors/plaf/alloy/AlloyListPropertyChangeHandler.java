/*
 * Keeps a list's cell renderer in step with the list's orientation. BasicListUI's own handling
 * runs first. On a componentOrientation change, the orientation of the component from
 * AlloyListUI._access$400 is then copied onto the renderer from _access$300, if that renderer is a
 * Component.
 */
package com.incors.plaf.alloy;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.beans.PropertyChangeEvent;

import javax.swing.ListCellRenderer;
import javax.swing.plaf.basic.BasicListUI;

/** set the renderer component's orientation when the component's orientation is changed */
class AlloyListPropertyChangeHandler extends BasicListUI.PropertyChangeHandler {
    private final AlloyListUI listUI;
    
    private AlloyListPropertyChangeHandler(AlloyListUI ui) {
        // Bound to ui as the enclosing instance the inner base class needs.
        ui.super() ;
        this . listUI = ui; 
    }
    
    public void propertyChange(PropertyChangeEvent e) {
        super.propertyChange(e) ;
        String propertyName = e.getPropertyName() ;
        if ("componentOrientation" . equals(propertyName)) {
            ListCellRenderer r = AlloyListUI._access$300(listUI) .getCellRenderer() ;
            if (r instanceof Component) {
                ComponentOrientation orientation = AlloyListUI._access$400(listUI) .getComponentOrientation() ;
                ( ( Component ) r).setComponentOrientation(orientation) ;
            }
        }
    }

    /**
     * Ignores the access argument and delegates to the private constructor.
     */
    AlloyListPropertyChangeHandler(AlloyListUI ui, AlloyListUIAccess access) {
        this(ui) ;
    }
}
