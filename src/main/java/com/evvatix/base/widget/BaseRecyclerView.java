/*
 * A RecyclerView that forwards scroll changes to one replaceable listener and supplies its own
 * context menu info. When a child asks for a context menu, showContextMenu takes the child's
 * position from the layout manager and stores it, with the touch point, in a single reused
 * MenuInfo before the superclass passes the request on. getContextMenuInfo returns that same
 * object.
 */
package com.evvatix.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.event.OnScrolledListener;

/**
 * 自定义滚动事件
 */
public class BaseRecyclerView extends RecyclerView {

    private final MenuInfo menuInfo = new MenuInfo();
    /**
     * A do-nothing default, also restored when null is passed, so onScrollChanged can call the
     * listener without a null check.
     */
    private OnScrolledListener<RecyclerView> onScrolled = (parent, scrollX, scrollY, oldScrollX, oldScrollY) -> { };

    public BaseRecyclerView(Context context) {
        super(context);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollListener(OnScrolledListener<RecyclerView> onScrollListener) {
        this.onScrolled = ObjectUtils.isEmpty(onScrollListener) ? ((parent, scrollX, scrollY, oldScrollX, oldScrollY) -> { }) : onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        onScrolled.onScrollChanged(this, l, t, oldl, oldt);
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        // The position is recorded before calling the superclass, so the values are in place
        // before the request travels on. This variant has no touch point and stores 0, 0.
        this.showContextMenu(originalView, 0, 0);
        return super.showContextMenuForChild(originalView);
    }

    @Override
    public boolean showContextMenuForChild(View originalView, float x, float y) {
        this.showContextMenu(originalView, x, y);
        return super.showContextMenuForChild(originalView, x, y);
    }

    private void showContextMenu(View view, float x, float y) {
        LayoutManager manager = getLayoutManager();
        if (ObjectUtils.isNotEmpty(manager)) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // A view without RecyclerView.LayoutParams is not treated as a list item, and the
            // values from the previous menu stay as they were.
            if (lp instanceof RecyclerView.LayoutParams) {
                int position = manager.getPosition(view);
                // The MenuInfo is one reused object, so anyone holding it sees the values of later
                // menus.
                menuInfo.setPosition(position);
                menuInfo.setPosition(x, y);
            }
        }
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return menuInfo;
    }

    public static class MenuInfo implements ContextMenu.ContextMenuInfo {

        /**
         * Stays NO_POSITION until the first context menu is recorded.
         */
        private int position = RecyclerView.NO_POSITION;
        private float xPosition;
        private float yPosition;

        public int getPosition() {
            return position;
        }

        public float getXPosition() {
            return xPosition;
        }

        public float getYPosition() {
            return yPosition;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setPosition(float x, float y) {
            this.xPosition = x;
            this.yPosition = y;
        }
    }
}
