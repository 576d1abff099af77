/*
 * A UI delegate that AlloyUIDelegateMouseAdapter is bound to.
 */
package com.incors.plaf.alloy;

interface AlloyUIDelegate {
}
