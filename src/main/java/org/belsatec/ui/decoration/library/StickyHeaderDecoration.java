/*
 * Draws section headers over a vertical RecyclerView, with the adapter supplying header ids and
 * header views. Each item that starts a new header id gets top space equal to its header's height.
 * Headers are drawn over the children, and the topmost one stays pinned until the next header
 * pushes it up. A fresh header view is created, bound, measured and laid out on every offset and
 * draw call.
 */
package org.belsatec.ui.decoration.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

/**
 * Sticky headers for a vertical {@link RecyclerView}.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

  private final StickyHeaderAdapter adapter;

  public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    if (position != RecyclerView.NO_POSITION && hasHeader(position, false)) {
      // The header is built only to read its measured height, which becomes the gap above the
      // item.
      outRect.top = header(parent, position).getHeight();
    }
  }

  /** The top item's header sticks until the next header pushes it up. */
  @Override
  public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    // Holds the top of the header drawn for the child below, since the loop runs bottom to top;
    // MAX_VALUE means nothing pushes the pinned header.
    int below = Integer.MAX_VALUE;
    for (int i = parent.getChildCount() - 1; i >= 0; i--) {
      View child = parent.getChildAt(i);
      int position = parent.getChildAdapterPosition(child);
      // Passing i == 0 makes the first visible child show its group's header even mid-group.
      if (position != RecyclerView.NO_POSITION && hasHeader(position, i == 0)) {
        View header = header(parent, position);
        int height = header.getHeight();
        // Example: the pinned header is 40 tall and the next header's top is 25, so min(0, 25 -
        // 40) gives -15, pushing the pinned header up by 15.
        below = i > 0 ? child.getTop() - height : Math.min(Math.max(0, child.getTop() - height), below - height);
        canvas.save();
        canvas.translate(child.getLeft(), below);
        header.draw(canvas);
        canvas.restore();
      }
    }
  }

  private boolean hasHeader(int position, boolean atTop) {
    long id = adapter.getHeaderId(position);
    // True for any real id at the top, at position 0, or where the id differs from the previous
    // item's.
    return id != StickyHeaderAdapter.NO_HEADER && (atTop || position == 0 || id != adapter.getHeaderId(position - 1));
  }

  @SuppressWarnings("unchecked")
  private View header(RecyclerView parent, int position) {
    RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
    adapter.onBindHeaderViewHolder(holder, position);
    View header = holder.itemView;
    ViewGroup.LayoutParams params = header.getLayoutParams();
    // Width is fixed to the parent, and the height comes from the layout params, with WRAP_CONTENT
    // used when there are none.
    header.measure(MeasureSpec.makeMeasureSpec(parent.getWidth(), MeasureSpec.EXACTLY), ViewGroup.getChildMeasureSpec(
        MeasureSpec.UNSPECIFIED, 0, params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height));
    header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    return header;
  }
}
