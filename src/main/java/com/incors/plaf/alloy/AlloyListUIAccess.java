/*
 * Token type of the package constructor of AlloyListPropertyChangeHandler; callers pass null.
 */
package com.incors.plaf.alloy;

class AlloyListUIAccess {
}
