/*
 * A division known only by its id.
 */
package com.welnelor.Model;

public class Division {
    private final int id;

    public Division(int id) { this.id = id; }

    public int getId() { return id; }
}
