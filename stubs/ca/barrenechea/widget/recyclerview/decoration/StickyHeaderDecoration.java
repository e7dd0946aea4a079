// Stand-in for header-decor (ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration):
// only the members this app calls. Leaves room above the first row of each header group and draws
// the group's header there; the header of the topmost group stays at the top until the next
// group's header pushes it out.
package ca.barrenechea.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeaderAdapter<RecyclerView.ViewHolder> adapter;
    /** One bound header per header id. */
    private final Map<Long, RecyclerView.ViewHolder> headerCache = new HashMap<>();

    @SuppressWarnings("unchecked")
    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int headerHeight = 0;
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            headerHeight = getHeader(parent, position).getMeasuredHeight();
        }
        outRect.set(0, headerHeight, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (i > 0 && !isFirstInGroup(position))) {
                continue;
            }
            View header = getHeader(parent, position);
            int top = (int) child.getY() - header.getMeasuredHeight();
            if (i == 0) {
                top = getStickyTop(parent, position, header, top);
            }
            canvas.save();
            canvas.translate(child.getLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * The topmost group's header sits at the top, or above the next group's header once that one
     * reaches it.
     */
    private int getStickyTop(RecyclerView parent, int position, View header, int top) {
        long headerId = adapter.getHeaderId(position);
        for (int i = 1; i < parent.getChildCount(); i++) {
            View next = parent.getChildAt(i);
            int nextPosition = parent.getChildAdapterPosition(next);
            if (nextPosition == RecyclerView.NO_POSITION || adapter.getHeaderId(nextPosition) == headerId) {
                continue;
            }
            int nextHeaderTop = (int) next.getY() - getHeader(parent, nextPosition).getMeasuredHeight();
            int pushedTop = nextHeaderTop - header.getMeasuredHeight();
            if (pushedTop < 0) {
                return pushedTop;
            }
            break;
        }
        return Math.max(0, top);
    }

    private boolean isFirstInGroup(int position) {
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    /**
     * Creates and binds the header for the position's group once, and measures it against the
     * current width of the list on every call.
     */
    private View getHeader(RecyclerView parent, int position) {
        long headerId = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headerCache.get(headerId);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            headerCache.put(headerId, holder);
        }
        View header = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams params = header.getLayoutParams();
        header.measure(
                ViewGroup.getChildMeasureSpec(widthSpec, 0,
                        params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT),
                ViewGroup.getChildMeasureSpec(heightSpec, 0,
                        params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }
}
