package unnamed;

import android.view.View;

public abstract class BaseClickListener implements View.OnClickListener {
}
