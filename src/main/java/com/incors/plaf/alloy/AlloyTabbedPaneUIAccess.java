/*
 * Token type of the package constructor of AlloyTabbedPanePropertyChangeHandler; callers pass null.
 */
package com.incors.plaf.alloy;

class AlloyTabbedPaneUIAccess {
}
