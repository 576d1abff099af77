/*
 * Token type of the package constructor of AlloyDesktopIconListener; callers pass null.
 */
package com.incors.plaf.alloy;

class IconAccessToken {
}
