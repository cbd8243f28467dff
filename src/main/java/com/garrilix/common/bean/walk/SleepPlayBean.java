/*
 * Maps one row of the SQLite table SleepPlayTable to an object and back. CREATE_SLEEPPLAY_TABLE
 * defines the schema, createFromCursor reads a row's text columns into a new instance, and
 * toContentValues builds the column map for an insert or update. All three use the same static
 * column-name strings. The id column is AUTOINCREMENT and neither direction reads or writes it, so
 * the database assigns it and a loaded bean keeps id 0.
 */
package com.garrilix.common.bean.walk;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;

public class SleepPlayBean implements Serializable, Cloneable , Comparable<SleepPlayBean> {


    private int id;
    String createDate;
    String startDate;
    String endDate;
    String durationTime;
    String remarksTip;
    String IntervalType;

    public static String SLEEPPLAYTABLE = "SleepPlayTable";

    public static String ID = "id";
    public static String CREATEDATE = "createDate";
    public static String STARTDATE = "startDate";
    public static String ENDDATE = "endDate";
    public static String DURATIONTIME = "durationTime";
    public static String REMARKSTIP = "remarksTip";
    public static String INTERVALTYPE = "IntervalType";

    public static final String CREATE_SLEEPPLAY_TABLE =
            "CREATE TABLE IF NOT EXISTS " + SLEEPPLAYTABLE + " ( " +
                    ID + "  INTEGER  PRIMARY KEY" + "  AUTOINCREMENT NOT NULL" + "  , " +
                    CREATEDATE + "  VARCHAR" + "  , " + STARTDATE + "  VARCHAR" + "  , " +
                    ENDDATE + "  VARCHAR" + "  ," + DURATIONTIME + "  VARCHAR" + "  ," + REMARKSTIP + "  VARCHAR" + "  , " +
                    INTERVALTYPE + "  VARCHAR" + "  );";



    /**
     * This method ignores this and returns a new bean. It reads the cursor's current row, so the
     * caller must first move the cursor onto a valid row. getColumnIndex returns -1 for a missing
     * column and getString then throws, so the query must select all six columns.
     */
    public SleepPlayBean createFromCursor(Cursor cursor) {
        SleepPlayBean sleepPlayBean = new SleepPlayBean();
        sleepPlayBean.createDate = cursor.getString(cursor.getColumnIndex(CREATEDATE));
        sleepPlayBean.startDate = cursor.getString(cursor.getColumnIndex(STARTDATE));
        sleepPlayBean.endDate = cursor.getString(cursor.getColumnIndex(ENDDATE));
        sleepPlayBean.durationTime = cursor.getString(cursor.getColumnIndex(DURATIONTIME));
        sleepPlayBean.remarksTip = cursor.getString(cursor.getColumnIndex(REMARKSTIP));
        sleepPlayBean.IntervalType = cursor.getString(cursor.getColumnIndex(INTERVALTYPE));
        return sleepPlayBean;
    }


    public String getCreateDate() {

        return createDate;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public String getEndDate() {
        return endDate;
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

    public String getStartDate() {
        return startDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Reads from the argument, not from this. It leaves id out so that an insert lets the database
     * assign it, and null fields go in as SQL NULL.
     */
    public ContentValues toContentValues(SleepPlayBean sleepPlayBean){
        ContentValues values = new ContentValues();
        values.put(CREATEDATE,sleepPlayBean.getCreateDate());
        values.put(STARTDATE,sleepPlayBean.getStartDate());
        values.put(ENDDATE,sleepPlayBean.getEndDate());
        values.put(DURATIONTIME,sleepPlayBean.getDurationTime());
        values.put(REMARKSTIP,sleepPlayBean.getRemarksTip());
        values.put(INTERVALTYPE,sleepPlayBean.getIntervalType());
        return values;
    }

    /**
     * Makes a shallow copy through Object.clone. Both copies share the same String objects, and
     * since String is immutable, neither copy can change the other's text.
     */
    @Override
    public SleepPlayBean clone() throws CloneNotSupportedException {
        return (SleepPlayBean) super.clone();
    }

    @Override
    public int compareTo(SleepPlayBean o) {
        return 0;
    }
}
