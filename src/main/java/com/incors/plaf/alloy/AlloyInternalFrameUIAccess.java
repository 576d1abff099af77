/*
 * Token type of the package constructor of AlloyInternalFrameLayout; callers pass null.
 */
package com.incors.plaf.alloy;

class AlloyInternalFrameUIAccess {
}
