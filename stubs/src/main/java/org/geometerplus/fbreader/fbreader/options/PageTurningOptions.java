/*
 * Holds only direction and animation; FBReader's class also holds tap zones, finger scrolling and
 * speed.
 */
package org.geometerplus.fbreader.fbreader.options;

import org.geometerplus.zlibrary.core.options.ZLBooleanOption;
import org.geometerplus.zlibrary.core.options.ZLEnumOption;
import org.geometerplus.zlibrary.core.view.ZLViewEnums;

/**
 * Stand-in for FBReader's page turning options: turn sideways or up-down, and with which
 * animation.
 */
public class PageTurningOptions {
    public ZLBooleanOption Horizontal = new ZLBooleanOption("Scrolling", "Horizontal", true);
    public ZLEnumOption<ZLViewEnums.Animation> Animation =
            new ZLEnumOption<ZLViewEnums.Animation>("Scrolling", "Animation", ZLViewEnums.Animation.slideNewStyle);
}
