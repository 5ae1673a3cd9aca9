/*
 * Holds either an order or an error with a code and info text.
 */
package com.cyrira.http.response;

public class CurrentOrderResponse {
    public UserPayInfoResponse order;

    public ErrorResponse error;

    public class ErrorResponse {
        public String code;
        public String info;
    }
}
