/*
 * Cell renderer pane that fills a background behind each cell before Swing's normal cell painting,
 * painting GradientColor2 backgrounds of the parent container and of the renderer itself.
 */
package com.incors.plaf.alloy;

import com.incors.plaf.GradientColor2;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;

import javax.swing.CellRendererPane;

class AlloyCellRendererPane extends CellRendererPane
{

    private AlloyCellRendererPane()
    {
    }

    public void paintComponent(Graphics g, Component c, Container p, int x, int y, int w, int h,
        boolean shouldValidate)
    {
        int flag = AlloyConfig.flag;
        fill:
        {
            // A missing or transparent renderer gets the parent's background first; with no parent
            // nothing is filled.
            if(c == null || !c.isOpaque())
            {
                if(p == null)
                    break fill;
                Color cb = g.getColor();
                Color bg = p.getBackground();
                if(bg instanceof GradientColor2)
                {
                    ((GradientColor2)bg).paint(g, x, y, w, h);
                    // When AlloyConfig.flag is non-zero the solid parent color is filled over the
                    // gradient and the renderer's own gradient step still runs; when it is zero,
                    // painting skips to the super call.
                    if(flag != 0)
                    {
                        g.setColor(p.getBackground());
                        g.fillRect(x, y, w, h);
                    }
                } else
                {
                    g.setColor(p.getBackground());
                    g.fillRect(x, y, w, h);
                }
                g.setColor(cb);
                if(flag == 0)
                    break fill;
            }
            // Reached for an opaque renderer, or after the parent fill when the flag is set; the
            // Graphics color is restored afterwards.
            Color bg = c.getBackground();
            if(bg instanceof GradientColor2)
            {
                Color cb = g.getColor();
                ((GradientColor2)bg).paint(g, x, y, w, h);
                g.setColor(cb);
            }
        }
        if(c != null)
            super.paintComponent(g, c, p, x, y, w, h, shouldValidate);
    }

    /**
     * Only constructor open outside the class; the token argument is not read.
     */
    AlloyCellRendererPane(PaneAccessToken token)
    {
        this();
    }
}
