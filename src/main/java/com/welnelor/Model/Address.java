/*
 * An address as Gson reads it from the address extra, with a selected flag and a list of cylinders
 * that can be attached afterwards.
 */
package com.welnelor.Model;

import java.util.ArrayList;

public class Address {
    private String street, city, state, zip;
    private boolean selected;
    private ArrayList<TankCylinder> tankCylinderArrayList;

    public String getStreet() { return street; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getZip() { return zip; }
    /**
     * False when the JSON lacks the selected key.
     */
    public boolean isSelected() { return selected; }

    public void setTankCylinderArrayList(ArrayList<TankCylinder> tankCylinderArrayList) {
        this.tankCylinderArrayList = tankCylinderArrayList;
    }
}
