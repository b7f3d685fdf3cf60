/*
 * Holds one balance-transfer history entry: its type, transaction id, both parties' ids and names,
 * the amount, the resulting balance and a timestamp. It can be built in full through the
 * nine-argument constructor or left empty for Firebase to fill. After that it is read-only through
 * its getters.
 */
package com.misaren.leadbd;

public class User_Send_Balance_History_Model {
    private  String type;
    private  String trxId;
    private  String senderId;
    private  String receiverId;
    private  String senderName;
    private  String receiverName;
    /**
     * Boxed Longs, so an entry missing the amount, new balance or date yields null rather than 0.
     */
    private  Long amount;
    private  Long newBalance;
    private  Long date;

    // Constructor with parameters
    public User_Send_Balance_History_Model(String type, String trxId, String senderId, String receiverId,
                                            String senderName, String receiverName, Long amount, Long newBalance, Long date) {
        this.type = type;
        this.trxId = trxId;
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.senderName = senderName;
        this.receiverName = receiverName;
        this.amount = amount;
        this.newBalance = newBalance;
        this.date = date;
    }

    // Empty constructor for Firebase deserialization
    public User_Send_Balance_History_Model() {
    }

    // Getters
    public String getType() {
        return type;
    }

    public String getTrxId() {
        return trxId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public Long getAmount() {
        return amount;
    }

    public Long getNewBalance() {
        return newBalance;
    }

    public Long getDate() {
        return date;
    }
}
