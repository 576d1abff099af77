/*
 * Facts about the running Java that the painting code branches on.
 */
package com.incors.plaf;

public class PlafFlags {

    /** True only on Java 1.2 and 1.3, whose Swing differs in popup classes and font metrics. */
    public static final boolean legacySwing;

    static {
        String version = System.getProperty("java.specification.version");
        legacySwing = "1.2".equals(version) || "1.3".equals(version);
    }
}
