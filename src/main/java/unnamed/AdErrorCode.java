package unnamed;

public class AdErrorCode {
    public static final int LOAD_ERROR = 40001;
    public static final int RENDER_ERROR = 40002;
    public static final int ERROR_CODE_LOAD = LOAD_ERROR;
    public static final int ERROR_CODE_RENDER = RENDER_ERROR;
}
