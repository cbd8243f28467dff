// Stand-in for XPopup's (com.lxj.xpopup, not served) popup callback, which the app names
// unnamed.PopupEventListener; BasePopupView calls it at each step of a popup's life.
package unnamed;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupEventListener {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onClickOutside(BasePopupView popupView);
}
