/*
 * Swipe-to-delete behaviour for a RecyclerView list. Items cannot be dragged but can be swiped
 * left or right; a finished swipe publishes the item's adapter position through a relay that
 * callers read from onItemDeleted. While an item is being swiped, a red background and a white
 * delete icon are drawn in the space it uncovers. The drawing resources are created lazily on the
 * first draw.
 */
package de.sydatia.babyapp.ui.widget_feeding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.jakewharton.rxrelay.PublishRelay;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.utils.ViewUtils;

import rx.Observable;

class HistoryItemTouchHelperCallback extends ItemTouchHelper.SimpleCallback {
    private Context context;

    /**
     * Set by init, so the drawables are made once, on first draw rather than in the constructor.
     */
    private boolean initiated;

    private Drawable background;
    private Drawable deleteIcon;
    private int deleteIconMargin;

    /**
     * Emits positions only to subscribers present at that time; positions swiped earlier are not
     * kept.
     */
    private PublishRelay<Integer> onItemDeleteRelay = PublishRelay.create();

    public HistoryItemTouchHelperCallback(Context context) {
        // Zero drag directions turn off moving; both horizontal swipe directions are allowed.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.context = context;
    }

    private void init() {
        background = new ColorDrawable(Color.RED);
        deleteIcon = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_delete, context.getTheme());
        // Falls back to a transparent drawable so the drawing code needs no null checks.
        if (deleteIcon == null) {
            deleteIcon = new ColorDrawable(Color.TRANSPARENT);
        } else {
            deleteIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }
        deleteIconMargin = (int) ViewUtils.dpToPx(context, 16);


        initiated = true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Only the position is reported; removing the item from the data and adapter is left to
        // the subscriber.
        onItemDeleteRelay.call(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;

        // Items without an adapter position, such as ones being removed, get no background.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            // not interested in those
            return;
        }

        if (!initiated) {
            init();
        }

        int itemHeight = itemView.getBottom() - itemView.getTop();
        int intrinsicWidth = deleteIcon.getIntrinsicWidth();
        int intrinsicHeight = deleteIcon.getIntrinsicHeight();

        if (dX < 0) { // Swiping to the left
            // Fills from the item's right edge back by the swipe distance: with right 1080 and dX
            // -150, the red area spans x 930 to 1080.
            background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            background.draw(c);

            int deleteIconLeft = itemView.getRight() - deleteIconMargin - intrinsicWidth;
            int deleteIconRight = itemView.getRight() - deleteIconMargin;
            // Centres the icon vertically: top 200, height 100 and a 24 px icon give a top of 238.
            int deleteIconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
            int deleteIconBottom = deleteIconTop + intrinsicHeight;

            deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
            deleteIcon.draw(c);
        } else { // Swiping to the right
            // Assumes the item starts at x 0, so the red area runs from there to the swipe
            // distance.
            background.setBounds(0, itemView.getTop(), (int) dX, itemView.getBottom());
            background.draw(c);

            int deleteIconLeft = deleteIconMargin;
            int deleteIconRight = deleteIconLeft + intrinsicWidth;
            int deleteIconTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
            int deleteIconBottom = deleteIconTop + intrinsicHeight;

            deleteIcon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconBottom);
            deleteIcon.draw(c);
        }

        // The superclass then moves the item by dX over the uncovered area drawn above.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }


    public Observable<Integer> onItemDeleted() {
        return onItemDeleteRelay;
    }
}
