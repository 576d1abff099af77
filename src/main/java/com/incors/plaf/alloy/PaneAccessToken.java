/*
 * Token type of the package constructor of AlloyCellRendererPane; callers pass null.
 */
package com.incors.plaf.alloy;

class PaneAccessToken {
}
