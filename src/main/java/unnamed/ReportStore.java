package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 持久化的待上报记录，成功后删除，下次启动补报
 */
public class ReportStore {
    private final SharedPreferences prefs;

    private ReportStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static ReportStore create(Context context) {
        return new ReportStore(context.getSharedPreferences("ad_reports", Context.MODE_PRIVATE));
    }

    public void save(ReportRecord record) {
        try {
            JSONObject o = new JSONObject().put("imp", record.getImpId()).put("content", record.getContent()).put("type", record.getType());
            prefs.edit().putString(record.getId(), o.toString()).apply();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    public void delete(String id) {
        prefs.edit().remove(id).apply();
    }

    public List<ReportRecord> loadPending() {
        List<ReportRecord> list = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            try {
                JSONObject o = new JSONObject(String.valueOf(e.getValue()));
                list.add(new ReportRecord(e.getKey(), o.optString("imp"), o.optString("content"), o.optInt("type")));
            } catch (Exception ex) {
                delete(e.getKey());
            }
        }
        return list;
    }

    public void commit() {
        prefs.edit().commit();
    }
}
