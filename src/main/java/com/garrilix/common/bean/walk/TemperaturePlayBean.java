/*
 * Maps one row of the SQLite table TemperaturePlayTable to an object and back, following the same
 * pattern as SleepPlayBean. It has a CREATE TABLE statement built from static column names,
 * createFromCursor to read a row, and toContentValues to write one.
 */
package com.garrilix.common.bean.walk;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;

public class TemperaturePlayBean implements Serializable, Cloneable , Comparable<TemperaturePlayBean> {


    private int id;
    String createDate;

    String temperatureStr;
    String remarksTip;
    String IntervalType;

    public static String TEMPERATUREPLAYTABLE = "TemperaturePlayTable";

    public static String ID = "id";
    public static String CREATEDATE = "createDate";
    public static String TEMPERATURESTR = "temperatureStr";
    public static String REMARKSTIP = "remarksTip";
    public static String INTERVALTYPE = "IntervalType";

    /**
     * IF NOT EXISTS makes running this again a no-op. However, an existing table with different
     * columns is left as it is, so adding a column here also needs an ALTER TABLE or a rebuild.
     */
    public static final String CREATE_TEMPERATURE_TABLE =
            "CREATE TABLE IF NOT EXISTS " + TEMPERATUREPLAYTABLE + " ( " +
                    ID + "  INTEGER  PRIMARY KEY" + "  AUTOINCREMENT NOT NULL" + "  , " +
                    CREATEDATE + "  VARCHAR" + "  , " + TEMPERATURESTR + "  VARCHAR" + "  , " +
                    REMARKSTIP + "  VARCHAR" + "  , " +
                    INTERVALTYPE + "  VARCHAR" + "  );";



    /**
     * Builds a new instance from the cursor's current row and never reads the id column, so the
     * result keeps id 0 even for a stored row. All four named columns must be in the query,
     * because getColumnIndex returns -1 for a missing one.
     */
    public TemperaturePlayBean createFromCursor(Cursor cursor) {
        TemperaturePlayBean temperaturePlayBean = new TemperaturePlayBean();
        temperaturePlayBean.createDate = cursor.getString(cursor.getColumnIndex(CREATEDATE));
        temperaturePlayBean.temperatureStr = cursor.getString(cursor.getColumnIndex(TEMPERATURESTR));
        temperaturePlayBean.remarksTip = cursor.getString(cursor.getColumnIndex(REMARKSTIP));
        temperaturePlayBean.IntervalType = cursor.getString(cursor.getColumnIndex(INTERVALTYPE));
        return temperaturePlayBean;
    }


    public String getCreateDate() {

        return createDate;
    }


    public int getId() {
        return id;
    }

    public String getIntervalType() {
        return IntervalType;
    }

    public String getRemarksTip() {
        return remarksTip;
    }


    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntervalType(String intervalType) {
        IntervalType = intervalType;
    }

    public void setRemarksTip(String remarksTip) {
        this.remarksTip = remarksTip;
    }


    public String getTemperatureStr() {
        return temperatureStr;
    }

    public void setTemperatureStr(String temperatureStr) {
        this.temperatureStr = temperatureStr;
    }

    /**
     * Uses the argument's values rather than this instance's, so a.toContentValues(b) writes b. Id
     * is omitted, which lets AUTOINCREMENT assign it on insert.
     */
    public ContentValues toContentValues(TemperaturePlayBean temperaturePlayBean){
        ContentValues values = new ContentValues();
        values.put(CREATEDATE,temperaturePlayBean.getCreateDate());
        values.put(TEMPERATURESTR,temperaturePlayBean.getTemperatureStr());
        values.put(REMARKSTIP,temperaturePlayBean.getRemarksTip());
        values.put(INTERVALTYPE,temperaturePlayBean.getIntervalType());
        return values;
    }

    @Override
    public TemperaturePlayBean clone() throws CloneNotSupportedException {
        return (TemperaturePlayBean) super.clone();
    }

    @Override
    public int compareTo(TemperaturePlayBean o) {
        return 0;
    }
}
