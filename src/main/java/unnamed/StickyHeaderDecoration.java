/*
 * Pins the group header of the topmost visible row over a RecyclerView and reserves room for it
 * above the first row. onDrawOver walks back from the first visible adapter position to the
 * nearest LocationHeaderItem. It inflates and binds a header view only when that position changes,
 * caching it in stickyHeaderHolder and currentHeaderPosition. It then draws the header at the top
 * padding, or pushed up by the row below it. clearHeader drops that cache and requests a redraw,
 * and detachFromRecyclerView unregisters the data observer and scroll listener before clearing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class StickyHeaderDecoration extends BaseItemDecoration {
    public LocationHeaderBinding stickyHeaderHolder;
    public RecyclerView recyclerView;
    public final LocationListAdapter adapter;
    /**
     * -1 means nothing is cached; it is also the not-found value of the header search.
     */
    public int currentHeaderPosition = -1;

    public StickyHeaderDecoration(LocationListAdapter adapter) {
        this.adapter = adapter;
    }

    public final HeaderDataObserver adapterDataObserver = new HeaderDataObserver(this);

    public final void detachFromRecyclerView(RecyclerView external) {
        // An explicit RecyclerView wins over the stored one, and the stored field is cleared only
        // when it is the view being detached.
        RecyclerView rv = external != null ? external : recyclerView;
        if (rv == null) return;

        RecyclerView.Adapter adapter = rv.getAdapter();
        if (adapter != null) adapter.unregisterAdapterDataObserver(adapterDataObserver);
        rv.removeOnScrollListener(scrollListener);

        if (recyclerView == rv) {
            recyclerView = null;
        }

        // By now recyclerView may already be null, in which case clearHeader skips invalidating
        // decorations.
        clearHeader();
    }

    public final void clearHeader() {
        stickyHeaderHolder = null;
        currentHeaderPosition = -1;
        RecyclerView rv = recyclerView;
        if (rv != null) rv.invalidateItemDecorations();
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerViewState state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Only adapter position 0 gets a top offset; every other row keeps what the base class
        // set.
        if (parent.getChildAdapterPosition(view) != 0) {
            return;
        }

        LocationListAdapter adapter = this.adapter;
        LocationListItem first = null;

        List<Object> current = adapter.getCurrentList();
        first = (LocationListItem) kotlin.collections.a.w0(0, current);

        if (first == null) return;
        if (first instanceof LocationHeaderItem) {
            // first item is header: no spacing needed
        } else {
            // find the nearest header at or above the first position
            int headerPos = -1;
            for (int i = 0; i > -1; --i) {
                List<Object> list = adapter.getCurrentList();
                Object that = kotlin.collections.a.w0(i, list);
                if (!(that instanceof LocationHeaderItem)) {
                    continue;
                }
                headerPos = i;
                break;
            }

            LocationHeaderItem header;

            {
                List<Object> current2 = adapter.getCurrentList();
                Object that = kotlin.collections.a.w0(headerPos, current2);
                header = that instanceof LocationHeaderItem ? (LocationHeaderItem) that : null;
            }

            if (header == null) return;

            // inflate a temporary holder and bind to measure height
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int res = 2131558518;
            // Inflated against parent for its layout params but not attached, so it serves only to
            // measure the header.
            View inflated = inflater.inflate(res, parent, false);
            LocationHeaderBinding tmpHolder = LocationHeaderBinding.bind(inflated);

            LinearLayoutCompat v = tmpHolder.root;
            ItemViewKt.bindHeader(tmpHolder, header);

            // Measured height is 0 until measure runs, so measuring must come before the read
            // below.
            measureAndLayoutHeader(parent, v);
            int height = v.getMeasuredHeight();

            // A zero height leaves the base class's top offset in place.
            if (height > 0) {
                outRect.top = height;
            }
        }
    }

    public static void measureAndLayoutHeader(RecyclerView parent, LinearLayoutCompat v) {
        // Width is forced to the parent's inner width, so 1080 minus 16 and 16 of padding gives
        // 1048. Height is left unspecified, so the header takes its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(),
                View.MeasureSpec.EXACTLY
        );
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(widthSpec, heightSpec);
        // Laid out at the origin so that drawing after a canvas translate lands at the chosen
        // position.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerViewState state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        LinearLayoutManager llm = null;
        if (layoutManager instanceof LinearLayoutManager) {
            llm = (LinearLayoutManager) layoutManager;
        }
        // Other layout managers get no sticky header.
        if (llm == null) return;
        if (llm.getChildCount() == 0) return;

        View firstVisibleChild = parent.getChildAt(0);
        if (firstVisibleChild == null) return;

        int firstVisiblePosition = parent.getChildAdapterPosition(firstVisibleChild);
        if (firstVisiblePosition == RecyclerView.NO_POSITION) return;

        LocationListAdapter adapter = this.adapter;

        // find current header position
        int headerPositionForVisibleItem = -1;
        // With the first visible row at position 7 and headers at 0 and 5, the scan stops at 5.
        for (int i = firstVisiblePosition; i > -1; --i) {
            List<Object> currentList = adapter.getCurrentList();

            Object itemAt = kotlin.collections.a.w0(i, currentList);
            if (!(itemAt instanceof LocationHeaderItem)) {
                continue;
            }
            headerPositionForVisibleItem = i;
            break;
        }

        // RecyclerView.NO_POSITION is -1, the search's starting value, so reaching it means no
        // header sits at or above the first visible row.
        if (headerPositionForVisibleItem == RecyclerView.NO_POSITION) return;

        boolean isFirstVisibleItemHeader = (firstVisiblePosition == headerPositionForVisibleItem);
        // When the real header row is first and not yet tucked under the top padding, it shows
        // itself and the overlay is skipped.
        if (isFirstVisibleItemHeader && firstVisibleChild.getTop() >= parent.getPaddingTop()) {
            return;
        }

        // rebind the cached header when the header position changed
        LocationHeaderBinding holder = this.stickyHeaderHolder;
        // The cache is keyed only by position, so new data at the same position keeps the old view
        // until clearHeader runs.
        boolean needsRebind = (holder == null || currentHeaderPosition != headerPositionForVisibleItem);

        if (needsRebind) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int res = 2131558518;
            View inflated = inflater.inflate(res, parent, false);
            LocationHeaderBinding tmpHolder = LocationHeaderBinding.bind(inflated);

            List<Object> currentList = adapter.getCurrentList();

            Object itemAt = kotlin.collections.a.w0(headerPositionForVisibleItem, currentList);
            LocationHeaderItem headerItem = itemAt instanceof LocationHeaderItem ? (LocationHeaderItem) itemAt : null;
            // Returning here leaves the previous cache untouched.
            if (headerItem == null) return;

            ItemViewKt.bindHeader(tmpHolder, headerItem);

            LinearLayoutCompat v = tmpHolder.root;
            measureAndLayoutHeader(parent, v);

            holder = tmpHolder;
            this.stickyHeaderHolder = tmpHolder;
            currentHeaderPosition = headerPositionForVisibleItem;
        }

        View headerView = holder.root;
        if (headerView == null) return;

        // next header push logic
        int targetY = parent.getPaddingTop() + headerView.getMeasuredHeight();
        View nextChildUnderHeader = null;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (child.getTop() <= targetY && child.getBottom() >= targetY) {
                nextChildUnderHeader = child;
                break;
            }
        }

        boolean shouldPushHeader = false;
        if (nextChildUnderHeader != null) {
            int nextChildAdapterPos = parent.getChildAdapterPosition(nextChildUnderHeader);
            if (nextChildAdapterPos != RecyclerView.NO_POSITION) {
                List<Object> currentList = adapter.getCurrentList();

                Object itemAt = kotlin.collections.a.w0(nextChildAdapterPos, currentList);
                if (itemAt != null) {
                    // rows of view type 1 push the header up as well
                    shouldPushHeader = (itemAt instanceof LocationHeaderItem)
                            || (adapter.getItemViewType(nextChildAdapterPos) == 1);
                }
            }
        }

        int left = parent.getPaddingLeft();
        // A pushing row slides the header up against its own top: row top 40 and header height 60
        // give top -20, so the header is partly off screen.
        int top = shouldPushHeader ? (nextChildUnderHeader.getTop() - headerView.getMeasuredHeight())
                : parent.getPaddingTop();

        int right = parent.getWidth() - parent.getPaddingRight();
        int bottom = top + headerView.getMeasuredHeight();

        // draw with clipping and save/restore
        int save = canvas.save();
        try {
            // Painting the parent's background under the header keeps the rows behind it from
            // showing through.
            Drawable bg = parent.getBackground();
            if (bg != null) {
                bg.setBounds(left, top, right, bottom);
                bg.draw(canvas);
            }

            canvas.translate(left, top);
            canvas.clipRect(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            headerView.draw(canvas);
        } finally {
            // restoreToCount undoes the translate and clip even when drawing throws.
            canvas.restoreToCount(save);
        }
    }

    /**
     * Removed from the RecyclerView in detachFromRecyclerView.
     */
    public final HeaderScrollListener scrollListener = new HeaderScrollListener();
}
