/*
 * Token type of the package constructor of AlloyComboPopup.AlloyComboPopupListHandler; callers pass null.
 */
package com.incors.plaf.alloy;

class AlloyComboPopupAccess {
}
