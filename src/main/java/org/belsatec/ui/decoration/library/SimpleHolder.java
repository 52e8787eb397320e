/*
 * Wraps an item view in a bare RecyclerView holder that adds no fields or binding.
 */
package org.belsatec.ui.decoration.library;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Simple holder.
 */
class SimpleHolder extends RecyclerView.ViewHolder {

  SimpleHolder(View itemView) {
    super(itemView);
  }
}
