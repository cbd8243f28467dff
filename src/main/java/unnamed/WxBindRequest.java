/*
 * Sends a WechatBean's profile to NetworkClient.bindWechat for a user id and passes the outcome to
 * a WxBindCallback, logging both success and failure.
 */
package unnamed;

import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.common.network.NetworkClient;

public class WxBindRequest implements NetworkClient.ResponseListener {
    private NetworkClient network = new NetworkClient();
    private WxBindCallback listener;
    public WxBindRequest(WxBindCallback listener){
        this.listener = listener;
    }
    public void bindWechat(String user_id,WechatBean wechatUserInfoBean) {
        if(network != null){
            // Sex code 2 is sent as 女 and any other value as 男; wechatUserInfoBean must not be
            // null.
            network.bindWechat(user_id,wechatUserInfoBean.getUnionid()
                    ,wechatUserInfoBean.getOpenid(),wechatUserInfoBean.getNickname()
                    ,wechatUserInfoBean.getHeadimgurl(),wechatUserInfoBean.getSex()==2?"女":"男"
                    ,wechatUserInfoBean.getProvince(),wechatUserInfoBean.getCity(),this);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if(listener != null){
            listener.onFail(errCode,errMsg);
        }
        Logger.d("BindWXModel","serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(Object result, int status, String msg) {
        Logger.d("BindWXModel","status = " + status + " msg = " + msg);
        if(listener != null){
            listener.onSuccess(status,msg);
        }
    }
}
