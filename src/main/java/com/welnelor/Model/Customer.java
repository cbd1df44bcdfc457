/*
 * An immutable customer record filled once from a database row; every field is final and exposed
 * through a getter.
 */
package com.welnelor.Model;

public class Customer {
    private final int id;
    private final String name, email, phoneNumber, accountNumber, street, city, state, zip;

    /**
     * All arguments are positional and eight are Strings, so swapping two compiles and misplaces
     * data; keep the order in step with CustomerDao's SELECT.
     */
    public Customer(int id, String name, String email, String phoneNumber, String accountNumber,
                    String street, String city, String state, String zip) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.accountNumber = accountNumber;
        this.street = street;
        this.city = city;
        this.state = state;
        this.zip = zip;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public String getEmail() { return email; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getAccountNumber() { return accountNumber; }
    public String getStreet() { return street; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getZip() { return zip; }
}
