// Stand-in for the IronSource mediation SDK, not the SDK: ads fill at once on the calling thread.
package com.ironsource.mediationsdk.model;

public class Placement {
    private final String name;

    public Placement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Placement " + name;
    }
}
