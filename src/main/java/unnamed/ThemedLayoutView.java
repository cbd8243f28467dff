/*
 * Exposes a layout ViewGroup plus chainable setters for dragging and colour resource ids.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

public interface ThemedLayoutView {

  @NonNull
  ViewGroup getLayout();

  ThemedLayoutView setDraggable(boolean dragAble);

  ThemedLayoutView setColors(@ColorRes int... colors);
}
