package org.geometerplus.zlibrary.core.view;

import org.geometerplus.zlibrary.core.library.ZLibrary;
import org.geometerplus.zlibrary.core.util.ZLColor;

public abstract class NoteCursor {

	// Draws a vertical bar with a circle below it, sized by the display DPI
	public static void draw(ZLPaintContext context, int x, int y, ZLColor color) {
		context.setFillColor(color);
		int dpi = ZLibrary.Instance().getDisplayDPI();
		// Integer division: at 240 DPI the width is 2 and x moves right by 3. Below 120 DPI the
		// width is 0, leaving only a one-pixel shift.
		int width = dpi / 120;
		x += width + 1;
		int borderLenght = dpi / 12;
		// At 240 DPI the bar is 4 pixels wide and spans y-20 to y+20.
		context.fillRectangle(x - width, y + borderLenght, x + width, y - borderLenght);
		int circleRed = dpi / 10;
		// At 240 DPI the circle is centred at y+24 with radius 10.
		context.fillCircle(x, y + circleRed, 5 * width);
	}

}
