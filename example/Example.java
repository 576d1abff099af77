/*
 * Starts one window in the Alloy look and feel, as an application uses it: the look and feel is
 * set through UIManager before any component is made.
 */
import javax.swing.JComboBox;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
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
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

public class Example {

    /**
     * UIManager.setLookAndFeel by class name throws checked exceptions if the class cannot be
     * loaded, created or is unsupported, so main passes them on instead of catching them.
     */
    public static void main(String[] args) throws Exception {
        // The look and feel is set before the invokeLater task runs, so every component built
        // there picks up the Alloy delegates when it is created.
        UIManager.setLookAndFeel("com.incors.plaf.alloy.AlloyLookAndFeel");
        // The components are built and shown on the event dispatch thread, as Swing requires.
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("Alloy");
            JToolBar toolBar = new JToolBar();
            toolBar.add(new JButton("Button"));
            toolBar.add(new JToggleButton("Toggle"));
            // GridLayout(1, 0) makes a single row with as many columns as there are children, so
            // the combo box, list and tabs share the width equally.
            JPanel panel = new JPanel(new GridLayout(1, 0));
            panel.add(new JComboBox<>(new String[] {"One", "Two", "Three"}));
            panel.add(new JList<>(new String[] {"Red", "Green", "Blue"}));
            JTabbedPane tabs = new JTabbedPane();
            tabs.addTab("First", new JLabel("First tab"));
            tabs.addTab("Second", new JLabel("Second tab"));
            panel.add(tabs);
            JDesktopPane desktop = new JDesktopPane();
            // The desktop pane does not size itself from its internal frames, so without this size
            // pack would give it no room.
            desktop.setPreferredSize(new Dimension(400, 200));
            // The four true flags make the frame resizable, closable, maximizable and iconifiable.
            JInternalFrame internalFrame = new JInternalFrame("Internal", true, true, true, true);
            // Its bounds are set by hand because the desktop pane places internal frames where
            // their bounds say, and internal frames start hidden.
            internalFrame.setBounds(10, 10, 200, 120);
            internalFrame.setVisible(true);
            desktop.add(internalFrame);
            frame.add(toolBar, BorderLayout.NORTH);
            frame.add(panel, BorderLayout.CENTER);
            frame.add(desktop, BorderLayout.SOUTH);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            // Packing before showing sizes the frame from its children's preferred sizes.
            frame.pack();
            frame.setVisible(true);
        });
    }
}
