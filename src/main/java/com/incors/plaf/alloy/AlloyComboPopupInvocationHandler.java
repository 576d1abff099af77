/*
 * Replaces the base class's mouse release handling without calling it, so only the steps here run
 * on release.
 */
package com.incors.plaf.alloy;

import java.awt.event.MouseEvent;

import javax.swing.plaf.basic.BasicComboPopup;

/** On mouse release, selects the list's item and hides the popup once the
  *  list was entered, and stops the auto scrolling.
  */
public class AlloyComboPopupInvocationHandler extends BasicComboPopup.InvocationMouseHandler {

	private final AlloyComboPopup popup;

	protected AlloyComboPopupInvocationHandler(AlloyComboPopup popup) {
		popup.super();
		this.popup = popup;
	}
	
	public void mouseReleased(MouseEvent e) {
		if ( AlloyComboPopup.isListEntered(popup) )	{
			// Copies the list's selected index into the combo box and then closes the popup; an
			// index of -1 clears the combo's selection.
			AlloyComboPopup.getComboBox(popup).setSelectedIndex(AlloyComboPopup.getList(popup).getSelectedIndex());
			AlloyComboPopup.getPopupComboBox(popup).setPopupVisible(false);
		}
		if ( AlloyComboPopup.isAutoScrolling( popup ) ) {
			AlloyComboPopup.stopAutoScrolling( popup );	
		}
	}

}
