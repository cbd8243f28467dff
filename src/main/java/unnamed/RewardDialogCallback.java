package unnamed;

public interface RewardDialogCallback {
	void onShow();

	void onHide();

	void onDismiss();
}
