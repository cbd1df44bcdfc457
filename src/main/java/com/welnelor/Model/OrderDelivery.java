/*
 * A data holder for one delivery order: customer and account details, billing and delivery
 * address, payment, invoice, delivery day and time, and several location notes, plus the addresses
 * with their cylinders. It is filled either through the long constructor or by Gson from JSON.
 * Gson turns it back into JSON by field reflection, so each field name is a JSON key and renaming
 * one changes the stored and handed-on format.
 */
package com.welnelor.Model;

import java.util.ArrayList;

/** An order as the delivery step builds it; Gson writes every field into the order handed on. */
public class OrderDelivery {
    /**
     * Left at 0 when the JSON Gson reads lacks them.
     */
    private int orderId, customerId, serverOrderId, synced;
    private String customerName, customerEmail, customerCompany, customerPhoneNumber;
    private String billingStreet, billingCity, billingState, billingZip;
    private String deliveryStreet, deliveryCity, deliveryState, deliveryZip, orderNote;
    private String orderDateTime, updatedDateTime, paymentType, status, accountNumber;
    private String invoiceNumber, invoiceDate, total, signature, fuelOption, invoiceTitle;
    private String deliveryDay, deliveryTime, driverNote, checkNote, crossNote, sideNote, colorNote, fillLocationNote;
    /**
     * Null until setAddressArrayList is called; Gson then writes it as addressArrayList with each
     * address's tankCylinderArrayList inside, the path under which the handed-on order carries its
     * cylinders.
     */
    private ArrayList<Address> addressArrayList;

    /**
     * Gson uses this constructor when reading stored JSON, so missing fields keep their defaults
     * instead of passing through the long constructor.
     */
    public OrderDelivery() {
    }

    /**
     * Arguments are positional and mostly Strings, and their order differs from the field
     * declarations: serverOrderId follows orderNote and synced follows accountNumber, so a
     * misplaced argument still compiles.
     */
    public OrderDelivery(int orderId, int customerId, String customerName, String customerEmail,
                         String customerCompany, String customerPhoneNumber, String billingStreet,
                         String billingCity, String billingState, String billingZip, String deliveryStreet,
                         String deliveryCity, String deliveryState, String deliveryZip, String orderNote,
                         int serverOrderId, String orderDateTime, String updatedDateTime, String paymentType,
                         String status, String accountNumber, int synced, String invoiceNumber,
                         String invoiceDate, String total, String signature, String fuelOption,
                         String invoiceTitle, String deliveryDay, String deliveryTime, String driverNote,
                         String checkNote, String crossNote, String sideNote, String colorNote,
                         String fillLocationNote) {
        this.orderId = orderId;
        this.customerId = customerId;
        this.customerName = customerName;
        this.customerEmail = customerEmail;
        this.customerCompany = customerCompany;
        this.customerPhoneNumber = customerPhoneNumber;
        this.billingStreet = billingStreet;
        this.billingCity = billingCity;
        this.billingState = billingState;
        this.billingZip = billingZip;
        this.deliveryStreet = deliveryStreet;
        this.deliveryCity = deliveryCity;
        this.deliveryState = deliveryState;
        this.deliveryZip = deliveryZip;
        this.orderNote = orderNote;
        this.serverOrderId = serverOrderId;
        this.orderDateTime = orderDateTime;
        this.updatedDateTime = updatedDateTime;
        this.paymentType = paymentType;
        this.status = status;
        this.accountNumber = accountNumber;
        this.synced = synced;
        this.invoiceNumber = invoiceNumber;
        this.invoiceDate = invoiceDate;
        this.total = total;
        this.signature = signature;
        this.fuelOption = fuelOption;
        this.invoiceTitle = invoiceTitle;
        this.deliveryDay = deliveryDay;
        this.deliveryTime = deliveryTime;
        this.driverNote = driverNote;
        this.checkNote = checkNote;
        this.crossNote = crossNote;
        this.sideNote = sideNote;
        this.colorNote = colorNote;
        this.fillLocationNote = fillLocationNote;
    }

    /**
     * Keeps the list given, not a copy, so later changes to it show in the order.
     */
    public void setAddressArrayList(ArrayList<Address> addressArrayList) {
        this.addressArrayList = addressArrayList;
    }

    /**
     * Getters cover the delivery day, payment type and notes; the other fields have none and are
     * read by Gson directly.
     */
    public String getDeliveryDay() { return deliveryDay; }
    public String getPaymentType() { return paymentType; }
    public String getOrderNote() { return orderNote; }
    public String getCheckNote() { return checkNote; }
    public String getCrossNote() { return crossNote; }
    public String getSideNote() { return sideNote; }
    public String getColorNote() { return colorNote; }
    public String getFillLocationNote() { return fillLocationNote; }
}
