/*
 * Draws a page-turn animation where one page moves with the drag while the other stays in place,
 * with a shadow strip along the moving edge for horizontal turns and a divider line for vertical
 * ones. Offsets come from the drag start and end coordinates held by the superclass. changeSpeed
 * shapes the speed from frame to frame. setFilter applies the color level to the single paint used
 * for every draw.
 */
package org.geometerplus.zlibrary.ui.android.view.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import org.geometerplus.zlibrary.ui.android.view.ViewUtil;

public class SlideNewStyleAnimationProvider extends SimpleAnimationProvider {
	private final Paint myPaint;

	public SlideNewStyleAnimationProvider(BitmapManager bitmapManager) {
		super(bitmapManager);
		myPaint = new Paint();
		speedBase = 20;
	}

	@Override
	protected void drawInternal(Canvas canvas) {
		if (myDirection == null) {
			return;
		}

		// The 40 px shadow starts at the moving edge; nothing is drawn when delta is 0 or reaches
		// a full page width.
		final int shadowWidth = 40;
		if (myDirection.IsHorizontal) {
			final int delta = myEndX - myStartX;

			// Dragging right: the target page is shifted left by myWidth - delta, so with myWidth
			// 1000 and delta 300 it covers x 0..300 over the still source page, and the shadow
			// falls on 300..340.
			if (delta > 0 && delta < myWidth) {
				drawBitmapFrom(canvas, 0, 0, myPaint);
				drawBitmapTo(canvas, delta - myWidth, 0, myPaint);

				drawShader(canvas, delta, 0, delta + shadowWidth, myHeight + 1, myPaint);
			} else if (delta < 0 && delta > -myWidth) {
                Log.i("drawInternal", "---->drawInternal  myWidth = " + myWidth
                        + "  dX = " + delta);
				// Dragging left: the target page stays put and the source page slides left; with
				// myWidth 1000 and delta -300 the source ends at x 700, where the shadow starts.
				drawBitmapTo(canvas, 0, 0, myPaint);
				drawBitmapFrom(canvas, delta, 0, myPaint);
				drawShader(canvas, myWidth + delta, 0, myWidth
						+ delta + shadowWidth, myHeight + 1, myPaint);// 画页面的阴影
			}
		} else {
			final int delta = myEndY - myStartY;
			// Both pages are drawn for any vertical delta, with the target one page height above
			// or below the source; for delta 200 and myHeight 800 the target spans -600..200 and
			// meets the source's top edge.
			drawBitmapTo(canvas, 0, delta > 0 ? delta - myHeight : delta + myHeight, myPaint);
			drawBitmapFrom(canvas, 0, delta, myPaint);

			if (delta > 0 && delta < myHeight) {
				canvas.drawLine(0, delta, myWidth + 1, delta, myPaint);
			} else if (delta < 0 && delta > -myHeight) {
				canvas.drawLine(0, delta + myHeight, myWidth + 1, delta + myHeight, myPaint);
			}
		}
	}

	@Override
	public void changeSpeed() {
		// Below 70% of the page width, and while isTop is false, the speed is multiplied by
		// mySpeedFactor on each call. Past that point the speed is raised once to at least 90 in
		// the drag direction. On every later call it is divided by 1.25 times the factor, with a
		// floor of 20 that also clears isTop.
		int moveDis = myEndX - myStartX;
		if ((Math.abs(moveDis) < myWidth * 0.7) && (!isTop)) {
			mySpeed *= mySpeedFactor;
		} else {
			if (!isDown) {
				if (moveDis < 0) {
					if (mySpeed >= -90) {
						mySpeed = -90;
					}
				} else {
					if (mySpeed <= 90) {
						mySpeed = 90;
					}
				}
			}
			mySpeed /= mySpeedFactor * 1.25;
			isDown = true;
			if (moveDis < 0) {
				if (mySpeed >= -20) {
					mySpeed = -20;
					isTop = false;
				}
			} else {
				if (mySpeed <= 20) {
					mySpeed = 20;
					isTop = false;
				}
			}
		}
	}

	@Override
	protected void drawFooterBitmapInternal(Canvas canvas, Bitmap footerBitmap, int y) {
		canvas.drawBitmap(footerBitmap, 0, y, myPaint);
		// The footer is drawn whole, then for horizontal turns a vertical line crosses it at the
		// same seam x where drawInternal starts its shadow.
		if (myDirection.IsHorizontal) {
			final int delta = myEndX - myStartX;
			if (delta > 0 && delta < myWidth) {
				canvas.drawLine(delta,
						y, delta, y + footerBitmap.getHeight(), myPaint);
			} else if (delta < 0 && delta > -myWidth) {
				canvas.drawLine(myWidth + delta,
						y, myWidth + delta, y + footerBitmap.getHeight(), myPaint);
			}
		}
	}

	@Override
	protected void setFilter() {
		ViewUtil.setColorLevel(myPaint, myColorLevel);
	}
}
