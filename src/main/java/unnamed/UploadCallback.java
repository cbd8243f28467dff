package unnamed;

public interface UploadCallback {
    void onSuccess();

    void onFailure(int errorCode, String msg);
}
