package com.welnelor.Model;

/** A company or division setting: the value chosen for one key. */
public class CompanySetting {
    private final String getDropDownValue;

    public CompanySetting(String getDropDownValue) { this.getDropDownValue = getDropDownValue; }

    public String getGetDropDownValue() { return getDropDownValue; }
}
