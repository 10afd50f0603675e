/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (no registry serves it), written from this
 * app's callers: supplies CommonNavigator's titles and its indicator (null for none).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
