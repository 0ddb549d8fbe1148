/*
 * Lays out up to nine thumbnail ImageViews in a three-column grid of square cells. setAdapter
 * rebuilds the children from the adapter's list and sends each tap back to the adapter by index.
 * onMeasure and onLayout both use cellSize, so the measured height and the child positions agree.
 * The grid's height follows its row count, and the view hides itself when the list is empty.
 */
package com.meldatra.tmyl.view.widget.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.comm.lib.util.DensityUtils;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.view.widget.ninegrid.preview.NineGridPreviewAdapter;

/** Up to nine pictures in three columns; a tap on one goes to the adapter. */
public class NineGridView extends ViewGroup {
    private static final int COLUMNS = 3;
    private final int spacing;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap between cells, used both across and down, is 4dp converted to pixels once.
        spacing = DensityUtils.dp2px(context, 4f);
    }

    public void setAdapter(NineGridPreviewAdapter adapter) {
        // Old children are dropped first, so a second setAdapter call replaces the grid instead of
        // appending to it.
        removeAllViews();
        // Items past the ninth are never shown; for example, 12 pictures yield 9 cells.
        int count = Math.min(adapter.getImageInfo().size(), 9);
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(adapter.getImageInfo().get(i).getThumbUrl(), image);
            // Copied into an effectively final local so that each lambda captures its own
            // iteration's index.
            int index = i;
            image.setOnClickListener(v -> adapter.onImageItemClick(index));
            addView(image);
        }
        setVisibility(count == 0 ? GONE : VISIBLE);
    }

    private int cellSize(int width) {
        // Width minus two gaps, split three ways: width 300 with spacing 12 gives (300 − 24) / 3 =
        // 92. Integer division can leave up to two pixels unused at the right edge.
        return (width - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        // Ceiling division: 4 children give (4 + 2) / 3 = 2 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // Height is the rows of cells plus the gaps between them: 2 rows of 92 with spacing 12
        // give 196, and no children give 0.
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * spacing);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Column comes from i % 3 and row from i / 3. Index 4 sits at column 1, row 1, so both
            // left and top are cell + spacing.
            int left = (i % COLUMNS) * (cell + spacing);
            int top = (i / COLUMNS) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
