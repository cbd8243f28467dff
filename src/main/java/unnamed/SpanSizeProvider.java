package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeProvider {

    /**
     * An interface to return the span size by the type and the span count
     * of the actual layout manager
     */
    int getSpanSize(@NonNull GridLayoutManager manager, int type, int lastSpan);
}
