/*
 * Plain holder for one history row as filled by HistoryDao.readRecord: its _id, the two names, the
 * note and the percentage, later shown by HistoryAdapter.
 */
package com.ixrovel.lovecalculator.c;

public class HistoryItem {

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;
    private String name1;
    private String name2;
    private String note;
    /**
     * Whole-number percentage, which HistoryAdapter shows as "=" + perc + "%".
     */
    private int perc;

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName1() {

        return name1;
    }

    public void setPerc(int perc) {
        this.perc = perc;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getName2() {

        return name2;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {

        return note;
    }

    public int getPerc() {

        return perc;
    }

}
