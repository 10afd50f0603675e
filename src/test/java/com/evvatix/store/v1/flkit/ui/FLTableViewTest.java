/*
 * Drives FLTableView in a plain activity with string rows. The cell factory counts rows from a
 * list that stays null until a test sets it. The first test uses this to prove that startLoading
 * asks for no counts and that a reload with two sections wraps each section's rows. The second
 * test shows the empty text for an empty list, then a failure message whose retry button runs the
 * given callback once. texts idles the main looper and lays the table out at a fixed size, so the
 * RecyclerView has bound its cells before the visible texts are collected.
 */
package com.evvatix.store.v1.flkit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvatix.store.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The table behind the v1 lists: counts are read only when a reload runs (the home feed's data is
 * unset while it loads), sections wrap their cells, and a failed first load offers a retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FLTableViewTest {

    private FLTableView table;
    /**
     * Rows returned by itemCount. The list is null until a test sets it, so any count read before
     * then throws.
     */
    private List<String> rows;

    private static class TextCell extends FLTableView.FLCell {
        TextCell(View view) {
            super(view);
        }

        /**
         * Each cell shows section:row, so its text tells which position it was bound to; section
         * 1, row 0 shows 1:0.
         */
        @Override
        protected void bindData(int section, int row) {
            ((TextView) itemView).setText(section + ":" + row);
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        table = new FLTableView(activity);
        activity.setContentView(table);
        // The empty text given here is what shows when the list has no rows.
        table.setCreatCell("empty list", new FLTableView.CreatCell() {
            @Override
            public int itemCount(int section) {
                return rows.size();
            }

            @Override
            public FLTableView.FLCell getCell(ViewGroup parentView) {
                return new TextCell(new TextView(parentView.getContext()));
            }
        });
    }

    private static <V extends View> List<V> find(View view, Class<V> type) {
        List<V> found = new ArrayList<>();
        // A view counts only when visible, and a hidden group hides its whole subtree because
        // recursion stops there.
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    private List<String> texts(View root) {
        // Pending main-thread work runs first. Then a fixed 720×1280 measure and layout make the
        // RecyclerView attach and bind its cells before the texts are read.
        ShadowLooper.idleMainLooper();
        table.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 720, 1280);
        List<String> texts = new ArrayList<>();
        for (TextView textView : find(root, TextView.class)) {
            texts.add(textView.getText().toString());
        }
        return texts;
    }

    private TextView shown(String text) {
        for (TextView textView : find(table, TextView.class)) {
            if (text.equals(textView.getText().toString())) {
                return textView;
            }
        }
        throw new AssertionError(text + " is not shown");
    }

    @Test
    public void readsTheRowsOnlyOnReloadAndWrapsThemInSections() {
        table.setCreatSection(new FLTableView.CreatSection() {
            @Override
            public int sectionCount() {
                return 2;
            }

            @Override
            public FLTableView.FLTableViewBaseSection getHeader(ViewGroup parentView) {
                return FLTableView.FLTableViewBaseSection.placeholderView(parentView, 10);
            }

            @Override
            public FLTableView.FLTableViewBaseSection getFooter(ViewGroup parentView) {
                return FLTableView.FLTableViewBaseSection.placeholderView(parentView, 0);
            }
        });
        // rows is still null here: loading must not ask for counts
        table.startLoading();
        RecyclerView list = find(table, RecyclerView.class).get(0);
        assertEquals(0, texts(list).size());

        rows = Arrays.asList("a", "b");
        table.reloadData(false);

        assertEquals(Arrays.asList("0:0", "0:1", "1:0", "1:1"), texts(list));
        // Two sections of two rows give 8 adapter items: a header, two rows and a footer for each
        // section. Only the four cells show text.
        assertEquals(8, list.getAdapter().getItemCount());
    }

    @Test
    public void showsTheEmptyTextAndAFailureWithItsRetry() {
        rows = new ArrayList<>();
        table.reloadData(false);
        texts(table);
        shown("empty list");

        int[] retries = {0};
        // The int array lets the lambda count retries.
        table.reloadData("server down", () -> retries[0]++);
        texts(table);
        shown("server down");
        assertTrue(shown(table.getContext().getString(R.string.fl_table_retry)).performClick());
        assertEquals(1, retries[0]);
    }
}
