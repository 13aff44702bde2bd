package org.geometerplus.zlibrary.core.view;

/**
 * Stand-in for ZLibrary's view enums: page indexes, turning directions and animations
 * (slideNewStyle is this project's own style).
 */
public interface ZLViewEnums {
    enum PageIndex {
        previous, current, next
    }

    enum Direction {
        leftToRight(true), rightToLeft(true), up(false), down(false);

        public final boolean IsHorizontal;

        Direction(boolean isHorizontal) {
            IsHorizontal = isHorizontal;
        }
    }

    enum Animation {
        none, curl, slide, slideOldStyle, shift, slideNewStyle
    }
}
