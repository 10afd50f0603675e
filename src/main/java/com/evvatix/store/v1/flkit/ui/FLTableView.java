/*
 * Wraps a RecyclerView in a SmartRefreshLayout and lays a centred state panel, holding a spinner,
 * a message and a retry button, over it in the same FrameLayout. updateData flattens the
 * callbacks' sections into three parallel arrays with one slot per adapter position, and the
 * private TableAdapter reads only those arrays, so the list changes only when a rebuild or clear
 * replaces them. startLoading, the reloadData forms and updateLoadMore treat the state panel's
 * visibility as the sign that no rows are on show, and load-more is enabled only while the panel
 * is hidden. The callbacks, the header view and the refresh handlers should be set before the
 * first reload, because each rebuild reads them as they stand at that moment.
 */
package com.evvatix.store.v1.flkit.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A sectioned list. Each section has an optional header and footer (CreatSection) around its
 * cells (CreatCell); a table header view may sit above the first section. Counts are read only
 * when reloadData or updateData runs, so the callers' data may be unset while the table is
 * loading or shows an error. Pull down calls the header refresh, reaching the end calls the
 * footer refresh while the last reload said more pages follow.
 */
public class FLTableView extends FrameLayout {

    /**
     * The pull-down and load-more gestures call this; a later reloadData, in any of its forms,
     * stops the spinner again through finishRefreshing.
     */
    public interface RefreshInterface {
        void enterRefreshing();
    }

    /**
     * Runs when the retry button that reloadData(String, Retry) shows is tapped.
     */
    public interface Retry {
        void retryRequest();
    }

    /**
     * When set, every section gets one header slot and one footer slot, and a null from either
     * getter becomes a zero-height placeholder; without it the table has exactly one section and
     * no header or footer rows.
     */
    public interface CreatSection {
        int sectionCount();

        FLTableViewBaseSection getHeader(ViewGroup parentView);

        FLTableViewBaseSection getFooter(ViewGroup parentView);
    }

    /**
     * All cells share one view type, so a holder returned by getCell may later be rebound to a row
     * of any section and must be able to show any row; itemCount is asked once per section in each
     * rebuild.
     */
    public interface CreatCell<Cell extends FLCell> {
        int itemCount(int section);

        Cell getCell(ViewGroup parentView);

        /**
         * The row's data, handed to an FLDataBindingCell before it binds.
         */
        default Object bindData(int section, int row, Cell cell) {
            // With this default, getData on a data-binding cell returns null.
            return null;
        }

        /**
         * Called on a tap on a cell that sets no click listener on its own view.
         */
        default void onClickCell(int section, int row, Cell cell) {
        }
    }

    /**
     * One row. section and index are those of the row the cell is bound to now.
     */
    public static abstract class FLCell extends RecyclerView.ViewHolder {
        /**
         * onBindViewHolder writes these just before bindData, and the click listener reads them at
         * tap time, so they follow the holder as it is recycled.
         */
        public int section;
        public int index;
        /**
         * Set on each bind from CreatCell.bindData and read back through
         * FLDataBindingCell.getData.
         */
        Object data;

        public FLCell(@NonNull View itemView) {
            super(itemView);
        }

        public Context getContext() {
            return itemView.getContext();
        }

        /**
         * Converts through SizeUtils with the screen density, so 10 on a density of 3 gives 30
         * pixels.
         */
        protected int dipToPx(float dip) {
            return SizeUtils.dp2px(dip);
        }

        /**
         * Runs after section, index and data have been set for the row, so getData already returns
         * this row's value.
         */
        protected abstract void bindData(int section, int row);
    }

    /**
     * The binding's root becomes the holder's itemView.
     */
    public static abstract class FLBindingCell<Binding extends ViewBinding> extends FLCell {
        public final Binding cellBinding;

        public FLBindingCell(@NonNull Binding cellBinding) {
            super(cellBinding.getRoot());
            this.cellBinding = cellBinding;
        }
    }

    public static abstract class FLDataBindingCell<Binding extends ViewBinding, Data> extends FLBindingCell<Binding> {

        public FLDataBindingCell(@NonNull Binding cellBinding) {
            super(cellBinding);
        }

        /**
         * The cast is unchecked, so the stored object is returned as it is, and a type mismatch
         * shows only where the caller uses the value as Data.
         */
        @SuppressWarnings("unchecked")
        public Data getData() {
            return (Data) data;
        }
    }

    /**
     * A section header or footer.
     */
    public static class FLTableViewBaseSection extends RecyclerView.ViewHolder {

        public FLTableViewBaseSection(@NonNull View itemView) {
            super(itemView);
        }

        protected void bindData(int section) {
        }

        /**
         * A blank full-width view of the given height in pixels.
         */
        public static FLTableViewBaseSection placeholderView(ViewGroup parentView, int height) {
            View view = new View(parentView.getContext());
            // RecyclerView.LayoutParams are used because the view becomes a list item directly,
            // with no wrapper.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return new FLTableViewBaseSection(view);
        }
    }

    /**
     * Subclasses implement the two-argument bindData; the final one-argument form that the adapter
     * calls forwards to it with the binding.
     */
    public static abstract class FLTableViewSection<Binding extends ViewBinding> extends FLTableViewBaseSection {
        public final Binding binding;

        public FLTableViewSection(@NonNull Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        protected final void bindData(int section) {
            bindData(binding, section);
        }

        protected abstract void bindData(Binding binding, int section);
    }

    /**
     * The values stored in itemTypes and returned as view types; RecyclerView reuses holders only
     * between positions of the same type.
     */
    private static final int typeTableHeader = 0;
    private static final int typeSectionHeader = 1;
    private static final int typeSectionFooter = 2;
    private static final int typeCell = 3;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout stateLayout;
    private ProgressBar loadingView;
    private TextView messageView;
    private TextView retryButton;

    private final TableAdapter adapter = new TableAdapter();
    private CreatSection creatSection;
    private CreatCell creatCell;
    private String emptyText;
    private View headerView;
    private RefreshInterface headerRefresh;
    private RefreshInterface footerRefresh;
    /**
     * Starts false, so load-more stays off until reloadData(true); the plain and error reloads
     * leave it unchanged.
     */
    private boolean hasMore = false;

    // The rows as of the last reload: type, section and row of each adapter position.
    private int[] itemTypes = new int[0];
    /**
     * For non-cell slots itemRows stays 0, and for the table header itemSections stays 0 too; only
     * cell positions read itemRows.
     */
    private int[] itemSections = new int[0];
    private int[] itemRows = new int[0];

    public FLTableView(@NonNull Context context) {
        this(context, null);
    }

    public FLTableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so the child views exist before any setter runs.
     */
    public FLTableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        refreshLayout = new SmartRefreshLayout(getContext());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Both gestures start disabled: addHeaderRefresh turns on pull-down, and updateLoadMore
        // decides load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // The lambda reads the field at gesture time, so a handler set later is still reached.
        refreshLayout.setOnRefreshListener(layout -> {
            if (headerRefresh != null) {
                headerRefresh.enterRefreshing();
            }
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (footerRefresh != null) {
                footerRefresh.enterRefreshing();
            }
        });

        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The refresh layout is added as the first child, so the state panel added after it draws
        // on top of the list.
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        stateLayout = new LinearLayout(getContext());
        stateLayout.setOrientation(LinearLayout.VERTICAL);
        stateLayout.setGravity(Gravity.CENTER);
        loadingView = new ProgressBar(getContext());
        stateLayout.addView(loadingView, new LinearLayout.LayoutParams(SizeUtils.dp2px(36), SizeUtils.dp2px(36)));
        messageView = new TextView(getContext());
        messageView.setTextColor(Color.parseColor("#999999"));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(SizeUtils.dp2px(15), SizeUtils.dp2px(10), SizeUtils.dp2px(15), SizeUtils.dp2px(10));
        stateLayout.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        retryButton = new TextView(getContext());
        retryButton.setText(R.string.fl_table_retry);
        retryButton.setTextColor(Color.WHITE);
        retryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        retryButton.setGravity(Gravity.CENTER);
        retryButton.setPadding(SizeUtils.dp2px(20), SizeUtils.dp2px(6), SizeUtils.dp2px(20), SizeUtils.dp2px(6));
        GradientDrawable retryBackground = new GradientDrawable();
        retryBackground.setCornerRadius(SizeUtils.dp2px(15));
        retryBackground.setColor(Color.parseColor("#0BB090"));
        retryButton.setBackground(retryBackground);
        stateLayout.addView(retryButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(stateLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The panel stays hidden until startLoading, an empty reload with emptyText, or an error
        // reload shows it.
        stateLayout.setVisibility(GONE);
    }

    public void setCreatSection(CreatSection creatSection) {
        this.creatSection = creatSection;
    }

    public void setCreatCell(CreatCell creatCell) {
        this.creatCell = creatCell;
    }

    /**
     * emptyText is shown in place of the rows when a reload finds none.
     */
    public void setCreatCell(String emptyText, CreatCell creatCell) {
        this.emptyText = emptyText;
        this.creatCell = creatCell;
    }

    /**
     * A view above the first section.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void addHeaderRefresh(RefreshInterface refreshInterface) {
        headerRefresh = refreshInterface;
        // Pull-down is enabled at once, whether or not rows are showing.
        refreshLayout.setEnableRefresh(true);
    }

    public void addFooterRefresh(RefreshInterface refreshInterface) {
        footerRefresh = refreshInterface;
        // Load-more is not simply switched on here; updateLoadMore also requires hasMore and a
        // hidden state panel.
        updateLoadMore();
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.addOnScrollListener(listener);
    }

    /**
     * Empties the table and shows the loading state until the next reload.
     */
    public void startLoading() {
        // The rows are cleared first so the adapter reports no items under the spinner; load-more
        // then turns off because the panel is visible.
        clearRows();
        stateLayout.setVisibility(VISIBLE);
        loadingView.setVisibility(VISIBLE);
        messageView.setVisibility(GONE);
        retryButton.setVisibility(GONE);
        updateLoadMore();
    }

    /**
     * Ends any refresh and shows the rows as the callbacks give them now. Whether more pages
     * follow stays as the last reload said.
     */
    public void reloadData() {
        // Any pull-down or load-more spinner stops before the rows are rebuilt.
        finishRefreshing();
        // Hidden before the rebuild, so an earlier loading or error state does not stay over the
        // new rows.
        stateLayout.setVisibility(GONE);
        updateData();
        // Only cell slots count: three sections with zero items each give six header and footer
        // slots but zero cells, so emptyText is shown; without emptyText an empty table just shows
        // its header and section rows.
        if (itemCellCount() == 0 && emptyText != null) {
            stateLayout.setVisibility(VISIBLE);
            loadingView.setVisibility(GONE);
            messageView.setVisibility(VISIBLE);
            messageView.setText(emptyText);
            retryButton.setVisibility(GONE);
        }
        // Runs last because it reads the panel visibility that was just set.
        updateLoadMore();
    }

    /**
     * hasMore tells whether the footer refresh may ask for another page.
     */
    public void reloadData(boolean hasMore) {
        // Stored before the reload, so updateLoadMore inside it sees the new value.
        this.hasMore = hasMore;
        reloadData();
    }

    /**
     * Replaces the rows with the message and a button that calls retry.
     */
    public void reloadData(String message, Retry retry) {
        finishRefreshing();
        // The rows are cleared so the message fully replaces them.
        clearRows();
        stateLayout.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        messageView.setVisibility(VISIBLE);
        // A null or empty message falls back to the fl_table_failure string.
        messageView.setText(message == null || message.isEmpty() ? getContext().getString(R.string.fl_table_failure) : message);
        retryButton.setVisibility(VISIBLE);
        // The listener is replaced on each error reload, so only the latest retry runs; a null
        // retry makes the button do nothing.
        retryButton.setOnClickListener(v -> {
            if (retry != null) {
                retry.retryRequest();
            }
        });
        // This leaves load-more off, since the panel is now visible.
        updateLoadMore();
    }

    /**
     * Rebinds every row from the callbacks, leaving the refresh state as it is.
     */
    @SuppressWarnings("unchecked")
    public void updateData() {
        // Without a section callback there is one implicit section; for example, a header view
        // plus two sections of 3 and 0 items gives 1 + (3 + 2) + (0 + 2) = 8 slots, ordered
        // header, section 0 header, three cells, section 0 footer, section 1 header, section 1
        // footer.
        int sections = creatSection == null ? 1 : creatSection.sectionCount();
        int count = headerView == null ? 0 : 1;
        // Each section's count is cached, so itemCount is asked only once per section and both
        // passes use the same numbers.
        int[] cellCounts = new int[sections];
        for (int section = 0; section < sections; section++) {
            cellCounts[section] = creatCell == null ? 0 : creatCell.itemCount(section);
            count += cellCounts[section] + (creatSection == null ? 0 : 2);
        }
        // The new arrays replace the old ones whole, so a slot never mixes values from two
        // rebuilds.
        itemTypes = new int[count];
        itemSections = new int[count];
        itemRows = new int[count];
        int position = 0;
        if (headerView != null) {
            itemTypes[position++] = typeTableHeader;
        }
        for (int section = 0; section < sections; section++) {
            if (creatSection != null) {
                itemTypes[position] = typeSectionHeader;
                itemSections[position++] = section;
            }
            for (int row = 0; row < cellCounts[section]; row++) {
                itemTypes[position] = typeCell;
                itemSections[position] = section;
                itemRows[position++] = row;
            }
            if (creatSection != null) {
                itemTypes[position] = typeSectionFooter;
                itemSections[position++] = section;
            }
        }
        // A full notify with no diffing, so every visible holder is bound again.
        adapter.notifyDataSetChanged();
    }

    /**
     * Empties the slots so getItemCount reports zero, leaving the callbacks and header view
     * untouched.
     */
    private void clearRows() {
        itemTypes = new int[0];
        itemSections = new int[0];
        itemRows = new int[0];
        adapter.notifyDataSetChanged();
    }

    /**
     * Walks itemTypes, so it reflects the last rebuild rather than the callbacks' current counts.
     */
    private int itemCellCount() {
        int count = 0;
        for (int type : itemTypes) {
            if (type == typeCell) {
                count++;
            }
        }
        return count;
    }

    /**
     * Both kinds of spinner are stopped on every reload, whichever gesture started it.
     */
    private void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    // Paging is offered only below rows that loaded, and only while more pages follow.
    private void updateLoadMore() {
        refreshLayout.setEnableLoadMore(footerRefresh != null && hasMore && stateLayout.getVisibility() != VISIBLE);
    }

    /**
     * Reads positions only through the three arrays, and calls into creatSection and creatCell
     * only to create or bind holders.
     */
    private class TableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return itemTypes[position];
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case typeTableHeader: {
                    // The header view is placed in a new FrameLayout each time a holder of this
                    // type is made, after being detached from any earlier parent, because a view
                    // can have only one parent.
                    FrameLayout container = new FrameLayout(parent.getContext());
                    container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    if (headerView.getParent() != null) {
                        ((ViewGroup) headerView.getParent()).removeView(headerView);
                    }
                    container.addView(headerView);
                    return new FLTableViewBaseSection(container);
                }
                case typeSectionHeader:
                case typeSectionFooter: {
                    FLTableViewBaseSection section = viewType == typeSectionHeader ? creatSection.getHeader(parent) : creatSection.getFooter(parent);
                    // A null header or footer becomes a zero-height placeholder, so the slot still
                    // has a holder.
                    return section != null ? section : FLTableViewBaseSection.placeholderView(parent, 0);
                }
                default: {
                    FLCell cell = creatCell.getCell(parent);
                    // A cell that handles its own taps keeps them; the others report to
                    // onClickCell.
                    if (!cell.itemView.hasOnClickListeners()) {
                        // The listener reads section and index at tap time, so a recycled cell
                        // reports the row it shows now.
                        cell.itemView.setOnClickListener(v -> creatCell.onClickCell(cell.section, cell.index, cell));
                    }
                    return cell;
                }
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // For a cell, the position comes first, then its data, then its own bindData, so
            // bindData can already use getData; the table header is skipped, and section headers
            // and footers receive their section number.
            if (holder instanceof FLCell) {
                FLCell cell = (FLCell) holder;
                cell.section = itemSections[position];
                cell.index = itemRows[position];
                cell.data = creatCell.bindData(cell.section, cell.index, cell);
                cell.bindData(cell.section, cell.index);
            } else if (itemTypes[position] != typeTableHeader) {
                ((FLTableViewBaseSection) holder).bindData(itemSections[position]);
            }
        }

        @Override
        public int getItemCount() {
            // Matches the arrays from the last rebuild or clear.
            return itemTypes.length;
        }
    }
}
