/*
 * Token type of the package constructor of AlloyComboBoxPropertyChangeHandler; callers pass null.
 */
package com.incors.plaf.alloy;

class AlloyComboBoxUIAccess {
}
