/*
 * Default-size AlloyArrowButton that Swing treats as installed by the look and feel, so it can be
 * replaced when the UI changes.
 */
package com.incors.plaf.alloy;

import javax.swing.plaf.UIResource;

/**
 *  Arrow button marked as UIResource.
 */
class AlloyArrowButtonResource extends AlloyArrowButton implements UIResource {

    public AlloyArrowButtonResource(int direction) {
        super(direction);
    }
}
