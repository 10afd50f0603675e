/*
 * Stand-in for MagicIndicator's IPagerTitleView (no registry serves it), written from this app's
 * callers: a tab title that CommonNavigator tells how selected it is. While the pager moves from
 * page p to p + 1, title p leaves and title p + 1 enters by the same fraction.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /*
     * leavePercent 0 是完全选中, 1 是完全离开
     * */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /*
     * enterPercent 1 是完全选中, 0 是尚未进入
     * */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
