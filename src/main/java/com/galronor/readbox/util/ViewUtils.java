/*
 * Slides a top bar and a bottom bar into or out of view together in a 200 ms animation; when
 * hiding, the top bar moves up and the bottom bar moves down. The slide distance is the top bar's
 * measured height, cached in a static field on first use. The running animation is kept in a
 * static field, so a new call is ignored until the current one finishes.
 */
package com.galronor.readbox.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.galronor.readbox.epub.seekbar.BubbleSeekBar;

public class ViewUtils {

    private static int height;
    private static AnimatorSet animatorSet;

    public static <T extends View> T getView(View v, int id) {
        return v.findViewById(id);
    }

    /**
     * UNSPECIFIED specs let the view report the height it wants with no parent limit.
     */
    public static int getViewHeight(View v) {
        int widhtSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(widhtSpec, heightSpec);
        return v.getMeasuredHeight();
    }

    public static void showView(final View topView, final View bottomView, final boolean visiable, final BubbleSeekBar seekBar) {
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        // Measured once and reused by later calls for both bars, even if the top bar's content
        // changes.
        if (height <= 0) {
            height = getViewHeight(topView);
        }
        final ObjectAnimator translaY1;
        final ObjectAnimator translaY2;
        if (visiable) {
            topView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
            // With height 120, the top bar moves from -120 to 0 and the bottom bar from 120 to 0,
            // both ending at their laid-out positions.
            translaY1 = ObjectAnimator.ofFloat(topView, "translationY", -height, 0);
            translaY2 = ObjectAnimator.ofFloat(bottomView, "translationY", height, 0);
        } else {
            translaY1 = ObjectAnimator.ofFloat(topView, "translationY", 0, -height);
            translaY2 = ObjectAnimator.ofFloat(bottomView, "translationY", 0, height);
        }
        animatorSet = new AnimatorSet();//组合动画
        animatorSet.setDuration(200);//设置动画时间
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Views become GONE only after the slide-out ends, so they stay visible while
                // moving; after a slide-in, the seek bar gets correctOffset once the bars are in
                // place.
                if (visiable) {
                    if (seekBar != null) {
                        seekBar.correctOffset();
                    }
                } else {
                    topView.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.playTogether(translaY1, translaY2);
        animatorSet.start();
    }

}
