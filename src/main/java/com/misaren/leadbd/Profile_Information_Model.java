/*
 * Holds one member's bank and contact details as six strings, built either by the no-argument
 * constructor for database mapping or by the six-argument constructor, and read back only through
 * getters.
 */
package com.misaren.leadbd;

/**
 * Bank and contact details stored under Users_Profile_Details/<userId>.
 */
public class Profile_Information_Model {
    private String bankName;
    private String accountName;
    private String accountNumber;
    private String branch;
    private String swift;
    private String contact;

    // Empty constructor for Firebase deserialization
    public Profile_Information_Model() {
    }

    /**
     * All six parameters are Strings, so callers must keep this exact order; swapping accountName
     * and accountNumber, for example, still compiles.
     */
    public Profile_Information_Model(String bankName, String accountName, String accountNumber, String branch, String swift, String contact) {
        this.bankName = bankName;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.branch = branch;
        this.swift = swift;
        this.contact = contact;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBranch() {
        return branch;
    }

    public String getSwift() {
        return swift;
    }

    public String getContact() {
        return contact;
    }
}
