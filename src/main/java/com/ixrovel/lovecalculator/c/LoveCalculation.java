/*
 * Carries one calculation's two names, note and integer percentage into HistoryDao.insert, which
 * copies each field into a new history row; Serializable lets instances go through Java object
 * serialization.
 */
package com.ixrovel.lovecalculator.c;

import java.io.Serializable;

public class LoveCalculation implements Serializable {

    private String name1;
    private String name2;
    private String note;
    private int perc;

    public String getName1() {

        return name1;
    }

    public void setPerc(int perc) {
        this.perc = perc;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {

        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getNote() {

        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getPerc() {

        return perc;
    }

}
