/*
 * Holds one admin payment record: a Long transaction id, the paying user's id, a Long amount and
 * six string fields named g_5 down to g_0. The no-argument constructor leaves every field null,
 * while the full constructor sets all nine. The class has getters only, so a value never changes
 * after construction.
 */
package com.misaren.leadbd;

public class Model_Admin_Pay_Transaction {
    private Long trxId;
    private String payUserID;
    private Long amount;
    private String g_5;
    private String g_4;
    private String g_3;
    private String g_2;
    private String g_1;
    private String g_0;

    public Model_Admin_Pay_Transaction() {
    }

    /**
     * Arguments are stored in the order given, from g_5 first down to g_0 last.
     */
    public Model_Admin_Pay_Transaction(Long trxId, String payUserID, Long amount, String g_5, String g_4, String g_3, String g_2, String g_1, String g_0) {
        this.trxId = trxId;
        this.payUserID = payUserID;
        this.amount = amount;
        this.g_5 = g_5;
        this.g_4 = g_4;
        this.g_3 = g_3;
        this.g_2 = g_2;
        this.g_1 = g_1;
        this.g_0 = g_0;
    }

    public Long getTrxId() {
        return trxId;
    }

    public String getPayUserID() {
        return payUserID;
    }

    public Long getAmount() {
        return amount;
    }

    public String getG_5() {
        return g_5;
    }

    public String getG_4() {
        return g_4;
    }

    public String getG_3() {
        return g_3;
    }

    public String getG_2() {
        return g_2;
    }

    public String getG_1() {
        return g_1;
    }

    public String getG_0() {
        return g_0;
    }
}
