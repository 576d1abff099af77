/*
 * After the base tabbed pane handling, reacts to isContentBorderPainted changes. It stores a
 * boolean in AlloyTabbedPaneUI through setContentBorderPainted, then repaints the tabbed pane if
 * it is showing.
 */
package com.incors.plaf.alloy;

import java.beans.PropertyChangeEvent;

import javax.swing.plaf.basic.BasicTabbedPaneUI;

class AlloyTabbedPanePropertyChangeHandler extends BasicTabbedPaneUI.PropertyChangeHandler {
    private final AlloyTabbedPaneUI tabbedPaneUI;

    private AlloyTabbedPanePropertyChangeHandler(AlloyTabbedPaneUI tabbedPaneUI) {
        tabbedPaneUI.super() ;
        this . tabbedPaneUI = tabbedPaneUI;
    }

    public void propertyChange ( PropertyChangeEvent evt ) {
        super . propertyChange ( evt ) ;

        String name = evt .getPropertyName () ;

        if ( "isContentBorderPainted" .equals ( name )) {
            Object newValue = evt .getNewValue () ;
            // Boolean.FALSE, or a string equal to "false" in any case such as "FALSE", stores
            // false when flag is 0; any other value, null or "no" included, stores true.
            if ( newValue == Boolean . FALSE || ( newValue instanceof String && "false" .equalsIgnoreCase (( String ) newValue ))) {
                AlloyTabbedPaneUI. setContentBorderPainted ( tabbedPaneUI, false ) ;
                if ( AlloyConfig.flag != 0 ) {
                    AlloyTabbedPaneUI. setContentBorderPainted ( tabbedPaneUI, true ) ;
                }
            } else {
                AlloyTabbedPaneUI. setContentBorderPainted ( tabbedPaneUI, true ) ;
            }
            // The repaint is requested only while the component is showing.
            if ( AlloyTabbedPaneUI. getTabPane ( tabbedPaneUI ).isShowing ()) {
                AlloyTabbedPaneUI. getTabPane ( tabbedPaneUI ).repaint () ;
            }
        }
    }

    AlloyTabbedPanePropertyChangeHandler(AlloyTabbedPaneUI ui, AlloyTabbedPaneUIAccess access) {
        this ( ui ) ;
    }
}
