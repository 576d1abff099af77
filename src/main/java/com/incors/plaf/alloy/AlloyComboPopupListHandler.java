/*
 * List mouse handler that marks the popup as entered before the base handling runs; the invocation
 * handler checks that flag on release.
 */
package com.incors.plaf.alloy;

import java.awt.event.MouseEvent;

import javax.swing.plaf.basic.BasicComboPopup;

class AlloyComboPopupListHandler extends BasicComboPopup.ListMouseHandler {

	private final AlloyComboPopup popup;

	private AlloyComboPopupListHandler(AlloyComboPopup popup) {
		popup.super();
		this.popup = popup;
	}

	public void mouseEntered(MouseEvent e) {
		// Set first so the flag is already true while the base handler processes the same event.
		AlloyComboPopup.setListEntered( this.popup, true );
		super.mouseEntered(e);
	}

	/**
	 * Ignores the access argument; AlloyComboPopup passes null for it.
	 */
	AlloyComboPopupListHandler(AlloyComboPopup popup, AlloyComboPopupAccess access) {
		this(popup);
	}

}
