package unnamed;

import org.json.JSONObject;

/**
 * 描述:JSON 处理接口
 */
public interface JsonProcessor {

    /**
     * 处理JSON
     * @param json 原始JSON
     * @return 处理后的JSON
     */
    JSONObject process(JSONObject json);
}
