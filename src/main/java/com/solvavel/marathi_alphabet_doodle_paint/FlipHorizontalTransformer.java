package com.solvavel.marathi_alphabet_doodle_paint;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Turns pages over round their vertical axis instead of sliding them. A page stays in place while
 * it turns and is hidden once it has turned past its edge.
 */
public class FlipHorizontalTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        float rotation = 180f * position;
        page.setTranslationX(-position * page.getWidth());
        page.setRotationY(rotation);
        page.setAlpha(rotation > 90f || rotation < -90f ? 0f : 1f);
    }
}
