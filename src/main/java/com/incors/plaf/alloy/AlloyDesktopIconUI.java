/*
 * Desktop icon delegate that installs an AlloyDesktopIconListener on the icon's internal frame,
 * so that the icon and the frame repaint as the frame is deactivated and activated.
 */
package com.incors.plaf.alloy;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicDesktopIconUI;

public class AlloyDesktopIconUI extends BasicDesktopIconUI {

    private AlloyDesktopIconListener frameListener;

    public static ComponentUI createUI(JComponent c) {
        return new AlloyDesktopIconUI();
    }

    protected void installListeners() {
        super.installListeners();
        frameListener = new AlloyDesktopIconListener(this, null);
        frame.addInternalFrameListener(frameListener);
    }

    protected void uninstallListeners() {
        frame.removeInternalFrameListener(frameListener);
        super.uninstallListeners();
    }

    static JInternalFrame.JDesktopIcon getDesktopIcon(AlloyDesktopIconUI ui) {
        return ui.desktopIcon;
    }

    static JInternalFrame getFrame(AlloyDesktopIconUI ui) {
        return ui.frame;
    }
}
