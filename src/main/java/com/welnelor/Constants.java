package com.welnelor;

public class Constants {
    /** Key of the company setting that lists the payment types, comma separated. */
    public static final String PAYMENT_TYPE = "payment_type";
}
