// Stands in for the content SDK's ad cell of a grid: takes ad entries of the list and makes and binds
// their views through createItemView / onBindItem.
package unnamed;

import com.bytedance.sdk.dp.proguard.ar.a;
import com.bytedance.sdk.dp.proguard.ar.u906;

public abstract class BaseAdItem extends u906 {
    public abstract Object createItemView();

    public void onBindItem(a holder, Object model, int position) {
    }

    @Override
    public Object आ() {
        return createItemView();
    }

    @Override
    public boolean ಕ(Object item, int position) {
        return item instanceof AdModel;
    }

    @Override
    public void ᐘ(a holder, Object item, int position) {
        onBindItem(holder, item, position);
    }
}
