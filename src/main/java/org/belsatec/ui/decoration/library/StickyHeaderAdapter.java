package org.belsatec.ui.decoration.library;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/***
 * Interface for providing headers for RecyclerView.
 *
 * @param <T> a subtype of {@link RecyclerView.ViewHolder}.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

  /**
   * Indicates NO header.
   */
  long NO_HEADER = -1;

  /**
   * Called to get the header ID of the current position, or {@link #NO_HEADER} (negative value) if there is no header at this
   * position. Multiple positions can share the same header id.
   *
   * @param position the position
   * @return the header ID, or {@link #NO_HEADER}
   */
  long getHeaderId(int position);

  /**
   * Called when {@link RecyclerView} needs a header ViewHolder to represent sticky headers.
   *
   * @param parent parent ViewGroup
   * @return A new ViewHolder that can be used as a header
   */
  @NonNull
  T onCreateHeaderViewHolder(ViewGroup parent);

  /**
   * Called when {@link RecyclerView} needs to display sticky header for a specific position.
   *
   * @param viewholder a ViewHolder representing headers
   * @param position   the position of item, which this header need represent
   */
  void onBindHeaderViewHolder(@NonNull T viewholder, int position);
}
