// Stand-in for MagicIndicator's IPagerIndicator: the line (or other mark) under the titles; it is given the title views and follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The library interface receives PositionData through onPositionDataProvide, but this stub passes
 * the title views instead.
 */
public interface IPagerIndicator {
    /** Called after every layout with the title views, in tab order (their bounds are in the indicator's coordinates). */
    void onTitlesLaidOut(List<View> titles);
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    void onPageSelected(int position);
    void onPageScrollStateChanged(int state);
}
