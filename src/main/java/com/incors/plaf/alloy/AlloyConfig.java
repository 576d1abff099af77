/*
 * Switch read by the painting and property code: 0, the value it keeps, takes the normal path.
 */
package com.incors.plaf.alloy;

class AlloyConfig {

    static int flag;
}
