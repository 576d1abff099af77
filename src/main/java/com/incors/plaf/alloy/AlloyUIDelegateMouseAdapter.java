/*
 * Mouse adapter bound at construction to one AlloyUIDelegate; of the mouse events it overrides
 * only mouseClicked, where it tests for a click count of two.
 */
package com.incors.plaf.alloy;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class AlloyUIDelegateMouseAdapter extends MouseAdapter {

    private final AlloyUIDelegate uiDelegate;

    AlloyUIDelegateMouseAdapter(AlloyUIDelegate uiDelegate) {
        this.uiDelegate = uiDelegate;
    }
    
    public void mouseClicked(MouseEvent e) {
        if(e.getClickCount() == 2) {
        }
    }  

}
