/*
 * Stand-in for MagicIndicator's IPagerIndicator (no registry serves it), written from this app's
 * callers: the mark CommonNavigator draws behind its titles, moved with the pager.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /*
     * 每个标题在导航条中的位置(标题布局后提供)
     * */
    void onTitlePositions(List<Rect> positions);
}
