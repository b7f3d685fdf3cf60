/*
 * Holds one user record as read from Firebase by getValue(UserDataModel.class) in the rank screen,
 * and exposes it through read-only getters. Every field is a String or a boxed type, so any key
 * absent from the stored record comes back as null and must be checked before unboxing.
 */
package com.misaren.leadbd;

public class UserDataModel {
    private  String name;
    private  String phone;
    private  String userId;
    private  String password;
    private  Boolean accountStatus;
    private  String leaderUserId, myLevel, myRank, coinCollectDate,payAdminMonth,city;
    private  Boolean payAdmin,myRankStatus;

    private  Long myLeadBalance, myBalance, receiveBalanceAdmin, date, sl, availableCoin;
    /**
     * Six generation values, one per level from g_0 to g_5, each stored as a String.
     */
    private  String g_5, g_4, g_3, g_2, g_1, g_0;

    public UserDataModel() {
        // Empty constructor is required for Firebase deserialization
    }

    /**
     * Fills sixteen fields. myLeadBalance, receiveBalanceAdmin, myLevel, myRank, coinCollectDate,
     * payAdminMonth, city, payAdmin and myRankStatus are left null.
     */
    public UserDataModel(String name, String phone, String userId, String password, Boolean accountStatus, String leaderUserId, Long myBalance, Long date, Long sl, String g_5, String g_4, String g_3, String g_2, String g_1, String g_0, Long availableCoin) {
        this.name = name;
        this.phone = phone;
        this.userId = userId;
        this.password = password;
        this.accountStatus = accountStatus;
        this.leaderUserId = leaderUserId;
        this.myBalance = myBalance;
        this.date = date;
        this.sl = sl;
        this.g_5 = g_5;
        this.g_4 = g_4;
        this.g_3 = g_3;
        this.g_2 = g_2;
        this.g_1 = g_1;
        this.g_0 = g_0;
        this.availableCoin = availableCoin;
    }

    // Getters
    public Long getAvailableCoin() {
        return availableCoin;
    }

    public String getCoinCollectDate() {
        return coinCollectDate;
    }

    public Long getDate() {
        return date;
    }

    public Long getSl() {
        return sl;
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


    public Long getMyLeadBalance() {
        return myLeadBalance;
    }

    public String getCity() {
        return city;
    }

    public Boolean getMyRankStatus() {
        return myRankStatus;
    }

    public String getMyLevel() {
        return myLevel;
    }

    public String getMyRank() {
        return myRank;
    }
    public String getPayAdminMonth() {
        return payAdminMonth;
    }
    /**
     * Returns a Boolean, so null means the value was never set, which is distinct from false; the
     * same holds for isAccountStatus and getMyRankStatus.
     */
    public Boolean isPayAdmin() {
        return payAdmin;
    }

    public Long getMyBalance() {
        return myBalance;
    }

    public Long getReceiveBalanceAdmin() {
        return receiveBalanceAdmin;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The rank screen builds every query path and the UID label from this value.
     */
    public String getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }

    public Boolean isAccountStatus() {
        return accountStatus;
    }

    public String getLeaderUserId() {
        return leaderUserId;
    }

}
