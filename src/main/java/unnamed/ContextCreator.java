package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 *
 * An interface to instantiate a new {@link Context}.
 *
 */
public interface ContextCreator {
  @NonNull ThemedContext createFor(
		  @NonNull Context outerContext,
		  @NonNull ThemedLayoutView view);
}
