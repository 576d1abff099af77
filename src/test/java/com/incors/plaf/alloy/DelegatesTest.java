/*
 * Checks each Alloy delegate through ordinary Swing components, with the look and feel installed
 * once by class name, as an application does. The tests cover: which delegates are handed out, how
 * buttons change as they join and leave a toolbar, rollover reset when hidden, renderer
 * orientation, the tabbed pane's content border client property, the combo popup's release rule,
 * internal frame minimum size, the desktop icon's frame listener, and the cell renderer pane's
 * gradient fill.
 */
package com.incors.plaf.alloy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.incors.plaf.GradientColor2;

class DelegatesTest {

    @BeforeAll
    static void installLookAndFeel() throws Exception {
        // Installing by name goes through the same class loading path an application uses.
        UIManager.setLookAndFeel("com.incors.plaf.alloy.AlloyLookAndFeel");
    }

    @Test
    void lookAndFeelHandsOutTheAlloyDelegates() {
        JComboBox combo = new JComboBox();
        assertTrue(new JButton().getUI() instanceof AlloyButtonUI);
        assertTrue(new JToggleButton().getUI() instanceof AlloyToggleButtonUI);
        assertTrue(combo.getUI() instanceof AlloyComboBoxUI);
        // BasicComboBoxUI returns its popup as accessible child 0, which gives the test a way to
        // reach the popup object.
        assertTrue(combo.getUI().getAccessibleChild(combo, 0) instanceof AlloyComboPopup);
        // The arrow button is added to the combo box as a child component.
        assertTrue(Arrays.stream(combo.getComponents()).anyMatch(c -> c instanceof AlloyArrowButtonResource));
        assertTrue(new JList().getUI() instanceof AlloyListUI);
        assertTrue(new JTabbedPane().getUI() instanceof AlloyTabbedPaneUI);
        JInternalFrame frame = new JInternalFrame("Frame");
        assertTrue(frame.getUI() instanceof AlloyInternalFrameUI);
        // Each internal frame creates its desktop icon at once, so the icon's delegate is
        // installed already.
        assertTrue(frame.getDesktopIcon().getUI() instanceof AlloyDesktopIconUI);
    }

    @Test
    void buttonsInAToolBarAreCenteredWithTheToolBarMarginUntilTheyLeave() {
        // Both button kinds are checked because each delegate keeps its own table of saved
        // alignments.
        for(AbstractButton button : new AbstractButton[] {new JButton("Button"), new JToggleButton("Toggle")}) {
            String prefix = button instanceof JButton ? "Button" : "ToggleButton";
            // A left alignment of 0 set before joining the toolbar makes both the centering and
            // the later restore visible.
            button.setAlignmentX(0f);
            new JToolBar().add(button);
            // The margin becomes the toolBarMargin default, 2, 4, 2, 4 for both kinds.
            assertEquals(UIManager.getInsets(prefix + ".toolBarMargin"), button.getMargin());
            assertEquals(JButton.CENTER_ALIGNMENT, button.getAlignmentX());
            assertTrue(button.isRolloverEnabled());
            // Adding to a new panel first removes the button from the toolbar, and that departure
            // is what restores the margin and alignment.
            new JPanel().add(button);
            // The margin returns to the ordinary default, not the toolbar's.
            assertEquals(UIManager.getInsets(prefix + ".margin"), button.getMargin());
            assertEquals(0f, button.getAlignmentX());
        }
        JButton custom = new JButton("Custom");
        // A plain Insets is not a UIResource, and the test expects such an application-set margin
        // to survive joining a toolbar.
        custom.setMargin(new Insets(9, 9, 9, 9));
        new JToolBar().add(custom);
        assertEquals(new Insets(9, 9, 9, 9), custom.getMargin());
    }

    @Test
    void buttonsLeaveTheirRolloverStateWhenTheyStopShowing() throws Exception {
        JFrame frame = new JFrame();
        JPanel panel = new JPanel();
        JButton button = new JButton("Button");
        JToggleButton toggle = new JToggleButton("Toggle");
        panel.add(button);
        panel.add(toggle);
        frame.add(panel);
        frame.pack();
        // The frame is shown so the buttons are showing before they are hidden.
        frame.setVisible(true);
        // Rollover is set directly on the models, with no mouse involved.
        button.getModel().setRollover(true);
        toggle.getModel().setRollover(true);
        // Hidden, not removed: Swing's removeNotify would clear the rollover on its own.
        panel.setVisible(false);
        // The toggle button hears of it through a queued ComponentEvent.
        SwingUtilities.invokeAndWait(() -> { });
        assertFalse(button.getModel().isRollover());
        assertFalse(toggle.getModel().isRollover());
        frame.dispose();
    }

    @Test
    void comboAndListRenderersFollowTheOrientation() {
        JComboBox combo = new JComboBox();
        JList list = new JList();
        // Changing the orientation of the combo box and list must reach their renderers through
        // the delegates' property handlers.
        combo.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        list.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
        // The default renderers are JComponents, so the casts hold.
        assertFalse(((JComponent)combo.getRenderer()).getComponentOrientation().isLeftToRight());
        assertFalse(((JComponent)list.getCellRenderer()).getComponentOrientation().isLeftToRight());
    }

    static BufferedImage paint(JComponent c) {
        // BufferedImage rejects a zero width or height, so the component must be sized before this
        // call.
        BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_ARGB);
        c.paint(image.getGraphics());
        return image;
    }

    /**
     * Assumes both images have the same size; it stops at the first pixel that differs.
     */
    static boolean same(BufferedImage a, BufferedImage b) {
        for(int x = 0; x < a.getWidth(); x++)
            for(int y = 0; y < a.getHeight(); y++)
                if(a.getRGB(x, y) != b.getRGB(x, y))
                    return false;
        return true;
    }

    @Test
    void tabbedPaneContentBorderFollowsTheClientProperty() {
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Tab", new JLabel());
        // Setting the size and running doLayout lays out the tabs before painting, since the pane
        // is never shown.
        tabs.setSize(100, 60);
        tabs.doLayout();
        BufferedImage withBorder = paint(tabs);
        // Boolean.FALSE turns the content border off, so the paint must change.
        tabs.putClientProperty("isContentBorderPainted", Boolean.FALSE);
        BufferedImage without = paint(tabs);
        assertFalse(same(withBorder, without));
        // The text "no" does not count as false, so the border is painted again.
        tabs.putClientProperty("isContentBorderPainted", "no");
        assertTrue(same(withBorder, paint(tabs)));
        // The text "FALSE" hides the border just as Boolean.FALSE does.
        tabs.putClientProperty("isContentBorderPainted", "FALSE");
        assertTrue(same(without, paint(tabs)));
    }

    static MouseEvent mouse(JComponent c, int id) {
        // The event is a single click of button 1 at 1, 1 with no modifiers and no popup trigger.
        return new MouseEvent(c, id, 0, 0, 1, 1, 1, false, MouseEvent.BUTTON1);
    }

    @Test
    void comboPopupSelectsOnReleaseOnlyAfterTheListWasEntered() throws Exception {
        JComboBox combo = new JComboBox(new String[] {"One", "Two", "Three"});
        JFrame frame = new JFrame();
        frame.add(combo);
        // Everything runs on the event dispatch thread, because the frame and popup are shown for
        // real.
        SwingUtilities.invokeAndWait(() -> {
            frame.pack();
            frame.setVisible(true);
            AlloyComboPopup popup = (AlloyComboPopup)combo.getUI().getAccessibleChild(combo, 0);
            JList list = popup.getList();
            combo.setPopupVisible(true);
            // Selecting in the list alone does not change the combo box's selection.
            list.setSelectedIndex(2);
            // A release before the pointer has entered the list leaves index 0 selected and the
            // popup open.
            popup.getMouseListener().mouseReleased(mouse(combo, MouseEvent.MOUSE_RELEASED));
            assertEquals(0, combo.getSelectedIndex());
            assertTrue(combo.isPopupVisible());
            // The enter event goes to every mouse listener on the list, which includes the popup's
            // list handler.
            for(MouseListener l : list.getMouseListeners())
                l.mouseEntered(mouse(list, MouseEvent.MOUSE_ENTERED));
            // After that enter, the release commits the list's index 2 and closes the popup.
            popup.getMouseListener().mouseReleased(mouse(combo, MouseEvent.MOUSE_RELEASED));
            assertEquals(2, combo.getSelectedIndex());
            assertFalse(combo.isPopupVisible());
            frame.dispose();
        });
    }

    @Test
    void internalFrameMinimumSizeIsTheNorthPanesWhateverItsKind() {
        JInternalFrame frame = new JInternalFrame("Frame", true, true, true, true);
        JPanel content = new JPanel();
        // The content's 900 by 900 minimum must have no effect on the frame's minimum size.
        content.setMinimumSize(new Dimension(900, 900));
        frame.setContentPane(content);
        JPanel northPane = new JPanel();
        northPane.setMinimumSize(new Dimension(100, 20));
        ((AlloyInternalFrameUI)frame.getUI()).setNorthPane(northPane);
        Insets insets = frame.getInsets();
        // The expected size is the north pane's minimum plus the frame's insets on each side.
        Dimension expected = new Dimension(100, 20);
        expected.width += insets.left + insets.right;
        expected.height += insets.top + insets.bottom;
        assertEquals(expected, frame.getMinimumSize());
    }

    @Test
    void desktopIconListensToItsFrameUntilUninstalled() {
        JInternalFrame frame = new JInternalFrame("Frame");
        // Creating the frame installs the icon delegate, which adds exactly one such listener.
        assertEquals(1, Arrays.stream(frame.getInternalFrameListeners())
            .filter(l -> l instanceof AlloyDesktopIconListener).count());
        // setUI uninstalls the Alloy delegate, and its uninstallListeners removes the listener.
        frame.getDesktopIcon().setUI(new javax.swing.plaf.basic.BasicDesktopIconUI());
        assertEquals(0, Arrays.stream(frame.getInternalFrameListeners())
            .filter(l -> l instanceof AlloyDesktopIconListener).count());
    }

    @Test
    void cellRendererPaneFillsATransparentCellWithTheParentsGradient() {
        JPanel parent = new JPanel();
        parent.setBackground(new GradientColor2(Color.white, Color.black));
        JLabel renderer = new JLabel();
        // A non-opaque renderer leaves its background to the pane, which paints the parent's
        // gradient there.
        renderer.setOpaque(false);
        BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
        // With 10 rows, the mix divides by 9. Row 0 is white and row 9 is black; rows 4 and 5 get
        // 255 × 5 / 9 = 141 and 255 × 4 / 9 = 113, so they differ.
        new AlloyCellRendererPane(null).paintComponent(image.getGraphics(), renderer, parent, 0, 0, 10, 10, false);
        assertEquals(Color.white.getRGB(), image.getRGB(5, 0));
        assertEquals(Color.black.getRGB(), image.getRGB(5, 9));
        assertNotEquals(image.getRGB(5, 4), image.getRGB(5, 5));
        image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
        // With no parent there is no gradient to paint, so the pixel keeps the image's transparent
        // 0.
        new AlloyCellRendererPane(null).paintComponent(image.getGraphics(), renderer, null, 0, 0, 10, 10, false);
        assertEquals(0, image.getRGB(5, 5));
    }
}
