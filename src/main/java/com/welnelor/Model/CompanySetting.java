package com.welnelor.Model;

/** A company or division setting: the value chosen for one key. */
public class CompanySetting {
    private final String dropDownValue;

    public CompanySetting(String dropDownValue) { this.dropDownValue = dropDownValue; }

    public String getDropDownValue() { return dropDownValue; }
}
