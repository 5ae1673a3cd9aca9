/*
 * One payment or order record. Every field is a string, including amount, quantity, pay, start and
 * end times, currency code and state, so callers must parse any of them themselves.
 */
package com.cyrira.http.response;

import java.io.Serializable;

/**
 * 用户付费信息
 */
public class UserPayInfoResponse implements Serializable {
    public String did;
    public String oid;
    public String itemid;
    public String itemname;
    public String uid;
    public String paytime;
    public String endtime;
    public String currencycode;
    public String payplatform;
    public String amount;
    public String clienttype;
    public String starttime;
    public String quantity;
    public String thirdid;
    public String softwareid;
    public String stat;
}
