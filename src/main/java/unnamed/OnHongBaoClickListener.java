package unnamed;

import com.garrilix.common.bean.walk.HongBaoBean;

/**
 * 红包群: 点击未领取的红包
 */
public interface OnHongBaoClickListener {
    void onHongBaoClick(HongBaoBean item);
}
