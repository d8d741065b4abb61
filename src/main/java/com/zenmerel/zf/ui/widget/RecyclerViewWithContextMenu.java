/*
 * A RecyclerView that can back a long-press context menu. When a child asks for a menu, it first
 * records that child's adapter position in a reused info object. The framework then passes that
 * object to the menu callbacks through getContextMenuInfo.
 */
package com.zenmerel.zf.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

//用于解决Recyclerview 无法使用ContextMenu的问题
public class RecyclerViewWithContextMenu extends RecyclerView {
    /**
     * A single instance is reused for every menu, and its position is overwritten on each request.
     */
    private PositionContextMenuInfo contextMenuInfo = new PositionContextMenuInfo();
    public RecyclerViewWithContextMenu(Context context) {
        super(context);
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return contextMenuInfo;
    }

    @Override
    public boolean showContextMenuForChild(View originalView, float x, float y) {
        LayoutManager layoutManager = getLayoutManager();
        if (null != layoutManager) {
            // This runs before super so the position is in place when the menu is built; with no
            // layout manager the previous position, or 0, is kept.
            contextMenuInfo.position = layoutManager.getPosition(originalView);
        }
        return super.showContextMenuForChild(originalView, x, y);
    }

    public RecyclerViewWithContextMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithContextMenu(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static class PositionContextMenuInfo implements ContextMenu.ContextMenuInfo {
        private int position;
    }
}
