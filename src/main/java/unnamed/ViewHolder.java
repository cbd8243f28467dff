/*
 * Holds one item View in a public field set by the constructor.
 */
package unnamed;

import android.view.View;

public class ViewHolder {

    public View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
