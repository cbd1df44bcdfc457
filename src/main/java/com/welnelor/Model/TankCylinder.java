/*
 * One cylinder line of an address, written through setters only and turned into JSON by Gson under
 * its field names; quantity is text, such as "3".
 */
package com.welnelor.Model;

public class TankCylinder {
    private int id;
    private String quantity, tankSize, name;
    private double fuelTypePrice;

    public void setId(int id) { this.id = id; }
    public void setQuantity(String quantity) { this.quantity = quantity; }
    public void setTankSize(String tankSize) { this.tankSize = tankSize; }
    public void setName(String name) { this.name = name; }
    public void setFuelTypePrice(double fuelTypePrice) { this.fuelTypePrice = fuelTypePrice; }
}
