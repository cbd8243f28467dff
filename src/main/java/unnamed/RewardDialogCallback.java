/*
 * Callbacks for three no-argument events: onContinue, onDoubleClick and onNormalClick.
 */
package unnamed;

public interface RewardDialogCallback {
	void onContinue();

	void onDoubleClick();

	void onNormalClick();
}
