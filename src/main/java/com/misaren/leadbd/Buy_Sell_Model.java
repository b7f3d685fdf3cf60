/*
 * Holds one buy/sell post as stored under User_Buy_Sell_Posts. Firebase fills it on read and
 * serialises its getters on write. The post holds the author's name, city and phone, the post
 * type, the text, the author id and the time it was created.
 */
package com.misaren.leadbd;

public class Buy_Sell_Model {
    private String name;
    private String city;
    private String number;
    private String selectItem;
    private String post ;
    private String userid;
    /**
     * Creation time in epoch milliseconds. It is boxed, so posts without it read as null.
     */
    private Long date ;


    /**
     * Firebase getValue needs this no-argument constructor to build instances from snapshots.
     */
    public Buy_Sell_Model() {

    }

    public Buy_Sell_Model(String name, String city, String number, String selectItem, String post, String userid, Long date) {
        this.name = name;
        this.city = city;
        this.number = number;
        this.selectItem = selectItem;
        this.post = post;
        this.userid = userid;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getNumber() {
        return number;
    }

    public String getSelectItem() {
        return selectItem;
    }

    public String getPost() {
        return post;
    }

    public String getUserid() {
        return userid;
    }

    public Long getDate() {
        return date;
    }
}
