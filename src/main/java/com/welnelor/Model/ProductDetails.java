/*
 * One chosen product as Gson reads it from the products extra; field names are its JSON keys and
 * absent ones stay 0 or null.
 */
package com.welnelor.Model;

public class ProductDetails {
    private int id, quantity;
    private String name, size;
    private double price, subtotal;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getSize() { return size; }
    public double getPrice() { return price; }
    public int getQuantity() { return quantity; }
    public double getSubtotal() { return subtotal; }
}
