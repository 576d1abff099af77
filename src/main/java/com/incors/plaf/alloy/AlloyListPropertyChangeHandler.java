/*
 * Keeps a list's cell renderer in step with the list's orientation. BasicListUI's own handling
 * runs first. On a componentOrientation change, the list's orientation is then copied onto its
 * renderer, if that renderer is a Component.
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
            ListCellRenderer r = AlloyListUI.getList(listUI) .getCellRenderer() ;
            if (r instanceof Component) {
                ComponentOrientation orientation = AlloyListUI.getList(listUI) .getComponentOrientation() ;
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
