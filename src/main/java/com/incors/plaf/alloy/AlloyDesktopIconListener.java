/*
 * Internal frame listener that repaints on focus changes: the desktop icon when the frame is
 * deactivated, the frame when it is activated, each fetched from the AlloyDesktopIconUI through
 * its static accessors.
 */
package com.incors.plaf.alloy;

import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

class AlloyDesktopIconListener extends InternalFrameAdapter
{
    private final AlloyDesktopIconUI desktopIconUI;

    private AlloyDesktopIconListener(AlloyDesktopIconUI ui)
    {
                desktopIconUI = ui;
    }

    public void internalFrameDeactivated(InternalFrameEvent internalFrameEvent)
    {
        AlloyDesktopIconUI.getDesktopIcon(desktopIconUI).repaint();
    }

    public void internalFrameActivated(InternalFrameEvent internalFrameEvent)
    {
        AlloyDesktopIconUI.getFrame(desktopIconUI).repaint();
    }

    /**
     * Package entry point for construction; the token argument is not read.
     */
    AlloyDesktopIconListener(AlloyDesktopIconUI ui, IconAccessToken token)
    {
        this(ui);
    }
}
