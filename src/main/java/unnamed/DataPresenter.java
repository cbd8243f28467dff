/*
 * Connects a view to a NetworkClient. Each load method passes this presenter as the response
 * listener, so replies return through onSuccess and onError and are handed to the ResultListener3
 * given at construction; cancel stops every pending request on the client.
 */
package unnamed;

import com.garrilix.common.network.NetworkClient;

public class DataPresenter implements NetworkClient.ResponseListener<Object> {
    private ResultListener3 view;
    private NetworkClient requester;

    public DataPresenter(ResultListener3 resultListener) {
        this.view = resultListener;
        this.requester = new NetworkClient();
    }

    public void loadData(String url) {
        if (requester == null) {
            return;
        }
        requester.request(url, this);
    }

    public void requestWithParams(String url, String key, String value) {
        if (requester == null) {
            return;
        }
        requester.requestWithParams(url, key, value, this);
    }

    @Override
    public void onError(boolean isRepeat, int errorCode, String errorMsg) {
        if (this.view != null) {
            this.view.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void onSuccess(Object content, int totalSize, String expand) {
        // A null payload is dropped with no callback at all, neither onResult nor onError;
        // totalSize and expand are ignored.
        if (content != null) {
            if (this.view != null) {
                this.view.onResult(content);
            }
        }
    }

    public void loadList(String url) {
        if (requester == null) {
            return;
        }
        requester.requestList(url, this);
    }

    public void cancel() {
        if (requester != null) {
            requester.cancelAll();
        }
    }
}
