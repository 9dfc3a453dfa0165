/*
 * Holds either a single key/value entry or, at the top level, eight lists of such entries, one per
 * numeric group code. Gson's SerializedName maps each JSON key such as "1200" to a typeNNNN field,
 * since a Java field name cannot start with a digit. Entries use the same class recursively, so
 * each child also carries eight list fields, which stay null unless the JSON nests further groups.
 */
package com.lantaza.jiyun.librarybundle.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DictionaryBean {

    private String key;
    private String value;
    @SerializedName("1200")
    private List<DictionaryBean> type1200;
    @SerializedName("1400")
    private List<DictionaryBean> type1400;
    @SerializedName("1500")
    private List<DictionaryBean> type1500;
    @SerializedName("1600")
    private List<DictionaryBean> type1600;
    @SerializedName("1700")
    private List<DictionaryBean> type1700;
    @SerializedName("1800")
    private List<DictionaryBean> type1800;
    @SerializedName("1900")
    private List<DictionaryBean> type1900;
    @SerializedName("2000")
    private List<DictionaryBean> type2000;

    /**
     * Sets key and value only; all eight lists stay null, so callers must null-check the group
     * getters.
     */
    public DictionaryBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<DictionaryBean> getType1200() {
        return type1200;
    }

    public List<DictionaryBean> getType1400() {
        return type1400;
    }

    public List<DictionaryBean> getType1500() {
        return type1500;
    }

    public List<DictionaryBean> getType1600() {
        return type1600;
    }

    public List<DictionaryBean> getType1700() {
        return type1700;
    }

    public List<DictionaryBean> getType1800() {
        return type1800;
    }

    public List<DictionaryBean> getType1900() {
        return type1900;
    }

    public List<DictionaryBean> getType2000() {
        return type2000;
    }
}
