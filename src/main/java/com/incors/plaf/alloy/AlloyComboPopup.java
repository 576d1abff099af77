/*
 * Combo popup whose handlers commit the list's selection on mouse release once the pointer has
 * entered the list. show() clears the entered flags, the list handler sets listEntered, and the
 * invocation handler reads it. The static helpers let those package classes reach the popup's
 * protected list, comboBox and auto-scroll state.
 */
package com.incors.plaf.alloy;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboPopup;

/**
 *  Combo popup which selects the list's item on mouse release once the
 *  mouse has entered the list.
 */
public class AlloyComboPopup extends BasicComboPopup {

	/**
	* Whether the mouse has entered the list since the popup was shown
	*/
	private boolean listEntered = false;

	public AlloyComboPopup( JComboBox combo ) {
		super( combo );
	}

	protected MouseListener createMouseListener() {
		// Replaces the base invocation handler, so releasing the mouse follows
		// AlloyComboPopupInvocationHandler.
		return new AlloyComboPopupInvocationHandler(this);
	}

	protected MouseListener createListMouseListener() {
		return new AlloyComboPopupListHandler(this, null);
	}

	// Reset the entered state on each show
	public void show() {
		// hasEntered belongs to the base class. Both flags are cleared, so a release before the
		// pointer reaches the list does not select an item.
		hasEntered = false;
		listEntered = false;
		super.show();
	}

	static boolean isListEntered( AlloyComboPopup popup ) {
		return popup.listEntered;
	}

	static JList getList( AlloyComboPopup popup ) {
		return popup.list;
	}

	static JComboBox getComboBox( AlloyComboPopup popup ) {
		return popup.comboBox;
	}

	/**
	 * Returns the same comboBox field as getComboBox.
	 */
	static JComboBox getPopupComboBox( AlloyComboPopup popup ) {
		return popup.comboBox;
	}

	static boolean isAutoScrolling( AlloyComboPopup popup ) {
		return popup.isAutoScrolling;
	}

	static void stopAutoScrolling( AlloyComboPopup popup ) {
		popup.stopAutoScrolling();
	}

	/**
	 * Returns the value it was given.
	 */
	static boolean setListEntered( AlloyComboPopup popup, boolean listEntered ) {
		popup.listEntered = listEntered;
		return listEntered;
	}
	

	/*
	 * Replaces the base class's mouse release handling without calling it, so only the steps here run
	 * on release.
	 */
	/** On mouse release, selects the list's item and hides the popup once the
	  *  list was entered, and stops the auto scrolling.
	  */
	public static class AlloyComboPopupInvocationHandler extends BasicComboPopup.InvocationMouseHandler {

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

	/*
	 * List mouse handler that marks the popup as entered before the base handling runs; the invocation
	 * handler checks that flag on release.
	 */
	static class AlloyComboPopupListHandler extends BasicComboPopup.ListMouseHandler {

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
}
