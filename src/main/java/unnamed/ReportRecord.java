package unnamed;

import java.util.UUID;

/**
 * 待上报记录；类型 0 竞胜 1 曝光 2 点击 3 渲染 4 摇一摇
 */
public class ReportRecord {
    private final String id;
    private final String impId;
    private final String content;
    private final int type;

    ReportRecord(String id, String impId, String content, int type) {
        this.id = id;
        this.impId = impId;
        this.content = content;
        this.type = type;
    }

    public static ReportRecord create(String impId, String content, int type) {
        return new ReportRecord(UUID.randomUUID().toString(), impId, content, type);
    }

    public String getId() { return id; }
    public String getImpId() { return impId; }
    public String getContent() { return content; }
    public int getType() { return type; }
}
