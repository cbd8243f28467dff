/*
 * Models one weight record stored as a row of the WeightPlayTable SQLite table, with every
 * measurement kept as text. The static name constants feed both the CREATE TABLE statement and the
 * column keys used by toContentValues and createFromCursor, so each column name is written in one
 * place. A record goes to the database through toContentValues and comes back through
 * createFromCursor. Neither method carries id, so the database assigns it on insert and a bean
 * read back keeps id 0 unless setId is called.
 */
package com.garrilix.common.bean.walk;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;

public class WeightPlayBean implements Serializable, Cloneable, Comparable<WeightPlayBean> {

    /**
     * 主键
     */
    private int id;
    /**
     * 日期
     */
    String createDate;
    /**
     * 体重
     */
    String weightStr;
    /**
     * 体质指数 BMI
     */
    String bmiStr;
    /**
     * 脂肪率
     */
    String bodyFatRatio;
    /**
     * 当前状态描述
     */
    String remarksTip;
    /**
     * 类型区间
     */
    String IntervalType;


    public static String WEIGHTPLAYTABLE = "WeightPlayTable";// 表名

    public static String ID = "id";
    public static String CREATEDATE = "createDate";
    public static String WEIGHTSTR = "weightStr";
    public static String BMISTR = "bmiStr";
    public static String BODYFATRATIO = "bodyFatRatio";
    public static String REMARKSTIP = "remarksTip";
    public static String INTERVALTYPE = "IntervalType";


    /**
     * Every data column is VARCHAR, so weights, BMI and fat ratios are stored and compared as
     * text. IF NOT EXISTS lets the statement run again without failing once the table exists. The
     * name constants above are not final, but this string copies their values once at class
     * initialization, so reassigning one later leaves this statement unchanged.
     */
    public static final String CREATE_WEIGHTPLAY_TABLE = "CREATE TABLE IF NOT EXISTS " + WEIGHTPLAYTABLE + " ( "
            + ID + " " + " INTEGER  PRIMARY KEY  AUTOINCREMENT NOT NULL  , "
            + CREATEDATE + " " + " VARCHAR  , "
            + WEIGHTSTR + " " + " VARCHAR  , "
            + BMISTR + " " + " VARCHAR  ,"
            + BODYFATRATIO + " " + " VARCHAR  ,"
            + REMARKSTIP + " " + " VARCHAR  , "
            + INTERVALTYPE + " " + " VARCHAR  "
            + ");";

    public WeightPlayBean() {
        super();
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getWeightStr() {
        return weightStr;
    }

    public void setWeightStr(String weightStr) {
        this.weightStr = weightStr;
    }

    public String getBmiStr() {
        return bmiStr;
    }

    public void setBmiStr(String bmiStr) {
        this.bmiStr = bmiStr;
    }

    public String getBodyFatRatio() {
        return bodyFatRatio;
    }

    public void setBodyFatRatio(String bodyFatRatio) {
        this.bodyFatRatio = bodyFatRatio;
    }

    public String getRemarksTip() {
        return remarksTip;
    }

    public void setRemarksTip(String remarksTip) {
        this.remarksTip = remarksTip;
    }

    public String getIntervalType() {
        return IntervalType;
    }

    public void setIntervalType(String intervalType) {
        IntervalType = intervalType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * super.clone copies each field, so the copy shares the same String objects; strings cannot
     * change, so neither copy can alter the other's values.
     */
    @Override
    public WeightPlayBean clone() throws CloneNotSupportedException {
        return (WeightPlayBean) super.clone();
    }

    /**
     * Returns 0 for every pair, so all records compare equal and a stable sort such as
     * Collections.sort keeps their existing order.
     */
    @Override
    public int compareTo(WeightPlayBean o) {
        return 0;
    }

    /**
     * Reads only from the argument, not from this instance, and leaves out id so an insert lets
     * AUTOINCREMENT assign it; a null field goes in as SQL NULL.
     */
    public ContentValues toContentValues(WeightPlayBean data) {
        ContentValues cv = new ContentValues();
        cv.put(CREATEDATE, data.getCreateDate());
        cv.put(WEIGHTSTR, data.getWeightStr());
        cv.put(BMISTR, data.getBmiStr());
        cv.put(BODYFATRATIO, data.getBodyFatRatio());
        cv.put(REMARKSTIP, data.getRemarksTip());
        cv.put(INTERVALTYPE, data.getIntervalType());
        return cv;
    }

    /**
     * The cursor must already point at a row and include all six data columns; a NULL column comes
     * back as a null String. The calling instance's own fields are ignored, and the new bean's id
     * stays 0 because the id column is not read.
     */
    public WeightPlayBean createFromCursor(Cursor cursor) {
        WeightPlayBean data = new WeightPlayBean();
        data.setCreateDate(cursor.getString(cursor.getColumnIndex(CREATEDATE)));
        data.setWeightStr(cursor.getString(cursor.getColumnIndex(WEIGHTSTR)));
        data.setBmiStr(cursor.getString(cursor.getColumnIndex(BMISTR)));
        data.setBodyFatRatio(cursor.getString(cursor.getColumnIndex(BODYFATRATIO)));
        data.setRemarksTip(cursor.getString(cursor.getColumnIndex(REMARKSTIP)));
        data.setIntervalType(cursor.getString(cursor.getColumnIndex(INTERVALTYPE)));
        return data;
    }
}
